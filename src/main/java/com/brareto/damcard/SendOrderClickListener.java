/*
 * Turns the shop screen's twelve checkbox-and-amount rows into one SMS order text and asks for
 * confirmation before anything is sent. Each click rebuilds the text in the owner's message field
 * and sets the owner's smsManager. SendOrderConfirmListener later reads both, so they must be set
 * before the dialog appears. When no box is checked, no dialog is shown and nothing is sent.
 */
package com.brareto.damcard;

import android.app.AlertDialog;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

class SendOrderClickListener implements View.OnClickListener {
    /**
     * Each CheckBox field pairs with the EditText declared after it, which holds the amount for
     * that item; the check decides whether the amount is read at all.
     */
    final CheckBox antifungalCheck;
    final EditText antifungalAmount;
    final CheckBox barleyCheck;
    final EditText barleyAmount;
    final CheckBox concentrateCheck;
    final EditText concentrateAmount;
    final CheckBox cornCheck;
    final EditText cornAmount;
    final CheckBox equipmentCheck;
    final EditText equipmentAmount;
    final CheckBox medicineCheck;
    final EditText medicineAmount;
    final CheckBox mokammelCheck;
    final EditText mokammelAmount;
    final CheckBox otherCheck;
    final EditText otherAmount;
    final CheckBox podrChorbiCheck;
    final EditText podrChorbiAmount;
    final CheckBox podrMahiCheck;
    final EditText podrMahiAmount;
    final CheckBox shirkheshCheck;
    final EditText shirkheshAmount;
    final CheckBox soyaCheck;
    final EditText soyaAmount;
    final shop owner;

    /**
     * Arguments arrive in check-then-amount pairs, in the same item order that onClick appends
     * them to the message.
     */
    SendOrderClickListener(shop owner, CheckBox mokammelCheck, EditText mokammelAmount, CheckBox podrChorbiCheck, EditText podrChorbiAmount, CheckBox podrMahiCheck, EditText podrMahiAmount, CheckBox shirkheshCheck, EditText shirkheshAmount, CheckBox antifungalCheck, EditText antifungalAmount, CheckBox concentrateCheck, EditText concentrateAmount, CheckBox soyaCheck, EditText soyaAmount, CheckBox cornCheck, EditText cornAmount, CheckBox barleyCheck, EditText barleyAmount, CheckBox medicineCheck, EditText medicineAmount, CheckBox equipmentCheck, EditText equipmentAmount, CheckBox otherCheck, EditText otherAmount) {
        this.owner = owner;
        this.mokammelCheck = mokammelCheck;
        this.mokammelAmount = mokammelAmount;
        this.podrChorbiCheck = podrChorbiCheck;
        this.podrChorbiAmount = podrChorbiAmount;
        this.podrMahiCheck = podrMahiCheck;
        this.podrMahiAmount = podrMahiAmount;
        this.shirkheshCheck = shirkheshCheck;
        this.shirkheshAmount = shirkheshAmount;
        this.antifungalCheck = antifungalCheck;
        this.antifungalAmount = antifungalAmount;
        this.concentrateCheck = concentrateCheck;
        this.concentrateAmount = concentrateAmount;
        this.soyaCheck = soyaCheck;
        this.soyaAmount = soyaAmount;
        this.cornCheck = cornCheck;
        this.cornAmount = cornAmount;
        this.barleyCheck = barleyCheck;
        this.barleyAmount = barleyAmount;
        this.medicineCheck = medicineCheck;
        this.medicineAmount = medicineAmount;
        this.equipmentCheck = equipmentCheck;
        this.equipmentAmount = equipmentAmount;
        this.otherCheck = otherCheck;
        this.otherAmount = otherAmount;
    }

    @Override
    public void onClick(View v) {
        // The default SmsManager is stored on the owner so the confirm listener can send with it
        // later.
        this.owner.smsManager = SmsManager.getDefault();
        // Resetting to an empty string drops the previous click's order so items are not sent
        // twice.
        this.owner.message = "";
        // Each checked item adds "/label", then its trimmed amount and "/", with no separator
        // between label and amount. Checking this item with 5 and barleyCheck with 10 yields
        // "/مکمل5//جو10/", so adjacent items are split by "//". An empty amount still adds the
        // label, as "/مکمل/".
        if (this.mokammelCheck.isChecked()) {
            this.owner.message += "/مکمل";
            this.owner.message += this.mokammelAmount.getText().toString().trim() + "/";
        }
        if (this.podrChorbiCheck.isChecked()) {
            this.owner.message += "/پودر چربی";
            this.owner.message += this.podrChorbiAmount.getText().toString().trim() + "/";
        }
        if (this.podrMahiCheck.isChecked()) {
            this.owner.message += "/پودر ماهی";
            this.owner.message += this.podrMahiAmount.getText().toString().trim() + "/";
        }
        if (this.shirkheshCheck.isChecked()) {
            this.owner.message += "/شیرخشک";
            this.owner.message += this.shirkheshAmount.getText().toString().trim() + "/";
        }
        if (this.antifungalCheck.isChecked()) {
            this.owner.message += "/ضدقارچ";
            this.owner.message += this.antifungalAmount.getText().toString().trim() + "/";
        }
        if (this.concentrateCheck.isChecked()) {
            this.owner.message += "/کنسانتره";
            this.owner.message += this.concentrateAmount.getText().toString().trim() + "/";
        }
        if (this.soyaCheck.isChecked()) {
            this.owner.message += "/سویا";
            this.owner.message += this.soyaAmount.getText().toString().trim() + "/";
        }
        if (this.cornCheck.isChecked()) {
            this.owner.message += "/ذرت";
            this.owner.message += this.cornAmount.getText().toString().trim() + "/";
        }
        if (this.barleyCheck.isChecked()) {
            this.owner.message += "/جو";
            this.owner.message += this.barleyAmount.getText().toString().trim() + "/";
        }
        if (this.medicineCheck.isChecked()) {
            this.owner.message += "/دارو";
            this.owner.message += this.medicineAmount.getText().toString().trim() + "/";
        }
        if (this.equipmentCheck.isChecked()) {
            this.owner.message += "/تجهیزات";
            this.owner.message += this.equipmentAmount.getText().toString().trim() + "/";
        }
        if (this.otherCheck.isChecked()) {
            this.owner.message += "/سایر";
            this.owner.message += this.otherAmount.getText().toString().trim() + "/";
        }
        // An empty message means no box was checked, so no dialog opens and the SMS step is never
        // reached.
        if (!this.owner.message.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner);
            builder.setMessage("سفارش شما از طریق پیامک ارسال میشود");
            // The confirm listener gets this instance to reach the owner's message, smsManager and
            // phoneNumber; the cancel listener only dismisses.
            builder.setPositiveButton("ارسال سفارش", new SendOrderConfirmListener(this));
            builder.setNegativeButton("انصراف", new CancelOrderListener(this));
            builder.show();
        }
    }
}
