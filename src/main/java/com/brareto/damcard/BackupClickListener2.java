/*
 * Copies the app's database file byte for byte to DamCard/DamCardBC on external storage when the
 * view is clicked, then shows a toast with a fixed message. The source is opened before the
 * target, and each failure only prints a stack trace and skips the toast.
 */
package com.brareto.damcard;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class BackupClickListener2 implements View.OnClickListener {
		private final backup activity;

		BackupClickListener2(final backup activity) {
			this.activity = activity;
		}
		
		public void onClick(View view) {
	 		String fileTobackup = "data/data/com.brareto.damcard/databases/DamCartDB";
	 
	 		File data = new File(fileTobackup);
	 		
	 		try {
	 
	 			InputStream in = new FileInputStream(data);
	 
	 			String path = Environment.getExternalStorageDirectory() + "/DamCard/DamCardBC";
	 
	 			try {
	 
	 				// FileOutputStream replaces any earlier backup at this path; it throws
	 				// FileNotFoundException when the DamCard folder is missing, and the inner
	 				// catch absorbs that.
	 				OutputStream out = new FileOutputStream(path);
	 				byte[] bytes = new byte[1024];
	 
	 				int read = 0;
	 				// read returns -1 at end of file, which ends the loop; only the count actually
	 				// read is written, so a last partial buffer is copied exactly.
	 				while ((read = in.read(bytes)) > 0) {
	 					out.write(bytes, 0, read);
	 				}
	 
	 				out.flush();
	 				out.close();
	 				in.close();
	 
	 				Toast toast = Toast.makeText(activity.getApplicationContext(), "\u0641\u0627\u06cc\u0644 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0633\u0627\u062e\u062a\u0647 \u0634\u062f", Toast.LENGTH_LONG); 
			 		toast.show();
	 
	 			} catch (FileNotFoundException e) {
	 				e.printStackTrace();
	 			} catch (IOException e) {
	 				e.printStackTrace();
	 			}
	 
	 		} catch (FileNotFoundException e) {
	 			e.printStackTrace();
	 		} 
	 	}
		
	}
