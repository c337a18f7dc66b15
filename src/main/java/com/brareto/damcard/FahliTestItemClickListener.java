package com.brareto.damcard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FahliTestItemClickListener implements AdapterView.OnItemClickListener {

    final fahlitest outer;

    FahliTestItemClickListener(fahlitest outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
        long id) {
        outer.cur1.moveToPosition(position);
        // Opens fahlidam with the Fahli value of outer.cur1's current row as the "Date" extra.
        Intent myIntent = new Intent(outer, fahlidam.class);
        myIntent.putExtra("Date", outer.cur1.getString(outer.cur1.getColumnIndex("Fahli")));
        outer.startActivity(myIntent);

    }

}
