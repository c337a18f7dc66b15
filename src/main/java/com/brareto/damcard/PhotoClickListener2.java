/*
 * Handles taps on the second photo slot of the capture activity, using bodyNumber plus _2.jpg for
 * the photo and _2t.jpg for the thumbnail under DamCard/files. An existing photo leads to
 * showimage, which is given the thumbnail's name; the thumbnail is created first when it is
 * absent. A missing photo launches the camera app to take one.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

class PhotoClickListener2 implements View.OnClickListener {
		private final capture activity;
		private final DisplayMetrics metrics;

		PhotoClickListener2(final capture activity,final DisplayMetrics metrics) {
			this.activity = activity;
			this.metrics = metrics;
		}
		
		public void onClick(View v) {
			File file = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/",activity.bodyNumber+"_2.jpg");
			if (file.exists()) {
				File file1 = new File(Environment.getExternalStorageDirectory() + "/DamCard/files/",activity.bodyNumber+"_2t.jpg");
				if (file1.exists()) {					
					Intent intent = new Intent(activity,showimage.class);
		    		intent.putExtra("name",activity.bodyNumber+"_2t.jpg");
	        		activity.startActivity(intent);
				}else{ 
					// Scale the photo down to the screen width and cache it as a thumbnail
					Bitmap bmpOriginal = BitmapFactory.decodeFile(file.getAbsolutePath());
					// a file that cannot be decoded, such as an empty one, has nothing to show
					if (bmpOriginal == null) return;
					// The ratio of photo width to screen width divides the height as well. For
					// example, a 3000x4000 photo on a 1500-pixel screen gives 2.0 and a 1500x2000
					// thumbnail with the same proportions, while a smaller photo is enlarged.
					float width = (float) bmpOriginal.getWidth() / metrics.widthPixels;
					int height = (int) (bmpOriginal.getHeight() / width);
					Bitmap bmpcompress = Bitmap.createScaledBitmap(bmpOriginal, metrics.widthPixels, height, false);
				 		try {
				 			FileOutputStream out = new FileOutputStream(file1);
							bmpcompress.compress(Bitmap.CompressFormat.JPEG, 50, out);
							out.flush();
							out.close();
							Intent intent = new Intent(activity,showimage.class);
				    		intent.putExtra("name",activity.bodyNumber+"_2t.jpg");
			        		activity.startActivity(intent);
				 		} catch (Exception e) {
				 			e.printStackTrace(); 
				 			file1.delete(); // a partial copy would be shown on later taps
				 		}
				}
			}else{ 
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);			  
		        // The camera is told through EXTRA_OUTPUT to save to this exact file, whose
		        // presence switches later taps to viewing; photoUri records the same Uri on the
		        // activity.
		        activity.photoUri = Uri.fromFile(file);
		        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.photoUri);
		        activity.startActivityForResult(intent, capture.requestCode);
			} 			
		}
	}
