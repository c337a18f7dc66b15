package com.brareto.damcard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OpenDetailListener implements AdapterView.OnItemClickListener {

   final list activity;

   OpenDetailListener(list activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      Intent i = new Intent(activity, all.class);
      // The _id of the tapped row is passed to all as a string under ID.
      activity.cursor.moveToPosition(position);
      i.putExtra("ID", Integer.toString(activity.cursor.getInt(activity.cursor.getColumnIndex("_id"))));
      activity.startActivity(i);
   }
}
