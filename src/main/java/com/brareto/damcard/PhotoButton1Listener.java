/*
 * Handles photo slot 1 for the body number typed into the form. With no <body>_1.jpg under
 * DamCard/files, it launches the camera to write one. With a photo present, it opens showimage on
 * a screen-width copy <body>_1t.jpg, creating that copy on first view. cardUid and imageUri live
 * on the shared SabtBarcode, so the slot tapped last sets them.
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

class PhotoButton1Listener implements View.OnClickListener {
    final SabtBarcode activity;
    final DisplayMetrics metrics;

    PhotoButton1Listener(SabtBarcode p, DisplayMetrics m) {
        activity = p;
        metrics = m;
    }

    public void onClick(View v) {
        // This is recomputed on each tap, so the file names follow the current text of the
        // body-number box.
        activity.cardUid = activity.bodyNumberInput.getText()
                .toString().trim();
        File cameraPicLocation = new File(Environment
                .getExternalStorageDirectory()
                + "/DamCard/files/",activity.cardUid + "_1.jpg");
        if (cameraPicLocation.exists()) {
            File cameraPicLocationT = new File(Environment
                    .getExternalStorageDirectory()
                    + "/DamCard/files/", activity.cardUid + "_1t.jpg");
            if (cameraPicLocationT.exists()) {
                Intent in = new Intent(activity, showimage.class);
                in.putExtra("name", activity.cardUid + "_1t.jpg");
                activity.startActivity(in);
            } else {
                Bitmap myBitmap = BitmapFactory
                        .decodeFile(cameraPicLocation.getAbsolutePath());
                // a file that cannot be decoded, such as an empty one, has nothing to show
                if (myBitmap == null) return;
                // This is the ratio of photo width to screen width; dividing the height by it
                // keeps the aspect ratio. For example, 3000x4000 on a 1080 px screen gives 2.78
                // and a height of 1440. Narrower photos give a ratio below 1 and are enlarged.
                float width=(float) myBitmap.getWidth()/metrics.widthPixels;
                int height=(int) (myBitmap.getHeight()/width);
                Bitmap resized = Bitmap.createScaledBitmap(myBitmap,
                        metrics.widthPixels, height, false);
                try {
                    FileOutputStream out = new FileOutputStream(
                            cameraPicLocationT);
                    // JPEG quality 50 keeps the cached copy small. The copy is fully written and
                    // closed before showimage starts, since that screen receives only the file
                    // name.
                    resized.compress(Bitmap.CompressFormat.JPEG, 50,
                            out);
                    out.flush();
                    out.close();
                    Intent in = new Intent(activity, showimage.class);
                    in.putExtra("name", activity.cardUid + "_1t.jpg");
                    activity.startActivity(in);
                } catch (Exception e) {
                    e.printStackTrace();
                    cameraPicLocationT.delete(); // a partial copy would be shown on later taps
                }
            }
        } else {
            Intent cameraIntent = new Intent(
                    android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes straight to the full-photo path, so after a successful capture the
            // next tap takes the display branch.
            activity.imageUri = Uri.fromFile(cameraPicLocation);
            cameraIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                    activity.imageUri);
            activity
                    .startActivityForResult(cameraIntent, SabtBarcode.cameraRequestCode);
        }
    }
}
