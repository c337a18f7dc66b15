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
      activity.showDialog(1);
      // Opens dialog 1; returning false reports the long press as not consumed.
      return false;
   }
}
