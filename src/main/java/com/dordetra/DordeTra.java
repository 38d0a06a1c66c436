/*
 * Start screen with one button that opens SelectCity. Each time it resumes, it reads the
 * "audio_playing" flag in the shared "MY_PREFS" file. DordeTraService sets that flag to true in
 * onPrepared and clears it in onError and onDestroy. While the flag is true, this screen forwards
 * straight to PlayStream, so a running stream brings the user back to its player screen.
 */
package com.dordetra;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class DordeTra extends Activity implements View.OnClickListener
{
	/**
	 * This is the same log tag DordeTraService uses, so both classes' messages can be filtered
	 * together.
	 */
	private static final String TAG = "******MYINFO******";		
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
       
        setContentView(R.layout.main);
        	
        //Launch select activity if button is pressed.
        Button buttonListen_city = (Button) findViewById(R.id.btn_cityselect);
	    buttonListen_city.setOnClickListener(this);
	    
    }    	

	
	public void onClick(View v) {
        
        // Only the city-select button is registered with this listener, so any other id does
        // nothing.
        switch (v.getId()) {
        	case R.id.btn_cityselect:
        		Intent selectOpen = new Intent(this, SelectCity.class);
        		startActivity(selectOpen);
        				
        	default:
        		break;
        	
        }
	}
	@Override
	protected void onPause() {
		super.onPause();
		Log.i(TAG, "onPause() fired.");
	}
	
		
	@Override
	protected void onResume() {
		super.onResume();
		Log.i(TAG, "onResume() fired.");
		
		// These are the flags the service writes. MODE_PRIVATE keeps the file private to the app.
		SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
    	// A missing key reads as false. On a first launch, before any stream has been prepared,
    	// the user stays on this screen.
    	boolean audio_playing = settings.getBoolean("audio_playing", false);
    	
    	Log.i(TAG, "audio_playing = " + audio_playing);
    	
    	// This check runs on every resume, including the first one after onCreate. Pressing Back
    	// on PlayStream returns here and forwards again while audio is still marked as playing.
    	if (audio_playing) {
    		Intent selectOpen = new Intent(this, PlayStream.class);
    		startActivity(selectOpen);
    	}
    		    	    	    	
	}
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	
    	super.onConfigurationChanged(newConfig);
    	    	
    	Log.i(TAG, "onConfigurationChanged() fired.");
    	
    	//Launch select city activity if button is pressed.
    	setContentView(R.layout.main);
        Button buttonListen_city1 = (Button) findViewById(R.id.btn_cityselect);
	    buttonListen_city1.setOnClickListener(this);					
    	      	
    }
    
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    	
    	super.onSaveInstanceState(savedInstanceState);
    }
    
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    	super.onRestoreInstanceState(savedInstanceState);
    }

}
