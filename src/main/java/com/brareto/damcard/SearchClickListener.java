/*
 * Turns the body and date fields of a search dialog into an Intent for a search screen; which
 * constructor was used decides the screen class. A click needs at least one filled field. It then
 * closes the dialog and starts the screen with the filled fields as extras.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

/**
 * Search button of the search dialog of KhoshkDamList (opens KhoshkSearch) and of AbestaniList
 * (opens AbestanSearch).
 */
class SearchClickListener implements View.OnClickListener {
    /**
     * Activity that serves as the Intent's context and starts the search screen.
     */
    final Activity list;
    /**
     * KhoshkSearch or AbestanSearch, set by the constructor; this is the activity started on a
     * click.
     */
    private final Class<?> searchScreen;
    private final AlertDialog dialog;
    private final EditText bodyView;
    private final EditText dateView;

    SearchClickListener ( KhoshkDamList fact, EditText incomingBodyView, EditText incomingDateView, AlertDialog incomingDialog)
    {
        list = fact;
        searchScreen = KhoshkSearch.class;
        bodyView = incomingBodyView;
        dateView = incomingDateView;
        dialog = incomingDialog;
    }

    SearchClickListener(AbestaniList fact, EditText incomingBodyView, EditText incomingDateView, AlertDialog incomingDialog)
    {
        list = fact;
        searchScreen = AbestanSearch.class;
        bodyView = incomingBodyView;
        dateView = incomingDateView;
        dialog = incomingDialog;
    }

    @Override
    public void onClick(View v) {
        // With both fields empty the click does nothing and the dialog stays open.
        if(!bodyView.getText().toString().trim().equals("") || !dateView.getText().toString().trim().equals("") ) {
            Intent i = new Intent(list, searchScreen);

            // Only fields that are filled become extras, so the search screen finds no key for an empty
            // one.
            if (!dateView.getText().toString().trim().equals("")) {
                i.putExtra("Date", dateView.getText().toString().trim());
            }
            if (!bodyView.getText().toString().trim().equals("")) {
                i.putExtra("Body", bodyView.getText().toString().trim());
            }
            dialog.dismiss();
            list.startActivity(i);

        }
    }
}
