package com.brareto.damcard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DamListItemClickListener implements AdapterView.OnItemClickListener {

    final damlist outer;

    DamListItemClickListener(damlist outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
        long id) {
        // Opens dam with the Talghih value of outer.cursor's current row as the "Date" extra.
        Intent myIntent = new Intent(outer, dam.class);
        myIntent.putExtra("Date", outer.cursor.getString(outer.cursor
            .getColumnIndex("Talghih")));
        outer.startActivity(myIntent);
    }

}
