/*
 * Builds an order text from twelve checkbox and amount pairs on the shop screen and, if any item
 * is checked, asks for confirmation before it is sent by SMS. onClick writes smsManager and
 * message into shared fields on shopScreen. SendOrderConfirmListener and CancelOrderListener
 * receive this listener and act after the dialog closes, so those fields must still hold the
 * values from the latest click. The same widgets are also handed to the SendOrderClickListener
 * superclass.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

class OrderSubmitClickListener extends SendOrderClickListener {
    /**
     * Holds the shared order state (message and smsManager) and also serves as the dialog's
     * context.
     */
    final shop shopScreen;
    /**
     * Each checkbox pairs with the amount field of the same number; that number fixes the item's
     * label and its place in the message.
     */
    private final CheckBox itemCheck1;
    private final EditText itemAmount1;
    private final CheckBox itemCheck2;
    private final EditText itemAmount2;
    private final CheckBox itemCheck3;
    private final EditText itemAmount3;
    private final CheckBox itemCheck4;
    private final EditText itemAmount4;
    private final CheckBox itemCheck5;
    private final EditText itemAmount5;
    private final CheckBox itemCheck6;
    private final EditText itemAmount6;
    private final CheckBox itemCheck7;
    private final EditText itemAmount7;
    private final CheckBox itemCheck8;
    private final EditText itemAmount8;
    private final CheckBox itemCheck9;
    private final EditText itemAmount9;
    private final CheckBox itemCheck10;
    private final EditText itemAmount10;
    private final CheckBox itemCheck11;
    private final EditText itemAmount11;
    private final CheckBox itemCheck12;
    private final EditText itemAmount12;

    OrderSubmitClickListener(shop shopScreen,
                             CheckBox itemCheck1, EditText itemAmount1,
                             CheckBox itemCheck2, EditText itemAmount2,
                             CheckBox itemCheck3, EditText itemAmount3,
                             CheckBox itemCheck4, EditText itemAmount4,
                             CheckBox itemCheck5, EditText itemAmount5,
                             CheckBox itemCheck6, EditText itemAmount6,
                             CheckBox itemCheck7, EditText itemAmount7,
                             CheckBox itemCheck8, EditText itemAmount8,
                             CheckBox itemCheck9, EditText itemAmount9,
                             CheckBox itemCheck10, EditText itemAmount10,
                             CheckBox itemCheck11, EditText itemAmount11,
                             CheckBox itemCheck12, EditText itemAmount12) {
        // The superclass receives the same widgets in the same order, and this class keeps its own
        // references to read in onClick.
        super(shopScreen, itemCheck1, itemAmount1, itemCheck2, itemAmount2, itemCheck3, itemAmount3, itemCheck4, itemAmount4, itemCheck5, itemAmount5, itemCheck6, itemAmount6, itemCheck7, itemAmount7, itemCheck8, itemAmount8, itemCheck9, itemAmount9, itemCheck10, itemAmount10, itemCheck11, itemAmount11, itemCheck12, itemAmount12);
        this.shopScreen = shopScreen;
        this.itemCheck1 = itemCheck1;
        this.itemAmount1 = itemAmount1;
        this.itemCheck2 = itemCheck2;
        this.itemAmount2 = itemAmount2;
        this.itemCheck3 = itemCheck3;
        this.itemAmount3 = itemAmount3;
        this.itemCheck4 = itemCheck4;
        this.itemAmount4 = itemAmount4;
        this.itemCheck5 = itemCheck5;
        this.itemAmount5 = itemAmount5;
        this.itemCheck6 = itemCheck6;
        this.itemAmount6 = itemAmount6;
        this.itemCheck7 = itemCheck7;
        this.itemAmount7 = itemAmount7;
        this.itemCheck8 = itemCheck8;
        this.itemAmount8 = itemAmount8;
        this.itemCheck9 = itemCheck9;
        this.itemAmount9 = itemAmount9;
        this.itemCheck10 = itemCheck10;
        this.itemAmount10 = itemAmount10;
        this.itemCheck11 = itemCheck11;
        this.itemAmount11 = itemAmount11;
        this.itemCheck12 = itemCheck12;
        this.itemAmount12 = itemAmount12;
    }

    @Override
    public void onClick(View v) {
        // Stored on the shop screen, along with message, so the confirm listener can send
        // after the dialog closes.
        shopScreen.smsManager = SmsManager.getDefault();
        // Cleared on every click so text from an earlier order never carries over into the new
        // one.
        shopScreen.message = "";
        // Each checked item appends a slash and its label, then the trimmed amount and a closing
        // slash. With items 1 and 7 checked and amounts " 10 " and "5", message becomes /<label
        // 1>10//<label 7>5/. Items always appear in order 1 to 12, whatever order they were ticked
        // in, and unchecked items add nothing.
        if (itemCheck1.isChecked()) {
            shopScreen.message += "/مکمل";
            // An empty amount is not rejected: a checked item with no amount still adds its label
            // followed by a slash.
            shopScreen.message += itemAmount1.getText().toString().trim() + "/";
        }
        if (itemCheck2.isChecked()) {
            shopScreen.message += "/پودر چربی";
            shopScreen.message += itemAmount2.getText().toString().trim() + "/";
        }
        if (itemCheck3.isChecked()) {
            shopScreen.message += "/پودر ماهی";
            shopScreen.message += itemAmount3.getText().toString().trim() + "/";
        }
        if (itemCheck4.isChecked()) {
            shopScreen.message += "/شیرخشک";
            shopScreen.message += itemAmount4.getText().toString().trim() + "/";
        }
        if (itemCheck5.isChecked()) {
            shopScreen.message += "/ضدقارچ";
            shopScreen.message += itemAmount5.getText().toString().trim() + "/";
        }
        if (itemCheck6.isChecked()) {
            shopScreen.message += "/کنسانتره";
            shopScreen.message += itemAmount6.getText().toString().trim() + "/";
        }
        if (itemCheck7.isChecked()) {
            shopScreen.message += "/سویا";
            shopScreen.message += itemAmount7.getText().toString().trim() + "/";
        }
        if (itemCheck8.isChecked()) {
            shopScreen.message += "/ذرت";
            shopScreen.message += itemAmount8.getText().toString().trim() + "/";
        }
        if (itemCheck9.isChecked()) {
            shopScreen.message += "/جو";
            shopScreen.message += itemAmount9.getText().toString().trim() + "/";
        }
        if (itemCheck10.isChecked()) {
            shopScreen.message += "/دارو";
            shopScreen.message += itemAmount10.getText().toString().trim() + "/";
        }
        if (itemCheck11.isChecked()) {
            shopScreen.message += "/تجهیزات";
            shopScreen.message += itemAmount11.getText().toString().trim() + "/";
        }
        if (itemCheck12.isChecked()) {
            shopScreen.message += "/سایر";
            shopScreen.message += itemAmount12.getText().toString().trim() + "/";
        }
        // Every label is non-empty, so message is empty exactly when no box is checked. In that
        // case no dialog appears, even though smsManager has already been set.
        if (!shopScreen.message.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(shopScreen);
            builder.setMessage("سفارش شما از طریق پیامک ارسال میشود");
            // The positive button sends message and the negative one only closes the dialog.
            builder.setPositiveButton("ارسال سفارش", new SendOrderConfirmListener(this));
            builder.setNegativeButton("انصراف", new CancelOrderListener(this));
            // show() returns at once; any sending happens later, in SendOrderConfirmListener, when
            // its button is pressed.
            builder.show();
        }
    }
}
