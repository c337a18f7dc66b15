/*
 * Handles photo slot 2 for the body number in the form. A missing <body>_2.jpg under DamCard/files
 * triggers a camera capture into that file. An existing one is shown through showimage as the
 * scaled copy <body>_2t.jpg, which is made on first view and reused afterwards. The listener
 * shares cardUid and imageUri on SabtBarcode with the other slot listeners.
 */
package com.brareto.damcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

class PhotoButton2Listener implements View.OnClickListener {
    final SabtBarcode activity;
    final DisplayMetrics metrics;

    PhotoButton2Listener(SabtBarcode p, DisplayMetrics d) {
        activity = p;
        metrics = d;
    }

    public void onClick(View v) {
        // This is read fresh on every tap; if the box is edited between capture and viewing, the
        // lookup uses the new number.
        activity.cardUid = activity.bodyNumberInput
                .getText().toString().trim();
        File cameraPicLocation = new File(Environment
                .getExternalStorageDirectory()
                + "/DamCard/files/", activity.cardUid + "_2.jpg");
        if (cameraPicLocation.exists()) {
            File cameraPicLocationT = new File(Environment
                    .getExternalStorageDirectory()
                    + "/DamCard/files/", activity.cardUid + "_2t.jpg");
            if (cameraPicLocationT.exists()) {
                Intent in = new Intent(activity,
                        showimage.class);
                in.putExtra("name", activity.cardUid + "_2t.jpg");
                activity.startActivity(in);
            } else {
                Bitmap myBitmap = BitmapFactory
                        .decodeFile(cameraPicLocation
                                .getAbsolutePath());
                // a file that cannot be decoded, such as an empty one, has nothing to show
                if (myBitmap == null) return;
                // The scale factor maps photo width onto screen width and the height is divided by
                // the same factor. For example, a 2000x1500 photo on a 1000 px wide screen gives
                // factor 2.0 and a 1000x750 copy.
                float width=(float) myBitmap.getWidth()/metrics.widthPixels;
                int height=(int) (myBitmap.getHeight()/width);
                Bitmap resized = Bitmap.createScaledBitmap(
                        myBitmap, metrics.widthPixels, height, false);
                try {
                    FileOutputStream out = new FileOutputStream(
                            cameraPicLocationT);
                    // The copy is compressed at quality 50 and closed before showimage is launched
                    // with its name.
                    resized.compress(
                            Bitmap.CompressFormat.JPEG, 50,
                            out);
                    out.flush();
                    out.close();
                    Intent in = new Intent(activity,
                            showimage.class);
                    in.putExtra("name", activity.cardUid + "_2t.jpg");
                    activity.startActivity(in);
                } catch (Exception e) {
                    e.printStackTrace();
                    cameraPicLocationT.delete(); // a partial copy would be shown on later taps
                }

            }
        } else {
            Intent cameraIntent = new Intent(
                    android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            // The uri is kept on the activity rather than locally, and points the camera at the
            // same file this method checks for on the next tap.
            activity.imageUri = Uri.fromFile(cameraPicLocation);
            cameraIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                    activity.imageUri);
            activity.startActivityForResult(cameraIntent,
                    SabtBarcode.cameraRequestCode);
        }
    }
}
