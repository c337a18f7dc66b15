package com.brareto.damcard;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Runs the same search as SearchClickListener2 when the keyboard's search action is pressed.
 */
class BodySearchEditorListener implements TextView.OnEditorActionListener {
    final EditText bodyNuInput;
    final EditText gooshNuInput;
    final search owner;

    BodySearchEditorListener(search searchVar, EditText editText, EditText editText2) {
        this.owner = searchVar;
        this.bodyNuInput = editText;
        this.gooshNuInput = editText2;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        String str;
        // 3 is EditorInfo.IME_ACTION_SEARCH; other actions return false so their default handling
        // still runs.
        if (i != 3) {
            return false;
        }
        String trim = this.bodyNuInput.getText().toString().trim();
        String trim2 = this.gooshNuInput.getText().toString().trim();
        String trim3 = this.owner.uidInput.getText().toString().trim();
        String str2 = "";
        ArrayList<String> selectionArgs = new ArrayList<>();
        // Each non-empty field adds one placeholder and one argument in the same order, keeping
        // them paired.
        if (!trim.equals("")) {
            str2 = "and bodyNu=? ";
            selectionArgs.add(trim);
        }
        if (!trim2.equals("")) {
            str2 = str2 + "and gooshNu=? ";
            selectionArgs.add(trim2);
        }
        if (!trim3.equals("")) {
            str2 = str2 + "and UID=? ";
            selectionArgs.add(trim3);
        }
        // The closing parenthesis matches "(1=1 " in the query; 1=1 lets every filter start with
        // "and".
        String str3 = str2 + ") order by _id DESC;";
        // With all three fields empty nothing is queried, yet the action still counts as handled.
        if (!trim.equals("") || !trim2.equals("") || !trim3.equals("")) {
            this.owner.database = this.owner.openOrCreateDatabase("DamCartDB", 0, null);
            this.owner.cursor = this.owner.database.rawQuery("SELECT _id,bodyNu FROM DamCart where (1=1 " + str3, selectionArgs.toArray(new String[0]));
            if (this.owner.cursor.getCount() < 1) {
                Toast.makeText(this.owner.getApplicationContext(), "نتیجه ای یافت نشد.", 1).show();
                this.owner.cursor.close();
                this.owner.database.close();
            } else {
                // Only the newest match (highest _id) is opened, passed as a string extra.
                this.owner.cursor.moveToFirst();
                Intent intent = new Intent(this.owner, all.class);
                str = Integer.toString(this.owner.cursor.getInt(this.owner.cursor.getColumnIndex("_id")));
                intent.putExtra("ID", str);
                this.owner.startActivity(intent);
                this.owner.cursor.close();
                this.owner.database.close();
            }
        }
        return true;
    }
}
