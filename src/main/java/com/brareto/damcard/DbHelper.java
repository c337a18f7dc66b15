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

/**
 * Opens the prepackaged database. The asset named dbName is copied to dbPath on first use. Version
 * 1 with empty onCreate and onUpgrade means the helper never builds or migrates a schema itself.
 */
public class DbHelper extends SQLiteOpenHelper {
	//The Android's default system path of your application database.

	private static String dbName = "DamCartDB";
	private String  dbPath = "data/data/com.brareto.damcard/databases/";
	private Context context;
	public SQLiteDatabase myDataBase; 

	/**
	 * Constructor
	 * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
	 * @param context
	 */
	public DbHelper(Context context) {
		super(context, dbName, null, 1);
		this.context = context;
		// The copy runs in the constructor, so the file exists before any caller opens it.
		if (!checkDataBase()){
			System.out.println("Database doesn't exist");
			createDataBase(); 
		}
	} 	

	/**
	 * Check if the database file exists.
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase(){
		boolean checkDB = false; 
		try{
			String myPath = dbPath + dbName; 
			File dbfile = new File(myPath);
				checkDB = dbfile.exists();
		}catch (SQLiteException e){
			System.out.println("Database doesn't exist");
		}

		return checkDB; 
	}

	/**
	 * Copies the database from the local assets-folder to the just created empty database in the
	 * system folder, from where it can be accessed and handled.
	 * This is done by transfering byte stream.
	 * */
	private void copyDataBase() throws IOException{
		InputStream myInput = context.getAssets().open(dbName);
		String outFileName = dbPath + dbName;
		OutputStream myOutput = new FileOutputStream(outFileName);
		
		//transfer byte to inputfile to outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, so the loop copies 1024-byte chunks until then.
		while ((length = myInput.read(buffer))>0){
			myOutput.write(buffer, 0 , length);
		}
		//Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	public void createDataBase(){
		boolean dbExist = checkDataBase();
		if(dbExist){
			// do nothing - database already exist
		}else{
			// By calling this method and empty database will be created into the default system path
			//of your application so we are gonna be able to overwrite that database with our database.
			this.getReadableDatabase();		    

			// An IOException is rethrown unchecked, so a failed copy surfaces from the
			// constructor.
			try {
				copyDataBase();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public void openDataBase(){
		String myPath = dbPath + dbName;
		myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
	}

	/**
	 * openDataBase must be called first, because myDataBase is null until then.
	 */
	@Override
	public synchronized void close() {
		myDataBase.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}		

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
