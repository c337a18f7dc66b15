/*
 * Turns two typed numbers into a result shown in the shared TextView when its button is tapped.
 * Nothing is computed while the activity's isActive is 0, which shows an activation prompt
 * instead, or while either input is blank.
 */
package com.brareto.damcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class CostCalculateListener implements View.OnClickListener {

   final sarbesar activity;
   private final TextView sarbesar;
   private final EditText weight;
   private final EditText price;

   CostCalculateListener(sarbesar activity, TextView sarbesar, EditText weight, EditText price) {
      this.activity = activity;
      this.sarbesar = sarbesar;
      this.weight = weight;
      this.price = price;
   }

   @Override
   public void onClick(View v) {
      if (activity.isActive == 0) {
         sarbesar.setText("برای محاسبه نرم افزار خود را فعال کنید");
         return;
      }
      if (weight.getText().toString().trim().equals("") ||
              price.getText().toString().trim().equals("")) {
         return;
      }

      // the first value plus 25 percent, divided by the second value
      float s;
      float w = Integer.parseInt(weight.getText().toString().trim());
      // Example: a first value of 100 becomes 125, and a second value of 5 then gives 25.0; a
      // second value of 0 gives Infinity, because float division does not throw.
      w = ((float) (w + (0.25 * w)));
      s = (w / Integer.parseInt(price.getText().toString().trim()));
      sarbesar.setText(String.valueOf(s));
   }
}
