/*
 * Saves the SabtBarcode animal form into the DamCart table and closes the screen. The registration
 * number acts as the key: an existing row with that UID gets all ten fields rewritten, otherwise a
 * new row is inserted. Each value is the trimmed text of its input box, passed as a bind argument.
 */
package com.brareto.damcard;

import android.database.Cursor;
import android.view.View;

class SaveRecordListener implements View.OnClickListener {

    final SabtBarcode activity;

    SaveRecordListener(SabtBarcode p) {
        activity = p;
    }

    public void onClick(View v) {
        // Mode 0 is Context.MODE_PRIVATE. The handle is stored on the activity and closed at the
        // end of this method.
        activity.database = activity.openOrCreateDatabase(
                "DamCartDB", 0,
                null);
        Cursor c = activity.database
                .rawQuery(
                        "select _id from DamCart where UID=?",
                        new String[]{activity.registrationInput.getText()
                                .toString().trim()});
        // Only the row count decides between update and insert. A blank registration box is looked
        // up, and stored, as an empty UID like any other value.
        c.moveToFirst();
        if (c.getCount() > 0) {

            // The values must stay in column order. UID is set to the value it is matched on, so
            // it does not change here, and every row sharing that UID is overwritten.
            activity.database.execSQL("UPDATE DamCart SET UID=?, gooshNu=?, bodyNu=?,  father=?, birthD=?, birthW=?, galename=?, galenu=?, golnu=?, kholusP=? where UID=?",
                    new Object[]{
                    activity.registrationInput.getText()
                    .toString().trim(),
                    activity.earTagInput.getText().toString()
                    .trim(),
                    activity.bodyNumberInput.getText()
                    .toString().trim(),
                    activity.fatherInput.getText().toString()
                    .trim(),
                    activity.birthDateInput.getText()
                    .toString().trim(),
                    activity.birthWeightInput.getText()
                    .toString().trim(),
                    activity.galeNameInput.getText()
                    .toString().trim(),
                    activity.galeNumberInput.getText()
                    .toString().trim(),
                    activity.golNumberInput.getText()
                    .toString().trim(),
                    activity.kholosInput.getText()
                    .toString().trim(),
                    activity.registrationInput.getText()
                    .toString().trim()});

        } else {

            // The insert lists kholusP before the gale columns, unlike the update, and its values
            // follow that order; adding a field means editing both statements.
            activity.database
                    .execSQL("INSERT INTO DamCart (UID, gooshNu, bodyNu, father, birthD, birthW, kholusP,galename,galenu,golnu) VALUES (?,?,?,?,?,?,?,?,?,?);",
                            new Object[]{
                            activity.registrationInput.getText()
                            .toString().trim(),
                            activity.earTagInput.getText()
                            .toString().trim(),
                            activity.bodyNumberInput.getText()
                            .toString().trim(),
                            activity.fatherInput.getText()
                            .toString().trim(),
                            activity.birthDateInput.getText()
                            .toString().trim(),
                            activity.birthWeightInput.getText()
                            .toString().trim(),
                            activity.kholosInput.getText()
                            .toString().trim(),
                            activity.galeNameInput.getText()
                            .toString().trim(),
                            activity.galeNumberInput.getText()
                            .toString().trim(),
                            activity.golNumberInput.getText()
                            .toString().trim()});
        }
        c.close();
        activity.database.close();
        // Finishing only after the database is closed returns the user to the previous screen with
        // the record saved.
        activity.finish();
    }

}
