package com.brareto.damcard;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

class SearchClickListener implements View.OnClickListener {
    final KhoshkDamList list;
    private final AlertDialog dialog;
    private final EditText bodyView;
    private final EditText dateView;

    SearchClickListener ( KhoshkDamList fact, EditText incomingBodyView, EditText incomingDateView, AlertDialog incomingDialog)
    {
        list = fact;
        bodyView = incomingBodyView;
        dateView = incomingDateView;
        dialog = incomingDialog;
    }

    @Override
    public void onClick(View v) {
        // At least one of body or date must be filled; otherwise the click is ignored and the
        // dialog stays open.
        if(!bodyView.getText().toString().trim().equals("") || !dateView.getText().toString().trim().equals("") ) {
            Intent i = new Intent(list, KhoshkSearch.class);

            // Only fields that are filled become extras, so KhoshkSearch finds no key for an empty
            // one.
            if (!dateView.getText().toString().trim().equals("")) {
                i.putExtra("Date", dateView.getText().toString().trim());
            }
            if (!bodyView.getText().toString().trim().equals("")) {
                i.putExtra("Body", bodyView.getText().toString().trim());
            }
            // The dialog is closed before the search activity starts.
            dialog.dismiss();
            list.startActivity(i);

        }
    }
}
