/*
 * Runs the same DamCart lookup as the search button when the keyboard's search action fires on the
 * field this listener is attached to. Filled fields become AND conditions, the newest matching _id
 * opens the all screen with that id as the ID extra, and an empty result shows a toast instead.
 * The cursor and database live on searchScreen and are closed on every path that opens them.
 */
package com.brareto.damcard;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

class SearchEditorListener implements TextView.OnEditorActionListener {
    final search searchScreen;
    private final EditText bodyNumberInput;
    private final EditText gooshNuInput;

    SearchEditorListener(search searchScreen, EditText bodyNumberInput, EditText gooshNuInput) {
        this.searchScreen = searchScreen;
        this.bodyNumberInput = bodyNumberInput;
        this.gooshNuInput = gooshNuInput;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions return false so the field keeps its default handling. The search
        // action always returns true, even when both fields are blank and nothing is queried.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String bodyNumber = bodyNumberInput.getText().toString().trim();
            String gooshNu = gooshNuInput.getText().toString().trim();
            String where = "";
            ArrayList<String> whereArgs = new ArrayList<String>();
            if (!bodyNumber.equals("")) {
                where = where + "and bodyNu=? ";
                whereArgs.add(bodyNumber);
            }
            if (!gooshNu.equals("")) {
                where = where + "and gooshNu=? ";
                whereArgs.add(gooshNu);
            }
            where = where + ") order by _id DESC;";
            if ((!bodyNumber.equals("") || !gooshNu.equals(""))) {
                searchScreen.database = searchScreen.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
                // For example, filling only body number 12 gives where (1=1 and bodyNu=? ) order
                // by _id DESC; with the argument list [12].
                searchScreen.cursor = searchScreen.database.rawQuery("SELECT _id,bodyNu FROM DamCart where (1=1 " +
                        where, whereArgs.toArray(new String[0]));
                if (searchScreen.cursor.getCount() < 1) {
                    Toast.makeText(searchScreen.getApplicationContext(), "نتیجه ای یافت نشد.", Toast.LENGTH_LONG).show();
                    searchScreen.cursor.close();
                    searchScreen.database.close();
                    return true;
                }
                searchScreen.cursor.moveToFirst();
                Intent intent = new Intent(searchScreen, all.class);
                // _id is read as an int and passed on as its decimal string, e.g. 37 becomes "37".
                intent.putExtra("ID", Integer.toString(searchScreen.cursor.getInt(searchScreen.cursor.getColumnIndex("_id"))));
                searchScreen.startActivity(intent);
                searchScreen.cursor.close();
                searchScreen.database.close();
            }
            return true;
        }
        return false;
    }
}
