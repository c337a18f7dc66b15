/*
 * Computes total costs and profit from the HazineTolidKol form fields when the button is pressed.
 * Nothing is calculated while the activity's isActive flag is 0.
 */
package com.brareto.damcard;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class CalculateClickListener implements View.OnClickListener {
	final HazineTolidKol activity;

	private final TextView resultView;
	private final EditText firstEdit;
	private final EditText secondEdit;
	private final EditText thirdEdit;
	private final EditText fourthEdit;
	private final TextView sumView;
	private final EditText priceEdit;
	private final EditText saleEdit;

	CalculateClickListener(HazineTolidKol activity, TextView resultView, EditText firstEdit, EditText secondEdit, EditText thirdEdit, EditText fourthEdit, TextView sumView, EditText priceEdit, EditText saleEdit) {
		this.activity = activity;
		this.resultView = resultView;
		this.firstEdit = firstEdit;
		this.secondEdit = secondEdit;
		this.thirdEdit = thirdEdit;
		this.fourthEdit = fourthEdit;
		this.sumView = sumView;
		this.priceEdit = priceEdit;
		this.saleEdit = saleEdit;
	}
	
	@Override
	public void onClick(View view) {
		if(activity.isActive==0)
		{
			resultView.setText("برای محاسبه نرم افزار خود را فعال کنید");
		}
		else
		{
			// All four cost fields must be non-blank. parseInt then requires each one to be a
			// plain integer, or it throws NumberFormatException.
			if(!(firstEdit.getText().toString().trim().equals(""))
					&& !(secondEdit.getText().toString().trim().equals(""))
					&& !(thirdEdit.getText().toString().trim().equals(""))
					&& !(fourthEdit.getText().toString().trim().equals("")))
			{
				// The products and their sum are worked out in int and only the total is cast to
				// float, so a large total wraps before the cast. For example, 2*5 + 3*4 = 22 is
				// shown as "22.0".
				float costs =((float)
						((Integer.parseInt(firstEdit.getText().toString().trim()))
						*(Integer.parseInt(thirdEdit.getText().toString().trim())))
						+
						((Integer.parseInt(secondEdit.getText().toString().trim()))
						*(Integer.parseInt(fourthEdit.getText().toString().trim()))));
				
				sumView.setText(String.valueOf(costs));
	
				// Profit is computed only when both price and sale are filled in. Otherwise
				// sumView changes but resultView keeps its old text.
				if(!(priceEdit.getText().toString().trim().equals(""))
					&& !(saleEdit.getText().toString().trim().equals("")))
				{
					// Casting the price to float first makes the multiplication float. For
					// example, 10*3 - 22 gives 8.0.
					float sood=((float)Integer.parseInt(priceEdit.getText().toString().trim())
							*Integer.parseInt(saleEdit.getText().toString().trim()))-costs;
					
					resultView.setText(String.valueOf(sood));
					
					// A profit of exactly zero leaves the text colour as it was.
					if(sood>0)
						resultView.setTextColor(Color.GREEN);
					else
						if(sood<0)
							resultView.setTextColor(Color.RED);
				}
				
			}
		}
	}
}
