/*
 * Handles taps on the photo 3 button of capture. If the full photo for the current body number
 * exists, it shows a screen-width copy in showimage; the first time, it makes that copy and keeps
 * it as a "_3t" JPEG. If no photo exists, it launches the camera to write one to the "_3" path. In
 * that case it records the target in the activity's photoUri and starts the camera with
 * capture.requestCode.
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

class Photo3ClickListener implements View.OnClickListener {

    final capture activity;
    /**
     * Its widthPixels sets the width of the resized copy.
     */
    private final DisplayMetrics metrics;

    Photo3ClickListener(capture activity, DisplayMetrics metrics) {
        this.activity = activity;
        this.metrics = metrics;
    }

    @Override
    public void onClick(View v) {
        File file;
        file = new File(Environment.getExternalStorageDirectory() + "/"
            + "DamCard/files/", activity.bodyNumber + "_3.jpg");
        if (file.exists()) {
            File file1;
            file1 = new File(Environment.getExternalStorageDirectory() + "/"
                + "DamCard/files/", activity.bodyNumber + "_3t.jpg");
            // An existing copy is reused as it is, so it is rebuilt only after
            // Photo3DeleteConfirmListener has removed it.
            if (file1.exists()) {
                Intent i = new Intent(activity, showimage.class);
                i.putExtra("name", "" + activity.bodyNumber + "_3t.jpg");
                activity.startActivity(i);

            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(file
                    .getAbsolutePath());
                // a file that cannot be decoded, such as an empty one, has nothing to show
                if (bitmap == null) return;
                int imageWidth = bitmap.getWidth();
                int newWidth = metrics.widthPixels;
                // Scaling keeps the aspect ratio. For example, a 2000x1500 photo on an
                // 800-pixel-wide screen gives scaleFactor 2.5 and newHeight (int)(1500/2.5) = 600.
                // Photos narrower than the screen are scaled up in the same way.
                float scaleFactor = (float) imageWidth / (float) newWidth;
                int imageHeight = bitmap.getHeight();
                int newHeight = (int) (imageHeight / scaleFactor);

                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth,
                    newHeight, false);
                FileOutputStream fos;
                try {

                    fos = new FileOutputStream(file1);
                    // Quality 50 on the 0–100 scale keeps the copy small. showimage receives only
                    // the file name, not the directory.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                    fos.flush();
                    fos.close();
                    Intent i = new Intent(activity, showimage.class);
                    i.putExtra("name", "" + activity.bodyNumber + "_3t.jpg");
                    activity.startActivity(i);

                } catch (Exception e) {

                    e.printStackTrace();
                    file1.delete(); // a partial copy would be shown on later taps
                }
            }

        } else {

            // With no photo yet, the camera app writes the full image straight to the _3 path
            // given through EXTRA_OUTPUT.
            Intent cameraIntent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            File file2; // the File to save to
            file2 = new File(Environment.getExternalStorageDirectory() + "/"
                + "DamCard/files/", activity.bodyNumber + "_3.jpg");

            // photoUri lives on the shared activity, so it holds the file most recently requested
            // from the camera, whichever of the three photo buttons was tapped.
            activity.photoUri = Uri.fromFile(file2);
            cameraIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                activity.photoUri);
            activity.startActivityForResult(cameraIntent,
                capture.requestCode);

        }
    }

}
