/*
 * Shows an image file named by the intent extra "name", read from DamCard/files under external
 * storage. If the file exists it is decoded and placed in image1, which is then made visible.
 */
package com.brareto.damcard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public class showimage extends Activity {
	
	String imageName;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showimage);
        
        imageName= getIntent().getStringExtra("name");
        
        ImageView pic=(ImageView)findViewById(R.id.image1);
        
        // The path is the storage root plus "/DamCard/files/" plus the name, so a null name gives
        // the file "null".
        File picFile= new File(Environment.getExternalStorageDirectory()+"/DamCard/files/"+imageName);
        
        Typeface tf = Typeface.createFromAsset(getAssets(),"BYEKAN.TTF");
		
		if(picFile.exists()){
			
			String uri= picFile.getAbsolutePath();
			Bitmap bmp= BitmapFactory.decodeFile(uri);
			pic.setImageBitmap(bmp);
			pic.setVisibility(View.VISIBLE);
		}
	}
}
