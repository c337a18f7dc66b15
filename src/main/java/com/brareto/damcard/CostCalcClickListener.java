/*
 * Handles the calculate button of the KhorakCost screen. It reads up to five amount and price
 * pairs, adds the product of each filled pair into a total, and writes that total and the total
 * plus 25 percent into two text views. The constructor hands in all the views and the listener
 * keeps them. The calculation runs only when the activity's isActive flag is non-zero.
 */
package com.brareto.damcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class CostCalcClickListener implements View.OnClickListener {
    private final TextView priceWithMarginView;
    /**
     * Owning activity, whose isActive flag gates the calculation. Inside the result block a local
     * float also named cost hides this field.
     */
    final KhorakCost cost;
    private final EditText price2;
    private final EditText price1;
    private final EditText amount2;
    private final EditText amount1;
    private final EditText amount5;
    private final EditText amount4;
    private final EditText amount3;
    private final EditText price5;
    private final EditText price4;
    private final EditText price3;
    private final TextView resultView;

    /**
     * The arguments come as an amount then a price for each of the five rows, in row order, with
     * the result view first and the margin view last.
     */
    CostCalcClickListener(KhorakCost fact, TextView incomingResultView, EditText a1, EditText p1, EditText a2, EditText p2, EditText a3,
                          EditText p3, EditText a4, EditText p4, EditText a5, EditText p5, TextView incomingPriceWithMarginView) {
        cost = fact;
        resultView = incomingResultView;
        amount1 = a1;
        price1 = p1;
        amount2 = a2;
        price2 = p2;
        amount3 = a3;
        price3 = p3;
        amount4 = a4;
        price4 = p4;
        amount5 = a5;
        price5 = p5;
        priceWithMarginView = incomingPriceWithMarginView;
    }


    @Override
    public void onClick(View v) {
        if (cost.isActive == 0) {

            resultView.setText("برای محاسبه نرم افزار خود را فعال کنید");

        } else {
            // Sum of the filled prices. It only decides whether any row counted, so rows whose
            // prices add up to zero show nothing.
            int price = 0;
            long cost1 = 0;
            // A row counts only when both amount and price are filled. Non-numeric text makes
            // parseInt throw; the product is taken as a long, so large totals do not overflow.
            if (!amount1.getText().toString().trim().equals("") && !price1.getText().toString().trim().equals("")) {
                price = price + Integer.parseInt(price1.getText().toString().trim());
                cost1 = (long) Integer.parseInt(price1.getText().toString().trim()) * Integer.parseInt(amount1.getText().toString().trim());
            }
            long cost2 = 0;
            // A row with a price but an empty amount is skipped whole, and its price is not added
            // either.
            if (!amount2.getText().toString().trim().equals("") && !price2.getText().toString().trim().equals("")) {
                price = price + Integer.parseInt(price2.getText().toString().trim());
                cost2 = (long) Integer.parseInt(price2.getText().toString().trim()) * Integer.parseInt(amount2.getText().toString().trim());
            }
            long cost3 = 0;

            if (!amount3.getText().toString().trim().equals("") && !price3.getText().toString().trim().equals("")) {
                price = price + Integer.parseInt(price3.getText().toString().trim());
                cost3 = (long) Integer.parseInt(price3.getText().toString().trim()) * Integer.parseInt(amount3.getText().toString().trim());
            }
            long cost4 = 0;

            if (!amount4.getText().toString().trim().equals("") && !price4.getText().toString().trim().equals("")) {
                price = price + Integer.parseInt(price4.getText().toString().trim());
                cost4 = (long) Integer.parseInt(price4.getText().toString().trim()) * Integer.parseInt(amount4.getText().toString().trim());
            }
            long cost5 = 0;

            if (!amount5.getText().toString().trim().equals("") && !price5.getText().toString().trim().equals("")) {
                price = price + Integer.parseInt(price5.getText().toString().trim());
                cost5 = (long) Integer.parseInt(price5.getText().toString().trim()) * Integer.parseInt(amount5.getText().toString().trim());
            }

            // With no counted row, both views keep their previous text. Example: amounts 2 and 3
            // at prices 100 and 50 give 200 + 150 = 350, shown as 350.0.
            if (price != 0) {

                float cost = cost1 + cost2 + cost3 + cost4 + cost5;
                resultView.setText(String.valueOf(cost));
                // Adds a quarter on top, so 350.0 becomes 350 + 87.5 = 437.5.
                float final_cost = (float) (cost + cost * 0.25);
                priceWithMarginView.setText(String.valueOf(final_cost));


            }


        }


    }
}
