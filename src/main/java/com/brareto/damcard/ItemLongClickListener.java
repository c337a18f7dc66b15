package com.brareto.damcard;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

   final list activity;

   ItemLongClickListener(list activity) {
      this.activity = activity;
   }

   @Override
   public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
      // The delete dialog acts on the row pressed.
      activity.position = position;
      activity.showDialog(1);
      // Opens dialog 1; returning true takes the long press, so no tap follows it.
      return true;
   }
}
