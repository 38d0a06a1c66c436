/*
 * Shows the chosen city's name, image and description, which are read from the "MY_PREFS" store,
 * and starts and stops the DordeTraService stream. Pressing Play runs SetLoadPlay, which binds and
 * starts the service and then polls the "audio_playing" and "audio_error" flags until the service
 * sets one of them. Stop, the exit menu item and an incoming ringing call all stop the service and
 * commit "audio_playing" as false. onPause writes isPlaying back to the store. onResume and
 * onConfigurationChanged rebuild the enabled buttons and the listening indicator from the stored
 * flag.
 */
package com.dordetra;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Playback screen for the chosen city. The shared "MY_PREFS" flags "audio_playing" and
 * "audio_error" carry playback state between this activity and DordeTraService, so the UI
 * is rebuilt from them rather than from fields.
 */
public class PlayStream extends Activity implements View.OnClickListener {
	
	private final static String TAG = "******MYINFO******";
	/**
	 * Set by onService when the binder arrives and cleared when the service disconnects.
	 */
	private DordeTraService appService = null;
	/**
	 * Set by doBindService and cleared by doUnbindService, so unbindService runs only after a bind
	 * call has been made.
	 */
	boolean mIsBound = false;
	/**
	 * In-memory copy of "audio_playing". SetLoadPlay and onResume set it, and onPause commits it
	 * back to the store.
	 */
	boolean isPlaying = false;
	/**
	 * Set by the polling loop when "audio_error" is seen first. onPostExecute reads it to pick the
	 * error path and then resets it to false.
	 */
	boolean isError = false;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 Log.i(TAG, "onCreate() fired.");
		 setContentView(R.layout.main_playstream);

		 // Starts in the idle state, with Play and Back enabled and the indicator hidden. onResume
		 // runs after onCreate and may override this from the stored flag.
		 findViewById(R.id.btn_play).setEnabled(true);
	     findViewById(R.id.btn_stop).setEnabled(false);
		 findViewById(R.id.btn_back).setEnabled(true);
	     findViewById(R.id.listening).setVisibility(View.INVISIBLE);
	     
		 isPlaying = false;
		 isError = false;
	      
		 Button buttonListen_play = (Button)findViewById(R.id.btn_play);
		 buttonListen_play.setOnClickListener(this);
		     
		 Button buttonListen_stop = (Button)findViewById(R.id.btn_stop);
		 buttonListen_stop.setOnClickListener(this);
		     
		 Button buttonListen_back = (Button)findViewById(R.id.btn_back);
		 buttonListen_back.setOnClickListener(this);
		     
		 SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
		 
		 // When no city has been stored, these fall back to resource id 0 and empty strings.
		 int city_image = settings.getInt("city_image", 0);
		 String city_text = settings.getString("city_text", "");
		 String city_desc = settings.getString("city_desc", "");
		 
		 TextView txtView_name = (TextView)findViewById(R.id.city_title);
		 txtView_name.setText(city_text);
	     
		 ImageView imgView = (ImageView)findViewById(R.id.city_image);
	     imgView.setImageResource(city_image);
	     
	     TextView txtView_desc = (TextView)findViewById(R.id.city_desc);
	     txtView_desc.setText(city_desc);
		     
	     TelephonyManager t = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
	     // Only CALL_STATE_RINGING is handled, and idle or off-hook states do nothing. When the
	     // phone rings, the service is stopped, the flag is committed false and the buttons return
	     // to idle, but the service is not unbound here.
	     PhoneStateListener ringListener = new PhoneStateListener()
	     {
	    	   @Override
	    	   public void onCallStateChanged(int state, String incomingNumber)
	    	   {
	    		   switch (state)
	    		   {
	    		   
		    		   case TelephonyManager.CALL_STATE_RINGING:
		    			   Log.i(TAG, "TELEPHONE RINGING!!");
		    			   
		    			   stopService(new Intent(PlayStream.this, DordeTraService.class));
		    			     
		    			   SharedPreferences settings_audio = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
		    			   SharedPreferences.Editor editor_audio = settings_audio.edit();
		    			   editor_audio.putBoolean("audio_playing", false);
		    			   editor_audio.commit();
		    			     
		    			   findViewById(R.id.btn_play).setEnabled(true);
		    			   findViewById(R.id.btn_stop).setEnabled(false);
		    			   findViewById(R.id.listening).setVisibility(View.INVISIBLE);
		    			   findViewById(R.id.btn_back).setEnabled(true);

		    			   break;
		    	   }
	    	   }
	     };

	     // Register the listener with the telephony manager
	     t.listen(ringListener, PhoneStateListener.LISTEN_CALL_STATE);
		     
	}
	
	 @Override
     public boolean onCreateOptionsMenu(Menu menu)
	 {
          MenuInflater inflater = getMenuInflater();
          inflater.inflate(R.menu.menu, menu);
          return true;
	 }
	 
	 @Override
     public boolean onOptionsItemSelected(MenuItem item)
	 {
          // Every item, including an unmatched one, returns true, which tells the menu the
          // selection was consumed.
          switch (item.getItemId())
          {
          	  case R.id.city_info:
          		  Intent infoDialogOpen = new Intent(this, CityInfo.class);
          		  startActivity(infoDialogOpen);
          		  break;
               
          	  case R.id.about:
          		  Intent aboutDialogOpen = new Intent(this, AboutDialog.class);
          		  startActivity(aboutDialogOpen);
          		  break;
               
              case R.id.exit:
            	  // Unbinding before stopService matters because a service that is both started
            	  // and bound only ends once it is stopped and has no bound clients.
            	  doUnbindService();
            	  stopService(new Intent(PlayStream.this, DordeTraService.class));
            	  
            	  findViewById(R.id.btn_play).setEnabled(true);
            	  findViewById(R.id.btn_stop).setEnabled(false);
            	  findViewById(R.id.btn_back).setEnabled(true);
            	  findViewById(R.id.listening).setVisibility(View.INVISIBLE);
              			
            	  // Both flags are cleared. A leftover "audio_error" of true would otherwise end
            	  // the next SetLoadPlay wait loop at once, on its error branch.
            	  SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
            	  SharedPreferences.Editor editor = settings.edit();
              			
            	  editor.putBoolean("audio_playing", false);
            	  editor.commit();
              			
            	  editor.putBoolean("audio_error", false);
            	  editor.commit();
              			
            	  isPlaying = false;
            	  isError = false;

            	  finish();

          }
          return true;
          
	 }
	  
      @Override
      public void onClick(View v)
      {
          switch (v.getId())
          {
              case R.id.btn_play:
            	   // All of the play work runs in SetLoadPlay, and the empty-string argument is
            	   // never read by doInBackground.
            	   new SetLoadPlay().execute("");
                   break;
                 
              case R.id.btn_stop:
            	  // Unbinds first, so that stopService can end a service this activity had both
            	  // bound and started.
            	  doUnbindService();
            	  stopService(new Intent(PlayStream.this, DordeTraService.class));
            	  findViewById(R.id.listening).setVisibility(View.INVISIBLE);
                      
            	  SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
            	  SharedPreferences.Editor editor = settings.edit();
            	  editor.putBoolean("audio_playing", false);
            	  editor.commit();
                      
            	  isPlaying = false;
                      
            	  findViewById(R.id.btn_play).setEnabled(true);
            	  findViewById(R.id.btn_stop).setEnabled(false);
            	  findViewById(R.id.btn_back).setEnabled(true);
            	  findViewById(R.id.listening).setVisibility(View.INVISIBLE);
                      
                  break;
                  
              case R.id.btn_back:
            	  // Opens the city list without calling finish, so this activity stays on the back
            	  // stack.
            	  Intent goBack = new Intent(this, SelectCity.class);
            	  startActivity(goBack);
            	  break;
          }
      }
        
      // When application is minimized or dismissed by user, keep service alive and bound...
      @Override
      protected void onPause()
      {
          super.onPause(); 
          Log.i(TAG, "onPause() fired.");
          
          SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
          SharedPreferences.Editor editor = settings.edit();
    	    
          // Stores the current isPlaying value, because onResume and onConfigurationChanged
          // rebuild the UI only from this flag.
          if (isPlaying == true)
          {
        	  editor.putBoolean("audio_playing", true);
        	  editor.commit();
          }
          else
          {
        	  editor.putBoolean("audio_playing", false);
        	  editor.commit();
          }
      }
      
      // When application is restored by user, update UI correctly based on saved state...
      @Override
      protected void onResume()
      {
          super.onResume();
          Log.i(TAG, "onResume() fired.");

          SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
          boolean audio_playing = settings.getBoolean("audio_playing", false);
          
          int city_image = settings.getInt("city_image", 0);
          String city_text = settings.getString("city_text", "");
          String city_desc = settings.getString("city_desc", "");

          // When the flag is true, the screen shows the playing state: Stop is enabled, Play and
          // Back are disabled and the indicator is visible. isPlaying is also synced so the next
          // onPause writes back the same value.
          if(audio_playing) 
          {
        	  findViewById(R.id.btn_play).setEnabled(false);
        	  findViewById(R.id.btn_stop).setEnabled(true);
        	  findViewById(R.id.listening).setVisibility(View.VISIBLE);
              findViewById(R.id.btn_back).setEnabled(false);
              isPlaying = true;
          }
          else 
          {
        	  findViewById(R.id.btn_play).setEnabled(true);
        	  findViewById(R.id.btn_stop).setEnabled(false);
              findViewById(R.id.listening).setVisibility(View.INVISIBLE);
              findViewById(R.id.btn_back).setEnabled(true);
              isPlaying = false;
          }
          
          // The city details are reapplied on every resume, so a city chosen on another screen
          // shows up when the user returns.
          TextView txtView_name = (TextView)findViewById(R.id.city_title);
          txtView_name.setText(city_text);
      
          ImageView imgView = (ImageView)findViewById(R.id.city_image);
          imgView.setImageResource(city_image);
          
          TextView txtView_desc = (TextView)findViewById(R.id.city_desc);
          txtView_desc.setText(city_desc);

      }
      
      // Reset UI after the user changes device orientation...
      @Override
      public void onConfigurationChanged(Configuration newConfig)
      {
          super.onConfigurationChanged(newConfig);
          Log.i(TAG, "onConfigurationChanged() fired.");
          
          // Inflating the layout again creates new views. That is why the button states, city
          // details and all three click listeners below are set again; without this the new
          // buttons would do nothing. isPlaying is left unchanged.
          setContentView(R.layout.main_playstream);
          
          SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
          boolean audio_playing = settings.getBoolean("audio_playing", false);
          
          int city_image = settings.getInt("city_image", 0);
          String city_text = settings.getString("city_text", "");
          String city_desc = settings.getString("city_desc", "");

          if(audio_playing) 
          {
        	  findViewById(R.id.btn_play).setEnabled(false);
        	  findViewById(R.id.btn_stop).setEnabled(true);
        	  findViewById(R.id.listening).setVisibility(View.VISIBLE);
              findViewById(R.id.btn_back).setEnabled(false);
          }
          else 
          {
              findViewById(R.id.btn_play).setEnabled(true);
              findViewById(R.id.btn_stop).setEnabled(false);
              findViewById(R.id.listening).setVisibility(View.INVISIBLE);
              findViewById(R.id.btn_back).setEnabled(true);
           }
          
          TextView txtView_name = (TextView)findViewById(R.id.city_title);
          txtView_name.setText(city_text);
      
          ImageView imgView = (ImageView)findViewById(R.id.city_image);
          imgView.setImageResource(city_image);
          
          TextView txtView_desc = (TextView)findViewById(R.id.city_desc);
          txtView_desc.setText(city_desc);
          
          Button buttonListen_play = (Button)findViewById(R.id.btn_play);
          buttonListen_play.setOnClickListener(this);
              
          Button buttonListen_stop = (Button)findViewById(R.id.btn_stop);
          buttonListen_stop.setOnClickListener(this);
          
          Button buttonListen_back = (Button)findViewById(R.id.btn_back);
          buttonListen_back.setOnClickListener(this);
      }
      
      /**
       * The cast only works when the binder comes from DordeTraService's own LocalBinder, meaning
       * the service runs in the same process.
       */
      private ServiceConnection onService = new ServiceConnection() 
      {
          public void onServiceConnected(ComponentName className, IBinder rawbinder)
          {
              appService = ((DordeTraService.LocalBinder) rawbinder).getService();
              Log.i(TAG, "Service Connected.");
          }
          
          public void onServiceDisconnected(ComponentName classname)
          {
              appService = null;
              Log.i(TAG, "Service Disconnected.");
          }
          
      };
      
      void doBindService()
      {
          // With flags of 0 the bind does not create the service, so the connection only completes
          // once the startService call in doInBackground creates it. mIsBound is set no matter
          // what bindService returns.
          bindService(new Intent(getApplicationContext(), DordeTraService.class), onService, 0);
          mIsBound = true;
          Log.i(TAG, "Service Bound.");
      }

      void doUnbindService()
      {
          // This guard turns repeated calls from Stop, the exit item, the error path and onDestroy
          // into no-ops after the first unbind.
          if (mIsBound) 
          {
                 unbindService(onService);
                 mIsBound = false;
                 Log.i(TAG, "Service Unbound.");
           }
      }  
      
      @Override
      public void onSaveInstanceState(Bundle savedInstanceState)
      {
          // Nothing extra is saved, because playback state lives in the preferences rather than in
          // the bundle.
          super.onSaveInstanceState(savedInstanceState);
      }
      
      @Override
      public void onRestoreInstanceState(Bundle savedInstanceState)
      {
          super.onRestoreInstanceState(savedInstanceState);
      }
      
      /**
       * onPreExecute runs on the UI thread and shows the dialog and locks the buttons.
       * doInBackground binds, starts and waits off the UI thread. onPostExecute then applies the
       * result back on the UI thread.
       */
      private class SetLoadPlay extends AsyncTask<String, Integer, String>
      {
    	 /**
    	  * Replaced in onPreExecute by the dialog that ProgressDialog.show returns.
    	  */
    	 ProgressDialog dialog = new ProgressDialog(PlayStream.this);
         boolean exitWaitLoop = false;
    	  
         @Override
    	 protected String doInBackground(String... params)
         {
        	 Log.i(TAG, "doInBackground() fired!");
    		
        	 // Binding before starting lets onService receive the binder as soon as startService
        	 // creates the service.
        	 doBindService();
    		
        	 startService(new Intent(getApplicationContext(), DordeTraService.class));
    		
        	 // Wait until the service reports playback or an error
        	 do
        	 {
      		
        		 // Re-reads the store on every pass with no pause, and only exits once the service
        		 // commits one of the flags. If both flags are true, "audio_playing" is checked
        		 // first, so the playing branch wins.
        		 SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
      			
        		 boolean audio = settings.getBoolean("audio_playing", false);
      			 boolean error = settings.getBoolean("audio_error", false);
      			
        		 if (audio == true)
        		 {
        			 isPlaying = true;
        			 isError = false;
        			 exitWaitLoop = true;
      			
        		 }
        		 else if (error == true)
        		 {
        			 isPlaying = false;
        			 isError = true;
        			 exitWaitLoop = true;
        			
        		 }
        				
    	     }while(exitWaitLoop == false);
    		  
    		 // This is the only value returned, so the "done" check in onPostExecute always
    		 // dismisses the dialog.
    		 return "done";
    	 }
    	 
    	 @Override
    	 protected void onPreExecute()
         {
    		 Log.i(TAG, "onPreExecute() fired!");
    		 // Shows an indeterminate dialog with an empty title. It stays up until onPostExecute
    		 // dismisses it.
    		 dialog = ProgressDialog.show(PlayStream.this, "","Connecting to and Buffering Audio Stream... Please Wait...", true); 
        	 dialog.show();

    		 // Disable all buttons while we are loading the progress dialog...
        	 findViewById(R.id.btn_play).setEnabled(false);
        	 // All three buttons stay disabled while loading, so Play cannot launch a second task
        	 // meanwhile.
        	 findViewById(R.id.btn_stop).setEnabled(false);
        	 findViewById(R.id.btn_back).setEnabled(false);
    	 }
    	 
    	 @Override
    	 protected void onPostExecute(String result)
         {
    		 Log.i(TAG, "onPostExecute() fired!");
    		 
    		 if (result.equals("done"))
    		 {
    			 dialog.dismiss();
    		 }
    		 // Any outcome other than an error is treated as playing. The indicator is shown and
    		 // only Stop is left enabled.
    		 if (isError == false)
    		 {
    			 // We are still playing, disable play button and enable stop button...
        		 findViewById(R.id.btn_play).setEnabled(false);
        		 findViewById(R.id.btn_stop).setEnabled(true);
        		 findViewById(R.id.btn_back).setEnabled(false);
        		 findViewById(R.id.listening).setVisibility(View.VISIBLE);
        		
        		 isPlaying = true;
    		 }
    		 else if (isError == true)
    		 {
    			// On the error path, "audio_playing" is committed as false and the buttons return
    			// to idle. The service is then unbound and stopped, and isError is reset so the
    			// next Play press starts from false.
    			findViewById(R.id.listening).setVisibility(View.INVISIBLE);
      			
    			SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
    			SharedPreferences.Editor editor = settings.edit();
    			  
    			editor.putBoolean("audio_playing", false);  
    			editor.commit();
    			  
           		findViewById(R.id.btn_play).setEnabled(true);
        		findViewById(R.id.btn_stop).setEnabled(false);
        		findViewById(R.id.btn_back).setEnabled(true);
        		findViewById(R.id.listening).setVisibility(View.INVISIBLE);
        		
        		isPlaying = false;
        		
        		doUnbindService();
        		stopService(new Intent(PlayStream.this, DordeTraService.class));
        		
        		isError = false;

    		 }
    	 }
    	 
    	 @Override
    	 protected void onProgressUpdate(Integer... progress)
    	 {
    		// Logs only, and the task itself never reports any progress.
    		Log.i(TAG, "onProgressUpdate() fired!");   
    	 }
    	 
      }
      
      @Override
      protected void onDestroy()
      {
    	  super.onDestroy();
    	  Log.i(TAG, "onDestroy() PlayStream fired.");
    	  
    	     // Only unbinds here. Because the service was also started, it keeps running after
    	     // this activity is destroyed until stopService is called.
    	     doUnbindService();
    	     
      }
}
