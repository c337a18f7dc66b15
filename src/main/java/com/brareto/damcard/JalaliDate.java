package com.brareto.damcard;

/**
 * A Gregorian date (month 1-12) in the Jalali calendar. Every form gives the same text,
 * year/month/day with no zero padding, e.g. 2026-12-16 gives "1405/9/25".
 */
public class JalaliDate {
	private static final int[] DAYS_BEFORE_MONTH = { 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334 };

	final int year;
	final int month;
	final int day;

	public JalaliDate(int gYear, int gMonth, int gDay) {
		// Days since a fixed epoch, counting Gregorian leap years up to this date's year.
		int leapYear = gMonth > 2 ? gYear + 1 : gYear;
		int days = 355666 + 365 * gYear + (leapYear + 3) / 4 - (leapYear + 99) / 100
				+ (leapYear + 399) / 400 + gDay + DAYS_BEFORE_MONTH[gMonth - 1];
		// Jalali years repeat their leap pattern every 33 years (12053 days), with a leap year
		// every four years (1461 days) inside it.
		int y = -1595 + 33 * (days / 12053);
		days %= 12053;
		y += 4 * (days / 1461);
		days %= 1461;
		if (days > 365) {
			y += (days - 1) / 365;
			days = (days - 1) % 365;
		}
		year = y;
		// Months 1-6 have 31 days, the rest 30 (29 for month 12 outside leap years).
		if (days < 186) {
			month = 1 + days / 31;
			day = 1 + days % 31;
		} else {
			month = 7 + (days - 186) / 30;
			day = 1 + (days - 186) % 30;
		}
	}

	public String toDateString() {
		return year + "/" + month + "/" + day;
	}

	public String getDateString() {
		return toDateString();
	}

	public String format() {
		return toDateString();
	}
}
