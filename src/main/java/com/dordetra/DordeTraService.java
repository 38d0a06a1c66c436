/*
 * Plays the stream URL stored under "city_source_url" in "MY_PREFS" with a looping MediaPlayer,
 * prepared asynchronously in onCreate. The outcome is reported through two flags in the same file.
 * onPrepared sets "audio_playing" to true and "audio_error" to false, posts notification 1 and
 * shows a start toast. A setDataSource failure in onCreate, or a call to onError, sets
 * "audio_error" to true and "audio_playing" to false. onDestroy releases the player on a
 * background thread, cancels the notification, picks an error or a stopped toast from
 * "audio_error", and then clears both flags. Bound clients get the instance through LocalBinder.
 */
package com.dordetra;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import java.io.IOException;

public class DordeTraService extends Service implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
	
    private static final String TAG = "******MYINFO******";		
    /**
     * The player is created when the service object is constructed, before onCreate runs. Once
     * released it is set to null, which is why later code checks for null.
     */
    MediaPlayer player = new MediaPlayer();
    /**
     * Set to true only in onPrepared. onDestroy reads it to decide whether stop() may be called.
     */
    boolean prepared = false;
	private final IBinder mBinder = new LocalBinder();
	
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
	
	@Override
	public void onCreate() 
	{
		
		super.onCreate();
		    	            	                
    	SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
    	// The URL is read once, when the service is created. Changing the preference later has no
    	// effect on a player that is already running.
    	String city_source_url = settings.getString("city_source_url", "");
		
		player.setOnErrorListener(this);
		player.setOnPreparedListener(this);
		// The stream type has to be set before the player is prepared.
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		Uri myUri;
		myUri = Uri.parse(city_source_url);
	
		try {
			
			player.setDataSource(this,myUri);
			// This call returns at once. The result arrives later through onPrepared or onError,
			// the listeners registered above.
			player.prepareAsync(); // prepare async to not block main thread
					
		} catch (IllegalArgumentException e) {
			
			// Each catch block records the same failure: "audio_error" is committed first, then
			// "audio_playing". Only the log message differs between them.
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("audio_error", true);
			editor.commit();
			editor.putBoolean("audio_playing", false);
			editor.commit();
			
			Log.i(TAG, "SetDataSourceIllegalArgument");
			e.printStackTrace();
					
		} catch (IllegalStateException e) {
							
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("audio_error", true);
			editor.commit();
			editor.putBoolean("audio_playing", false);
			editor.commit();
			
			Log.i(TAG, "SetDataSourceIllegalState");
			e.printStackTrace();
					
		} catch (IOException e) {
			
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("audio_error", true);
			editor.commit();
			editor.putBoolean("audio_playing", false);
			editor.commit();
			
			Log.i(TAG, "SetDataSourceIOException");
			e.printStackTrace();
					
		}
		
	}
	
	@Override
	public void onDestroy() {
		
		super.onDestroy();
		
		Log.i(TAG, "onDestroy() Service fired.");
		
		// The player is released off the main thread. stop() is skipped after an error and before
		// onPrepared, while reset() and release() are called in every case. If onError already
		// released the player, it is null here and nothing runs.
		Runnable t = new Runnable(){
			public void run() {
				
				SharedPreferences settings2 = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
    			boolean audio_error = settings2.getBoolean("audio_error", false);
				
    			// stop() is called only when the player both prepared and never reported an error.
    			if (player != null && !audio_error && prepared) {
    				player.stop();
    				player.reset();
    				player.release();
    				player = null;
    			} else if (player != null) {
    				player.reset();
    				player.release();
    				player = null;
    			}
    		
			}
		};
		
		new Thread(t).start();
		
		String ns = NOTIFICATION_SERVICE;
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
        // Id 1 matches the notify(1, ...) call in onPrepared.
        mNotificationManager.cancel(1); //cancel status bar notification when stream service is destroyed

		
		SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
		// This is read before the flags are cleared at the end of the method, so it still reflects
		// this session's outcome.
		boolean audio_error = settings.getBoolean("audio_error", false);
		
		if (audio_error) {
			
			int display_mode = getResources().getConfiguration().orientation;
			
			// Only ORIENTATION_PORTRAIT gets the default toast position. Any other value,
			// including undefined, puts the toast 20 px above the bottom.
			if (display_mode == Configuration.ORIENTATION_PORTRAIT) { //portrait = normal orientation toast
				Context context = getApplicationContext();
				CharSequence text = "ERROR loading audio stream! Stream may be temporarily down. Try again later.";
				int duration = Toast.LENGTH_LONG;
				
				Toast toast = Toast.makeText(context, text, duration);
				toast.show();
			} else { //landscape = toast at different location
				Context context = getApplicationContext();
				CharSequence text = "ERROR loading audio stream! Stream may be temporarily down. Try again later.";
				int duration = Toast.LENGTH_LONG;
				
				Toast toast = Toast.makeText(context, text, duration);
				toast.setGravity(Gravity.BOTTOM, 0, 20);
				toast.show();
			}
    		
    	} else {
    		
    		int display_mode = getResources().getConfiguration().orientation;
			
			// The same orientation rule as the error toast applies here: only portrait keeps the
			// default position.
			if (display_mode == Configuration.ORIENTATION_PORTRAIT) {
    		
    			Context context = getApplicationContext();
    			CharSequence text = "Audio Stopped.";
    			int duration = Toast.LENGTH_SHORT;    			

    			Toast.makeText(context, text, duration).show();
			} else {
				Context context = getApplicationContext();
                CharSequence text = "Audio Stopped.";
                int duration = Toast.LENGTH_SHORT;    			

                Toast toast = Toast.makeText(context, text, duration);
				toast.setGravity(Gravity.BOTTOM, 0, 20);
                toast.show();
			}
    	}
    	    			
    	// Both flags are cleared last, after audio_error was read above. The next resume of
    	// DordeTra then stays on its own screen.
    	SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS", MODE_PRIVATE).edit();
    	editor.putBoolean("audio_playing", false);
		editor.commit();
		editor.putBoolean("audio_error", false);
		editor.commit();
	
	}
	
	public class LocalBinder extends Binder implements IBinder {
        /**
         * Returns the enclosing service instance, so a bound client can call its members directly.
         */
        DordeTraService getService() {
            return DordeTraService.this;
        }
    
	}
	
	/**
	 * Flags the error for DordeTra and onDestroy, then releases the player right away. Because
	 * player becomes null here, the release thread in onDestroy then does nothing.
	 */
	public boolean onError(MediaPlayer mp,int what, int extra) 
	{
		Log.i(TAG, "onError fired.");
		
		SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
		
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("audio_error", true);
		editor.commit();
		editor.putBoolean("audio_playing", false);
		editor.commit();
		
    	if(player != null) { 
    		player.reset();
    		player.release();
    		player = null;
    	}
		
		// Returning true tells MediaPlayer the error was handled, so it does not go on to call a
		// completion listener.
		return true;
	}

	/**
	 * Runs when prepareAsync finishes. It starts looping playback, records success in the shared
	 * flags, posts the status-bar notification and shows a toast.
	 */
	public void onPrepared(MediaPlayer mp) {
		
		prepared = true;
		mp.setVolume(1.0f,1.0f);
		mp.setLooping(true); // set looping
		mp.start();
		
		SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
    	SharedPreferences.Editor editor = settings.edit();
    	// Setting audio_playing true is what makes DordeTra.onResume forward to PlayStream.
    	editor.putBoolean("audio_playing", true);
    	editor.commit();
    	editor.putBoolean("audio_error", false);
		editor.commit();
		
		String ns = NOTIFICATION_SERVICE;
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
        
        int icon = R.drawable.notification_icon;        					//icon for status bar
        CharSequence tickerText = "Audio Stream Started.";				//text that scrolls through the status bar
        long when = System.currentTimeMillis();
        
        Notification notification = new Notification(icon, tickerText, when);
        Context context = getApplicationContext();
        
    	// city_text is the name shown in the notification text, for example "Chicago" gives
    	// "Chicago audio is playing.".
    	String city_text = settings.getString("city_text", "");
		CharSequence contentTitle = "Big City Scanning";				//text in the notification window
        CharSequence contentText = city_text + " audio is playing.";	//text in the notification window
        
        Intent notifyIntent = new Intent(Intent.ACTION_MAIN);
        // Tapping the notification opens PlayStream.
        notifyIntent.setClass(getApplicationContext(), PlayStream.class);
        
        int BigCityServiceID = 0;										//used for pending intent id
        int flags = Intent.FILL_IN_PACKAGE;			    //used for pending intent flags
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), BigCityServiceID, notifyIntent, flags);
        
        notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
        
        // Notification id 1 is the one onDestroy cancels.
        mNotificationManager.notify(1, notification); //put notification in status bar
        
        // The toast is posted through a Handler created while the service object was constructed,
        // so it runs on that thread's looper.
        uiThreadCallback.post(runInUIThread);

	}

	final Handler uiThreadCallback = new Handler();

    final Runnable runInUIThread = new Runnable()
    {
	    public void run ()
	    {	    	
	    	// Portrait gets the default toast position. Every other orientation value moves it 20
	    	// px above the bottom.
	    	int display_mode = getResources().getConfiguration().orientation;
		
			if (display_mode == Configuration.ORIENTATION_PORTRAIT) { //portrait = normal orientation toast
				Context context = getApplicationContext();
				CharSequence text = "Audio Started.";
				int duration = Toast.LENGTH_SHORT;
				
				Toast toast = Toast.makeText(context, text, duration);
				toast.show();
			} else { //landscape = toast at different location
				Context context = getApplicationContext();
				CharSequence text = "Audio Started.";
				int duration = Toast.LENGTH_SHORT;
				
				Toast toast = Toast.makeText(context, text, duration);
				toast.setGravity(Gravity.BOTTOM, 0, 20);
				toast.show();
			}
	    	
	    	
	    }
    };
	
}
