/*
 * Removes the animal record at the list activity's saved position when the delete button is
 * tapped. It closes dialog 1, deletes the DamCart row by _id and deletes the matching photo files
 * under DamCard/files on external storage. It then requeries the cursor so the list reflects the
 * deletion, and shows a toast.
 */
package com.brareto.damcard;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteRecordListener implements View.OnClickListener {

   final list activity;

   DeleteRecordListener(list activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // position is set by the long-press handler before dialog 1 opens, and the cursor must sit
      // on that row before _id and bodyNu are read from it.
      activity.cursor.moveToPosition(activity.position);
      activity.dismissDialog(1);
      activity.db.execSQL("delete from DamCart where _id=" + String.valueOf(activity.cursor.getInt(activity.cursor.getColumnIndex("_id"))));
      // Up to three photos, bodyNu_1.jpg to bodyNu_3.jpg, and their scaled copies bodyNu_1t.jpg to
      // bodyNu_3t.jpg are removed; missing ones are skipped.
      File file = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/" + activity.cursor.getString(activity.cursor.getColumnIndex("bodyNu")).trim() + "_1.jpg");
      File file2 = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/" + activity.cursor.getString(activity.cursor.getColumnIndex("bodyNu")).trim() + "_2.jpg");
      File file3 = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/" + activity.cursor.getString(activity.cursor.getColumnIndex("bodyNu")).trim() + "_3.jpg");
      if (file.exists()) {
         file.delete();
      }
      if (file2.exists()) {
         file2.delete();
      }
      if (file3.exists()) {
         file3.delete();
      }
      // Scaled copies are deleted without an exists check, since File.delete just returns false
      // for a missing file.
      for (File photo : new File[] { file, file2, file3 }) {
         new File(photo.getPath().replace(".jpg", "t.jpg")).delete();
      }
      activity.cursor.requery();
      Toast.makeText(activity.getApplicationContext(), "حذف با موفقیت انجام شد", Toast.LENGTH_LONG).show();
   }
}
