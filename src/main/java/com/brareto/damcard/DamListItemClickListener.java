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
        outer.cursor.moveToPosition(position);
        // Opens dam with the Talghih value of the row tapped as the "Date" extra.
        Intent myIntent = new Intent(outer, dam.class);
        myIntent.putExtra("Date", outer.cursor.getString(outer.cursor
            .getColumnIndex("Talghih")));
        outer.startActivity(myIntent);
    }

}
