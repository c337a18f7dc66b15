package com.brareto.damcard;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ResultItemClickListener implements AdapterView.OnItemClickListener {

   final result activity;

   ResultItemClickListener(result activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      activity.cursor.moveToPosition(position);
      Intent i = new Intent(activity, all.class);
      // The _id of the row tapped is passed to all as a string under ID.
      i.putExtra("ID", Integer.toString(activity.cursor.getInt(activity.cursor.getColumnIndex("_id"))));
      activity.startActivity(i);
   }
}
