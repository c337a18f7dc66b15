/*
 * Handles photo slot 3 for the body number in the form. Without <body>_3.jpg under DamCard/files
 * it asks the camera to save one there. With it, it shows showimage the screen-width copy
 * <body>_3t.jpg, building and caching that copy on first view. The cardUid and imageUri it writes
 * on SabtBarcode are shared with the slot 1 and 2 listeners.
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

class PhotoButton3Listener implements View.OnClickListener {
    final SabtBarcode activity;
    final DisplayMetrics metrics;

    PhotoButton3Listener(SabtBarcode p, DisplayMetrics m) {
        activity = p;
        metrics = m;
    }

    public void onClick(View v) {
        // This sets the activity's cardUid, which the photo-3 delete handler later uses to name
        // the files it removes.
        activity.cardUid = activity.bodyNumberInput
                .getText().toString().trim();
        File cameraPicLocation = new File(Environment
                .getExternalStorageDirectory()
                + "/DamCard/files/", activity.cardUid + "_3.jpg");
        if (cameraPicLocation.exists()) {
            File cameraPicLocationT = new File(Environment
                    .getExternalStorageDirectory()
                    + "/DamCard/files/", activity.cardUid + "_3t.jpg");
            if (cameraPicLocationT.exists()) {
                Intent in = new Intent(activity,
                        showimage.class);
                in.putExtra("name", activity.cardUid + "_3t.jpg");
                activity.startActivity(in);
            } else {
                Bitmap myBitmap = BitmapFactory
                        .decodeFile(cameraPicLocation
                                .getAbsolutePath());
                // a file that cannot be decoded, such as an empty one, has nothing to show
                if (myBitmap == null) return;
                // The width ratio decides both dimensions: the width becomes the screen width and
                // the height is divided by the ratio. For example, 4000x3000 on a 1000 px screen
                // gives ratio 4.0 and a height of 750.
                float width=(float) myBitmap.getWidth()/metrics.widthPixels;
                int height=(int) (myBitmap.getHeight()/width);
                Bitmap resized = Bitmap.createScaledBitmap(
                        myBitmap, metrics.widthPixels, height, false);
                try {
                    FileOutputStream out = new FileOutputStream(
                            cameraPicLocationT);
                    // The copy is written at quality 50 and the stream closed before showimage
                    // opens it by name.
                    resized.compress(
                            Bitmap.CompressFormat.JPEG, 50,
                            out);
                    out.flush();
                    out.close();
                    Intent in = new Intent(activity,
                            showimage.class);
                    in.putExtra("name", activity.cardUid + "_3t.jpg");
                    activity.startActivity(in);
                } catch (Exception e) {
                    e.printStackTrace();
                    cameraPicLocationT.delete(); // a partial copy would be shown on later taps
                }
            }
        } else {
            Intent cameraIntent = new Intent(
                    android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera saves directly into the full-photo file, so a completed capture makes the
            // next tap take the viewing branch.
            activity.imageUri = Uri.fromFile(cameraPicLocation);
            cameraIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                    activity.imageUri);
            activity.startActivityForResult(cameraIntent,
                    SabtBarcode.cameraRequestCode);
        }

    }
}
