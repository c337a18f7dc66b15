/*
 * Supplies DamCartDB as a prebuilt file. On construction it checks for the file under the
 * databases path and, if absent, copies the asset of the same name there. Because the schema comes
 * from that asset, onCreate and onUpgrade do nothing. Callers open it with openDatabase, which
 * fills the public database field that close later releases.
 */
package com.brareto.damcard;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DamCartDatabaseHelper extends SQLiteOpenHelper {
    private static String databaseName = "DamCartDB";
    public SQLiteDatabase database;
    private String databasePath = "data/data/com.brareto.damcard/databases/";
    private Context context;

    @Override
    public synchronized void close() {
        // close expects openDatabase to have run first, as it closes the database field before the
        // helper's own connection.
        this.database.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public DamCartDatabaseHelper(Context context) {
        super(context, databaseName, null, 1);
        this.context = context;
        if (!databaseExists()) {
            System.out.println("Database doesn't exist");
            prepareDatabase();
        }
    }

    private boolean databaseExists() {
        boolean exists = false;
        try {
            exists = new File(this.databasePath + databaseName).exists();
            return exists;
        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
            return exists;
        }
    }

    /**
     * Copies the asset in 1024-byte chunks until read returns zero or -1, then flushes and closes
     * both streams.
     */
    private void copyDatabaseFromAssets() throws IOException {
        InputStream input = this.context.getAssets().open(databaseName);
        String outFileName = this.databasePath + databaseName;
        OutputStream fileOutputStream = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        while (true) {
            int read = input.read(buffer);
            if (read > 0) {
                fileOutputStream.write(buffer, 0, read);
            } else {
                fileOutputStream.flush();
                fileOutputStream.close();
                input.close();
                return;
            }
        }
    }

    public void prepareDatabase() {
        if (!databaseExists()) {
            // getReadableDatabase first lets SQLiteOpenHelper create its database file and folder,
            // so the copy below overwrites an existing file instead of writing into a missing
            // directory.
            getReadableDatabase();
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // Copy failures surface as an unchecked RuntimeException wrapping the IOException.
                throw new RuntimeException(e);
            }
        }
    }

    public void openDatabase() {
        this.database = SQLiteDatabase.openDatabase(this.databasePath + databaseName, null, SQLiteDatabase.OPEN_READWRITE);
    }
}
