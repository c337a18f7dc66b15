/*
 * Shows the three photo slots for one DamCart record. The record's _id arrives as the "ID" extra
 * and its bodyNu is read from DamCartDB; that body number names <bodyNu>_1.jpg to _3.jpg under
 * DamCard/files on external storage. Each slot has a photo button and a second button that is
 * enabled only while its file exists. onCreate and onResume both refresh that state, and a camera
 * request that does not return RESULT_OK has its target file removed.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.Button;

import java.io.File;

public class capture extends Activity {

    /**
     * This is the request code for the camera result. The onActivityResult parameter of the same
     * name shadows it, hence the class-qualified comparison there.
     */
    static int requestCode = 1;
    /**
     * This is the row _id taken from the launching intent; it is used once in onCreate to look up
     * the body number.
     */
    String recordId;
    SQLiteDatabase database;
    // Layout components
    Button photo1Button;
    Button photo2Button;
    Button photo3Button;

    // To capture photo
    Uri photoUri;

    // To save Photo

    String bodyNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image);

        // Set Views
        Typeface iranSans = Typeface.createFromAsset(getAssets(),
                "BYEKAN.TTF");
        Button image1 = (Button) findViewById(R.id.image1);
        Button image2 = (Button) findViewById(R.id.image2);
        Button image3 = (Button) findViewById(R.id.image3);
        image1.setTypeface(iranSans);
        image2.setTypeface(iranSans);
        image3.setTypeface(iranSans);

        photo1Button = (Button) findViewById(R.id.image11);
        photo2Button = (Button) findViewById(R.id.image21);
        photo3Button = (Button) findViewById(R.id.image31);

        photo1Button.setTypeface(iranSans);
        photo2Button.setTypeface(iranSans);
        photo3Button.setTypeface(iranSans);

        recordId = getIntent().getStringExtra("ID");
        database = openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);
        // SaveRecordListener stores bodyNumberInput as bodyNu, and the PhotoButton listeners name
        // files from that same box, so both screens address the same photos.
        Cursor c = database.rawQuery("select bodyNu from DamCart where _id=?", new String[]{recordId});
        c.moveToFirst();
        bodyNumber = c.getString(c.getColumnIndex("bodyNu"));
        c.close();
        // The database is needed only for this lookup and is closed right away.
        database.close();

        File fout = new File(Environment.getExternalStorageDirectory()
                + "/DamCard/files/", bodyNumber + "_1.jpg");
        // A slot whose photo file is absent gets a disabled button, so its click listener cannot
        // fire until a photo exists.
        if (!fout.exists()) {
            photo1Button.setEnabled(false);
        } else {
            photo1Button.setEnabled(true);
        }
        File fout2 = new File(Environment.getExternalStorageDirectory()
                + "/DamCard/files/", bodyNumber + "_2.jpg");
        if (!fout2.exists()) {
            photo2Button.setEnabled(false);
        } else {
            photo2Button.setEnabled(true);
        }
        File fout3 = new File(Environment.getExternalStorageDirectory()
                + "/DamCard/files/", bodyNumber + "_3.jpg");
        if (!fout3.exists()) {
            photo3Button.setEnabled(false);
        } else {
            photo3Button.setEnabled(true);
        }
        photo1Button
                .setOnClickListener(new DeletePhoto1ClickListener(this));
        photo2Button
                .setOnClickListener(new DeletePhoto2ClickListener(this));
        photo3Button
                .setOnClickListener(new DeletePhoto3ClickListener(this));
        // Screen metrics are read once and passed to all three photo listeners.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Set listeners
        image1
                .setOnClickListener(new PhotoClickListener1(
                        this, metrics));
        image2
                .setOnClickListener(new PhotoClickListener2(
                        this, metrics));
        image3
                .setOnClickListener(new PhotoClickListener3(
                        this, metrics));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled camera leaves no empty photo file behind.
        if (requestCode == capture.requestCode && resultCode != RESULT_OK) {
            // This relies on photoUri holding the file the camera was asked to write. Any result
            // other than RESULT_OK counts, and onResume runs afterwards to refresh the buttons.
            new File(photoUri.getPath()).delete();
        }
    }

    @Override
    protected void onResume() {
        // The checks from onCreate are repeated so that photos taken or deleted since the last
        // visit are reflected when the screen returns.
        super.onResume();

        File fout = new File(Environment.getExternalStorageDirectory()
                + "/DamCard/files/", bodyNumber + "_1.jpg");
        if (!fout.exists()) {
            photo1Button.setEnabled(false);
        } else {
            photo1Button.setEnabled(true);
        }
        File fout2 = new File(Environment.getExternalStorageDirectory()
                + "/DamCard/files/", bodyNumber + "_2.jpg");
        if (!fout2.exists()) {
            photo2Button.setEnabled(false);
        } else {
            photo2Button.setEnabled(true);
        }
        File fout3 = new File(Environment.getExternalStorageDirectory()
                + "/DamCard/files/", bodyNumber + "_3.jpg");
        if (!fout3.exists()) {
            photo3Button.setEnabled(false);
        } else {
            photo3Button.setEnabled(true);
        }
    }

}
