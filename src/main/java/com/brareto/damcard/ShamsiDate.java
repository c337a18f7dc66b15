package com.brareto.damcard;

/**
 * The same Jalali (Shamsi) date as JalaliDate, under the name and methods some screens use.
 */
public class ShamsiDate extends JalaliDate {

	public ShamsiDate(int gYear, int gMonth, int gDay) {
		super(gYear, gMonth, gDay);
	}

	public String getShamsiDate() {
		return toDateString();
	}

	public String toShamsiString() {
		return toDateString();
	}
}
