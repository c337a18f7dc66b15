/*
 * Once the user confirms, copies the external backup DamCard/DamCardBC over the app's database
 * file, the reverse of BackupClickListener2. The dialog is dismissed first, and a missing backup
 * gets a toast with a fixed message instead. After a full copy it shows a success toast, then
 * reopens the restored database through the backup activity's database field. It adds any of four
 * tables the backup lacks and then closes the database again. A failure to open or write either
 * file only prints a stack trace, and the toast and the table step are then skipped.
 */
package com.brareto.damcard;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//				CONFIRM RECOVERY FILE DIALOG
		class RestoreConfirmListener implements DialogInterface.OnClickListener {
			private final RestoreClickListener listener;

			RestoreConfirmListener(final RestoreClickListener listener) {
				this.listener = listener;
			}
			
			public void onClick(DialogInterface dialog, int which) {
				String backupToFile = Environment.getExternalStorageDirectory()	+ "/DamCard/DamCardBC";
				
				File sdcard = new File(backupToFile);
				dialog.dismiss();
				// Checking exists() first gives a missing backup a visible message rather than
				// only a stack trace from FileInputStream.
				if (sdcard.exists()){					
					try {
					
						String path = Environment.getExternalStorageDirectory()
								+ "/DamCard/DamCardBC";
		
						File f = new File(path);
		
						InputStream in = new FileInputStream(f);
						try {
		
							// Opening the database path with FileOutputStream empties the current
							// database before any backup bytes are written.
							OutputStream out = new FileOutputStream("data/data/com.brareto.damcard/databases/DamCartDB");
							byte[] bytes = new byte[1024];
		
							int read = 0;
							// The loop stops when read returns -1 at end of file; each write
							// copies only the bytes just read.
							while ((read = in.read(bytes)) > 0) {
								out.write(bytes, 0, read);
							}
		
							out.flush();
							out.close();
							in.close();
		
							Toast toast = Toast.makeText(listener.activity.getApplicationContext(), "\u0628\u0627\u0632\u06cc\u0627\u0628\u06cc \u0641\u0627\u06cc\u0644 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", Toast.LENGTH_LONG); 
					 			toast.show(); 
		
							// Make sure the required tables exist
							listener.activity.database = listener.activity.openOrCreateDatabase("DamCartDB",Context.MODE_PRIVATE, null);
							// Create Table if not exists leaves tables already present in the
							// restored file, and their rows, unchanged, so only the missing ones
							// are added.
							listener.activity.database.execSQL("Create Table if not exists Abestan (_id INTEGER PRIMARY KEY);");
							listener.activity.database.execSQL("Create Table if not exists Khoshk (_id INTEGER PRIMARY KEY, KhoshDate nvarchar(50));");
							listener.activity.database.execSQL("Create Table if not exists Mosbat (_id INTEGER PRIMARY KEY);");
							listener.activity.database.execSQL("Create Table if not exists CostHistory (_id INTEGER PRIMARY KEY autoincrement,Date nvarchar(50),KhorakCost nvarchar(50),DamCost nvarchar(50),Sarbesar nvarchar(50),TolidSood nvarchar(50),ShirCost nvarchar(50),Cost nvarchar(50));");
							listener.activity.database.close();
		
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
		
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					
					
				}else {
			 			Toast toast = Toast.makeText(listener.activity.getApplicationContext(), "\u0641\u0627\u06cc\u0644 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", Toast.LENGTH_LONG); 
						toast.show();
		 		}
			}							
		}
