/*
 * Shows the about screen: a window with the app icon at its left, a text view whose HTML links can
 * be tapped, and an OK button. Pressing OK starts PlayStream instead of finishing this activity.
 */
package com.dordetra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class AboutDialog extends Activity implements View.OnClickListener
{
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        // The window feature must be requested before setContentView, or Android throws. The icon
        // drawable can only be set after the content view exists.
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
        
        setContentView(R.layout.dialog);
        
        setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.icon);
        
        TextView mLinkText = (TextView) findViewById(R.id.about_text);
        String text = "All audio streams are from <a href='http://www.radioreference.com'>RadioReference.com</a> and are run by volunteers.  They are used here under the <a href='http://creativecommons.org/licenses/by/3.0/us/'>Creative Commons License</a>.";
        // Html.fromHtml turns each anchor into a link span. The movement method on the next line
        // makes those spans respond to taps.
        mLinkText.setText(Html.fromHtml(text));
        mLinkText.setMovementMethod(LinkMovementMethod.getInstance());
        
        Button buttonOk = (Button) findViewById(R.id.ok_button);
        buttonOk.setOnClickListener(this);
       
    }
    
    public void onClick(View v) {
    	// finish() is never called, so this screen stays on the back stack under PlayStream.
    	Intent dialogClose = new Intent(this, PlayStream.class);
    	startActivity(dialogClose);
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
