/*
 * Handles a button click with the same search as the editor-action listener. Trimmed bodyNu,
 * gooshNu and the owner's UID become "and col=? " clauses with matching arguments. The query runs
 * on DamCartDB through the owner's database and cursor fields. The newest matching _id then opens
 * the all activity.
 */
package com.brareto.damcard;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

class SearchClickListener2 implements View.OnClickListener {
    final EditText bodyNuInput;
    final EditText gooshNuInput;
    final search owner;

    SearchClickListener2(search owner, EditText bodyNuInput, EditText gooshNuInput) {
        this.owner = owner;
        this.bodyNuInput = bodyNuInput;
        this.gooshNuInput = gooshNuInput;
    }

    @Override
    public void onClick(View v) {
        String bodyNu = this.bodyNuInput.getText().toString().trim();
        String gooshNu = this.gooshNuInput.getText().toString().trim();
        String uid = this.owner.uidInput.getText().toString().trim();
        String filters = "";
        ArrayList<String> selectionArgs = new ArrayList<>();
        if (!bodyNu.equals("")) {
            filters = "and bodyNu=? ";
            selectionArgs.add(bodyNu);
        }
        if (!gooshNu.equals("")) {
            filters = filters + "and gooshNu=? ";
            selectionArgs.add(gooshNu);
        }
        if (!uid.equals("")) {
            filters = filters + "and UID=? ";
            selectionArgs.add(uid);
        }
        // Closes the "(1=1 " opened in the SELECT below; DESC puts the highest _id in the first
        // row, which is the only one read.
        String query = filters + ") order by _id DESC;";
        // A click with all three inputs empty does nothing at all.
        if (!bodyNu.equals("") || !gooshNu.equals("") || !uid.equals("")) {
            this.owner.database = this.owner.openOrCreateDatabase("DamCartDB", Context.MODE_PRIVATE, null);
            this.owner.cursor = this.owner.database.rawQuery("SELECT _id,bodyNu FROM DamCart where (1=1 " + query, selectionArgs.toArray(new String[0]));
            if (this.owner.cursor.getCount() < 1) {
                Toast.makeText(this.owner.getApplicationContext(), "نتیجه ای یافت نشد.", Toast.LENGTH_LONG).show();
                this.owner.cursor.close();
                this.owner.database.close();
                // Returning here keeps the already closed cursor from being read below.
                return;
            }
            this.owner.cursor.moveToFirst();
            Intent intent = new Intent(this.owner, all.class);
            intent.putExtra("ID", Integer.toString(this.owner.cursor.getInt(this.owner.cursor.getColumnIndex("_id"))));
            this.owner.startActivity(intent);
            // Closing happens after the _id has been copied into the intent, so the extra no
            // longer depends on the cursor.
            this.owner.cursor.close();
            this.owner.database.close();
        }
    }
}
