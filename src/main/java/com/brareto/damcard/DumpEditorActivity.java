package com.brareto.damcard;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * Decodes the NFC dump passed in the intent, stores its fields in the DamCart table
 * and opens the stored record.
 */
public class DumpEditorActivity extends BaseSessionActivity {

    /**
     * Opened only while a non-empty dump is being stored, and closed again before the next
     * activity starts.
     */
    SQLiteDatabase db;
    /**
     * The _id of the stored row, passed on as the "ID" extra. It stays null when the dump is
     * empty.
     */
    String ID ;
    /**
     * All work happens here. Without the DUMP extra nothing happens. Otherwise a non-empty dump is
     * parsed and stored, then the next activity is opened and this one finishes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dump_editor);
        
        if(getIntent().hasExtra("com.example.nfcread.DUMP")) {
            String dump = getIntent().getStringExtra("com.example.nfcread.DUMP");

            if (NfcTagUtils.getUid() != null) {
				// add uid to title
				setTitle(getTitle()
						+ " (UID: "
						+ NfcTagUtils.uidToString(NfcTagUtils.getUid()) + ")");
			}
            // An empty dump skips parsing and storage, so the next activity receives a null ID.
            if(!dump.equals("")) {
            	
            	String lineSeperator=System.getProperty("line.separator");
            	
            	// String.split drops trailing empty strings, so blank lines at the end of the dump
            	// get no entries.
            	String[] data=dump.split(lineSeperator);
            	
            	CharSequence finalData="";
            	
            	// lines starting with '+' are sector headers, all other lines are hex encoded text
            	for(String item : data){
            		
            		if(item.startsWith("+")){
            			// A header must contain ": ". The piece after the first ": " becomes the
            			// sector text. Each header still yields one output line, which keeps line
            			// positions aligned with the dump.
            			finalData=TextUtils.concat(finalData,"Sector: "+item.split(": ")[1] ,lineSeperator);
            		}else{
            		
	            		// Two hex digits make one byte, e.g. "4142" gives bytes 0x41 0x42. An
	            		// odd-length line makes substring throw, and a non-hex pair makes parseInt
	            		// throw NumberFormatException.
	            		ByteArrayOutputStream baos = new ByteArrayOutputStream();
	            		for(int x=0; x < (item).length(); x+=2){
	            		    baos.write(Integer.parseInt((item).substring(x, x+2), 16));
	            		}
	
	            		// Windows-1256 maps each byte to one character. If a decoded value
	            		// contains the line separator, it splits into extra lines below and shifts
	            		// every fixed index.
	            		String val = new String(baos.toByteArray(), Charset.forName("Windows-1256"));
	            		// The leading space is removed again by the trim() on each field.
	            		finalData=TextUtils.concat(finalData," ",val ,lineSeperator);
            		}
            	}
            	
            	// Fields are read by fixed line index, counted from 0 over all dump lines, sector
            	// headers included. The dump must have at least 69 lines (index 68), or the array
            	// access throws.
            	String[] lines= finalData.toString().split(lineSeperator);
            	
            		// The UID is the lookup key for the stored row, so a tag read must have set
            		// it.
            		String uid = NfcTagUtils.uidToString(NfcTagUtils.getUid()).trim();
                    String company = lines[2].trim(); 
                    String tavoniNu = lines[7].trim();
                    String gooshNu = lines[6].trim();
                    String bodyNu = lines[3].trim();
                    String feleziNu = lines[8].trim();                    
                    String momFm = lines[11].trim();
                    String father = lines[12].trim();                    
                    String mom = lines[13].trim();
                    String fatherM = lines[16].trim();
                    String momM = lines[17].trim();
                    String fatherF = lines[21].trim();
                    String momF = lines[18].trim();
                    
                    String birthD,birthW; 
                    
            		// Compound lines hold several values separated by '?'. Without a '?', every
            		// part becomes "". With one, each index read must exist: "a?" splits to a
            		// single element, so separated[1] throws.
            		if(lines[22].contains("?"))
            		{
            			String[] separated = lines[22].split("\\?");
            		 	birthD = separated[0].trim();
            		 	birthW = separated[1].trim();
            			
            		}else{
            			birthD ="";birthW ="";
            		}          		
            		String kholusP = lines[23].trim();
            		String bimeNu = lines[26].trim();                    
            		String bimeD = lines[27].trim();
            		
            		String cClass,percent; 
            		if(lines[28].contains("?"))
            		{
            			String[] separated = lines[28].split("\\?");
            		 	cClass = separated[0].trim();
            		 	percent = separated[1].trim();
            		}else{
            			cClass = "";percent = "";
            		}
            		
            		String deleteD = lines[31].trim();
            		String deleteC = lines[32].trim();
            		
            		String zayeshP1 = "";
            		String talghihN,talghihD; 
            		// Three '?'-separated parts are needed here. zayeshP1 keeps "" when the line
            		// has no '?'.
            		if(lines[36].contains("?"))
            		{
            			String[] separated = lines[36].split("\\?");
            		 	zayeshP1 = separated[0].trim();
            		 	talghihN = separated[1].trim();
            		 	talghihD = separated[2].trim();
            		}else{
            			talghihN="";talghihD="";
            		}
            		
            		String sperm = lines[37].trim();
            		
            		String expD,expR; 
            		if(lines[38].contains("?"))
            		{
            			String[] separated = lines[38].split("\\?");
            		 	expR = separated[1].trim(); 
            		 	expD = separated[0].trim(); 
            		}else{
            			expR ="";expD ="";
            		}
            		
            		String zayeshDist,openDays,zayeshP; 
            		if(lines[41].contains("?"))
            		{
            			String[] separated = lines[41].split("\\?");
            		 	zayeshDist = separated[2].trim(); 
            		 	openDays = separated[1].trim(); 
            		 	zayeshP = separated[0].trim(); 
            		}else{
            			zayeshDist ="";openDays ="";zayeshP ="";
            		}
            		String zayeshD = lines[42].trim();
            		String zaymanSt = lines[43].trim();
            		
                    String joftSt = lines[46].trim();                    
                    String gosaleS = lines[47].trim();
                    String gosaleF = lines[48].trim();
                                       
                    String gosale1Nu,gosale1W,gosale2Nu,gosale2W; 
                    if(lines[51].contains("?"))
            		{
            			String[] separated = lines[51].split("\\?");
            		 	gosale1Nu = separated[0].trim(); 
            		 	gosale1W = separated[1].trim(); 
            		}else{
            			gosale1Nu ="";gosale1W ="";
            		}
            		
                    String gosale2 =lines[52];
                    
                    if(gosale2.contains("?"))
            		{
            			String[] separated = gosale2.split("\\?");
                        gosale2Nu = separated[0].trim(); 
                        gosale2W = separated[1].trim(); 
            		}else{
            			gosale2Nu ="";gosale2W ="";
            		}

                    String shirN,shirD; 
                    if(lines[56].contains("?"))
            		{
            			String[] separated = lines[56].split("\\?");
            		 	shirD = separated[1].trim(); 
            		 	shirN = separated[0].trim(); 
            		}else{
            			shirD ="";shirN ="";
            		}
                    
                    String shir,charbiP,sematicCel; 
                    if(lines[57].contains("?"))
            		{
            			String[] separated = lines[57].split("\\?");
            		 	shir = separated[0].trim(); 
            		 	charbiP = separated[1].trim(); 
            		 	sematicCel = separated[2].trim(); 
            		}else{
            			shir ="";charbiP ="";sematicCel ="";
            		}
            		
            		String zayeshP2,khoshkD,shirLast,disc; 
            		if(lines[61].contains("?"))
            		{
            			String[] separated = lines[61].split("\\?");
            		 	zayeshP2 = separated[0].trim(); 
            		 	khoshkD = separated[1].trim(); 
            		}else{
            			khoshkD ="";zayeshP2 ="";
            		}
            		
               		if(lines[62].contains("?"))
            		{
               			String separated[] = lines[62].split("\\?");
               		 	disc = separated[1].trim(); 
               		 	shirLast = separated[0].trim();
            		}else{
            			disc ="";shirLast ="";
            		}
            		
                    String bimariD = lines[66].trim();
                    String bimariT = lines[67].trim();   
                    
                    String darmanDisc ="";
                    
                    // Only the text after the first '?' is kept. darmanDisc stays "" otherwise.
                    if(lines[68].contains("?"))
            		{
            			String separated[] = lines[68].split("\\?");
            		 	darmanDisc = separated[1].trim(); 
             		}
                    
                	// date3M is talghihD plus 21 days and is stored as alarmtalghih. It stays ""
                	// when talghihD is empty.
                	String date3M = "";

                	// talghihD must be numbers separated by two '/', or Integer.valueOf throws
                	// NumberFormatException.
                	if (!talghihD.equals("")) {
	                	// split talghihD (year/month/day) into its parts
	                	int year = Integer.valueOf(talghihD.substring(0, talghihD.indexOf("/")));
	                	String monthDay = talghihD.substring(talghihD.indexOf("/") + 1, talghihD.length());
	                	int month = Integer.valueOf(monthDay.substring(0, monthDay.indexOf("/")));
	                	int day = Integer.valueOf(monthDay.substring(monthDay.indexOf("/") + 1, monthDay.length()));
	                	
	                	// add 21 days to the date; months 1-6 have 31 days, 7-11 have 30, 12 has 29
	                	day = day +21;
	                	
	                	// The day can reach at most 31 + 21 = 52, so one month rollover is enough.
	                	// Example: 1402/6/25 gives day 46, then day 15 of month 7, written
	                	// "1402/7/15".
	                	if ( month < 7 ){
	
	                        if (day > 31){
	                        	day = (day - 31);
	                        	month = month +1;
	                        	if(month > 12 ){
	                        		month = month-12;
	                        		year = year +1;
	                        	}
	                        }
	                        date3M = year + "/"+month + "/" + day ;
	                        
	                	}
	                	else if( (month<12) & (month>6) ){
	                        
	                        // Example: 1402/9/15 gives day 36, then "1402/10/6".
	                        if (day > 30){
	                        	day = (day - 30);
	                        	month = month +1;
	                        	if(month > 12 ){
	                        		month = month-12;
	                        		year = year +1;
	                        	}
	                        }
	                        date3M = year + "/"+month + "/" + day ;
	
	                	}
	                	else if (month == 12){
	
	                        // Example: 1402/12/20 gives day 41, then day 12; month 13 wraps to 1
	                        // and the year increments, giving "1403/1/12". Month and day are
	                        // written without zero padding. A month above 12 matches no branch and
	                        // leaves date3M "".
	                        if (day > 29){
	                        	day = (day - 29);
	                        	month = month +1;
	                        	if(month > 12 ){
	                        		month = month-12;
	                        		year = year +1;
	                        	}
	                        }
	                        date3M = year + "/"+month + "/" + day ;
	 
	                	}
                	}
                	
            		db = openOrCreateDatabase("DamCartDB", MODE_PRIVATE, null);

	        			// There is one row per UID. An existing row is updated in place, otherwise
	        			// a new row is inserted.
	        			Cursor curRecord = db.rawQuery("select _id from DamCart where UID=?;", new String[] { uid });
	        			curRecord.moveToFirst();
	
    		    		if(curRecord.getCount()> 0)
    		    		{	
    		    			String query ="UPDATE"+ " DamCart SET"+" UID=?, company=?, tavoniNu=?, gooshNu=?, bodyNu=?,"
    		    					+ " feleziNu=?, momFm=?, father=?,"
    	        					+ " mom=?, fatherGM=?, momGM=?, fatherGF=?,"
    	        					+ " momGF=?, "
    		    					+ "birthD=?, birthW=?, kholusP=?,"
    	        					+ " bimeNu=?, bimeD=?, class=?,"
    		    					+ " percent=?, deleteD=?, deleteC=?,"
    	        					+ " talghihN=?, talghihD=?,"
    	        					+ " sperm=?, expD=?, expR=?, zayeshP=?, "
    	        					+ "zayeshD=?,"
    		    					+ " openDays=?,"
    	        					+ " zayeshDist=?, zaymanSt=?,"
    	        					+ " joftSt=?, gosaleS=?, gosaleF=?,"
    	        					+ "gosale1Nu=?, gosale1W=?, gosale2Nu=?,"
    		    					+ " gosale2W=?, shirN=?, shirD=?,"
    	        					+ " shir=?, charbiP=?, sematicCel=?,"
    	        					+ " khoshkD=?, shirLast=?, disc=?,"
    	        					+ " bimariD=?, bimariT=?, darmanDisc=?,"
    	        					+ "zayeshP1=?, zayeshP2=?,"
    	        					+ " alarmtalghih=?"
    		    					+ " where UID=?;";
    		    			// Arguments bind by position to the '?' placeholders, so their order
    		    			// must follow the SET list, with uid last for the WHERE clause.
    		    			db.execSQL (query, new Object[] { uid, company, tavoniNu, gooshNu, bodyNu,
    		    					feleziNu, momFm, father,
    		    					mom, fatherM, momM, fatherF,
    		    					momF,
    		    					birthD, birthW, kholusP,
    		    					bimeNu, bimeD, cClass,
    		    					percent, deleteD, deleteC,
    		    					talghihN, talghihD,
    		    					sperm, expD, expR, zayeshP,
    		    					zayeshD,
    		    					openDays,
    		    					zayeshDist, zaymanSt,
    		    					joftSt, gosaleS, gosaleF,
    		    					gosale1Nu, gosale1W, gosale2Nu,
    		    					gosale2W, shirN, shirD,
    		    					shir, charbiP, sematicCel,
    		    					khoshkD, shirLast, disc,
    		    					bimariD, bimariT, darmanDisc,
    		    					zayeshP1, zayeshP2,
    		    					date3M,
    		    					uid });	
						}
						else
						{ 
							String query ="INSERT INTO DamCart (UID, company, tavoniNu, gooshNu, bodyNu, feleziNu, momFm"
									+ ", father, mom, fatherGM, momGM, fatherGF, momGF, birthD, birthW, kholusP,"
									+ " bimeNu, bimeD, class, percent, deleteD, deleteC, talghihN, talghihD,"
									+ " sperm, expD, expR, zayeshP,"
		    	        			+ " zayeshD, openDays, zayeshDist, zaymanSt, joftSt, gosaleS, gosaleF, gosale1Nu,"
									+ " gosale1W, gosale2Nu, gosale2W, shirN, shirD, shir, charbiP, sematicCel,"
									+ " khoshkD, shirLast, disc, bimariD, bimariT, darmanDisc,"
									+ " zayeshP1, zayeshP2,"
									+ " alarmtalghih) "
									+ "VALUES (?,?,?,?,?,?,?,?,?,?,"
									+ "?,?,?,?,?,?,?,?,?,?,"
									+ "?,?,?,?,?,?,?,?,?,?,"
									+ "?,?,?,?,?,?,?,?,?,?,"
									+ "?,?,?,?,?,?,?,?,?,?,"
									+ "?,?,?);";
		    		    	// Positional binding again: 53 values for the 53 listed columns, in
		    		    	// column order.
		    		    	db.execSQL (query, new Object[] { uid, company, tavoniNu, gooshNu, bodyNu, feleziNu, momFm,
		    		    			father, mom, fatherM, momM, fatherF, momF,
		    		    			birthD, birthW, kholusP, bimeNu, bimeD,
		    		    			cClass, percent, deleteD, deleteC,
		    		    			talghihN, talghihD, sperm, expD,
		    		    			expR, zayeshP, zayeshD, openDays,
		    		    			zayeshDist, zaymanSt, joftSt, gosaleS,
		    		    			gosaleF, gosale1Nu, gosale1W,
		    		    			gosale2Nu, gosale2W, shirN, shirD,
		    		    			shir, charbiP, sematicCel, khoshkD,
		    		    			shirLast, disc, bimariD, bimariT,
		    		    			darmanDisc, zayeshP1, zayeshP2,
		    		    			date3M });	
						}
						curRecord.close();
						
						 // Queried again after the write so that both branches yield the row's
						 // _id, including one SQLite assigned on insert.
						 Cursor cs=db.rawQuery("select _id from DamCart where UID=?;", new String[] { uid }); 
						 cs.moveToFirst();
						 ID=cs.getString(cs.getColumnIndex("_id"));
						 cs.close();
						 db.close();
            	
            }
            // From here on, getIntent() returns null for this activity.
            setIntent(null);   
            // Runs whenever the DUMP extra was present, including for an empty dump.
            Intent detailIntent = new Intent(this, all.class);
            detailIntent.putExtra("ID",ID);
            startActivity(detailIntent);
            
            finish();
        }

    }

}
