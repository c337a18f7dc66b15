/*
 * Looks up a DamCart record by body number, gooshNu or both, as typed on the search screen, and
 * opens the all screen for the match with the largest _id. Only filled fields become conditions,
 * joined with AND, and if both are blank the click does nothing. The database and cursor are
 * stored on searchScreen and closed before onClick returns in both outcomes.
 */
package com.brareto.damcard;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

class SearchButtonClickListener implements View.OnClickListener {
    final search searchScreen;
    private final EditText bodyNumberInput;
    private final EditText gooshNuInput;

    SearchButtonClickListener(search searchScreen, EditText bodyNumberInput, EditText gooshNuInput) {
        this.searchScreen = searchScreen;
        this.bodyNumberInput = bodyNumberInput;
        this.gooshNuInput = gooshNuInput;
    }

    @Override
    public void onClick(View v) {
        String bodyNumber = bodyNumberInput.getText().toString().trim();
        String gooshNu = gooshNuInput.getText().toString().trim();
        String where = "";
        ArrayList<String> whereArgs = new ArrayList<String>();
        // Each non-empty field adds one placeholder and its value in the same order, which keeps
        // each ? aligned with its entry in whereArgs.
        if (!bodyNumber.equals("")) {
            where = where + "and bodyNu=? ";
            whereArgs.add(bodyNumber);
        }
        if (!gooshNu.equals("")) {
            where = where + "and gooshNu=? ";
            whereArgs.add(gooshNu);
        }
        where = where + ") order by _id DESC;";
        // With both fields filled, the query is SELECT _id,bodyNu FROM DamCart where (1=1 and
        // bodyNu=? and gooshNu=? ) order by _id DESC; the leading 1=1 lets every condition start
        // with "and".
        if ((!bodyNumber.equals("") || !gooshNu.equals(""))) {
            searchScreen.database = searchScreen.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
            searchScreen.cursor = searchScreen.database.rawQuery("SELECT _id,bodyNu FROM DamCart where (1=1 " + where,
                    whereArgs.toArray(new String[0]));
            if (searchScreen.cursor.getCount() < 1) {
                Toast toast = Toast.makeText(searchScreen.getApplicationContext(), "نتیجه ای یافت نشد.", Toast.LENGTH_LONG);
                toast.show();
                searchScreen.cursor.close();
                searchScreen.database.close();
            } else {
                // Descending order puts the highest matching _id first, so only that record is
                // opened even when several rows match.
                searchScreen.cursor.moveToFirst();
                Intent intent = new Intent(searchScreen, all.class);
                intent.putExtra("ID", Integer.toString(searchScreen.cursor.getInt(searchScreen.cursor.getColumnIndex("_id"))));
                searchScreen.startActivity(intent);
                searchScreen.cursor.close();
                searchScreen.database.close();
            }
        }
    }
}
