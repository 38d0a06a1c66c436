/*
 * Shows a details screen for one city. It reads the chosen city name from private shared
 * preferences and fills three text views: a heading, a link to an encyclopedia article, and a
 * description of the radio channels the stream monitors. The name picks exactly one branch of a
 * long if/else-if chain by whole-string equality, and each branch holds its own hard-coded texts.
 * All of this happens in onCreate, after which onClick opens the PlayStream activity. The only
 * shared state is the "city_text" entry in the "MY_PREFS" preferences file, which this class reads
 * but never writes.
 */
package com.dordetra;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * This activity is also its own click listener, so onCreate can pass this to the OK button without
 * a separate listener object. It declares no fields, and everything it shows is rebuilt from the
 * stored preference each time onCreate runs.
 */
public class CityInfo extends Activity implements View.OnClickListener {
	
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call is required; Android throws SuperNotCalledException if an activity's
		// onCreate does not call through to it.
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below. Without a content view those
		// lookups return null and the following setText calls throw NullPointerException.
		setContentView(R.layout.cityinfo);

		// MODE_PRIVATE keeps the file readable only by this app. The code that records the chosen
		// city must use this same file name and the key "city_text", or this screen sees no city
		// at all.
		SharedPreferences pref = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
		// Falls back to the empty string when nothing is stored. The empty string equals none of
		// the city names below, so no branch runs and the three text views keep whatever the
		// layout gives them. The OK button is still wired either way.
		String city_text = pref.getString("city_text", "");

		// Matching is exact and case-sensitive, including the comma and the state name, so
		// "Albuquerque, NM" or a value with a trailing space finds no branch. The literal sits on
		// the left, so a null value falls through to the end instead of throwing. Branch order
		// does not change the result because no two literals are equal.
		if ("Albuquerque, New Mexico".equals(city_text)) {
			// Every branch builds its heading the same way from the stored name. For example,
			// "Albuquerque, New Mexico" becomes "For more information about Albuquerque, New
			// Mexico:".
			String city_info = ("For more information about " + city_text + ":");
			// Each branch looks the views up again by id. The cast assumes more_info_text,
			// city_info_url and audio_stream_text are TextViews in the layout; if one is not, a
			// ClassCastException is thrown.
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	// The address is only set as text. No click handler is attached here, so whether
	    	 	// tapping it opens a browser depends on how the layout configures city_info_url.
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Albuquerque");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// The stream description is a single literal shown exactly as written. To change
	    	 	// what a city shows, edit the strings in its branch. To add a city, add a branch
	    	 	// whose literal matches the stored name character for character.
	    	 	String stream_text = ("Monitored Talkgroups: APD Northwest, APD Southwest, APD Valley, APD Southeast, APD Northeast and APD Foothills AFD Alarm and the Fireground Channels.");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Buffalo, New York".equals(city_text)) {
			// Same heading, link and description pattern as the first branch. The description is a
			// single line with no newline characters.
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Buffalo,_New_York");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	String stream_text = ("Covering City of Buffalo Police and Buffalo Fire Dept");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Chicago, Illinois".equals(city_text)) {
			// Chicago follows the same three steps. Its description below is the longest list in
			// the chain.
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Chicago");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// Each "\n" starts a new line, so every channel gets its own row. The "\n\n" after
	    	 	// the header leaves one blank line, and the final "\n" adds an empty last line.
	    	 	String stream_text = ("Frequencies monitored in this stream:\n\nCity of Chicago Fire - Englewood (South)\nCity of Chicago Fire - Main (North)\nCity of Chicago Fire - Command Simplex/Haz Mat\nChicago Police - Disp. Zone 8 - Districts 4 6\nChicago Police - Disp. Zone 6 - Districts 7 8\nChicago Police - Disp. Zone 13 - Districts 9 12\nChicago Police - Disp. Zone 7 - District 3\nChicago Police - Disp. Zone 10 - Districts 10 11\nChicago Police - Disp. Zone 4 - Districts 1 18\nChicago Police - Disp. Zone 1 - Districts 16 17\nChicago Police - Disp. Zone 3 - Districts 13 14\nChicago Police - Disp. Zone 12 - Districts 15 25\nChicago Police - Disp. Zone 2 - Districts 19 23\nChicago Police - Disp. Zone 11 - Districts 20 24\nChicago Police - Citywide 6\nChicago Police - Citywide 1\nChicago Police - Citywide 7\nChicago Police - Citywide 2\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Columbus, Ohio".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Columbus,_Ohio");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// The two web addresses are embedded inside the stream text, not set on
	    	 	// city_info_url. They appear as plain text unless the view itself is configured to
	    	 	// detect links.
	    	 	String stream_text = ("Talkgroups Monitored:\n\nZone 1 Dispatch\nZone 2 Dispatch\nZone 3 Dispatch\nZone 4 Dispatch\nZone 5 Dispatch\n\nClearance Codes Used:\n\nCode 1: Report and/or Citation issued (1A for alarm notice)\nCode 2: Party Advised or no report issued\nCode 3: Arrest made\nCode 4: Non-arrest situation, Message delivered or Errand Completed\n\nMap of Precincts and Zones:\n\n http://www.columbuspolice.org/CommunityLiaisonMaps/CityMapnew.htm\n\nCodes List:\n\n http://www.columbuspolice.org/AboutCPD/10codecp.pdf");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Detroit, Michigan".equals(city_text)) {
			// Only the heading and link are set here; audio_stream_text is never touched and keeps
			// the layout's own text. The Fresno, Minneapolis/St Paul, New York, Phoenix, Toledo,
			// Washington DC and Midland branches behave the same way.
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Detroit");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
		} else if ("Flint, Michigan".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Flint,_Michigan");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// The single "\n" splits this short text into two lines.
	    	 	String stream_text = ("Also have Genesee County Fire Main dispatch\nPro 2006");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Fort Worth, Texas".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Fort_Worth");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// The asterisks are literal characters; a plain setText does not treat them as
	    	 	// formatting.
	    	 	String stream_text = ("*Uniden Bearcat BC898T - Outside 25ft Discone Antenna*\n\nFort Worth PD Primary Dispatch N,S,E,W,C and Talk Channel\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Fresno, California".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Fresno,_California");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	// Like Detroit, this branch sets no stream text, so the layout's default remains.
	    	 	txtView_url.setText(city_url);
		} else if ("Los Angeles, California".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Los_angeles");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// The paragraphs are separated by "\n\n". Because the code sets no scrolling, how
	    	 	// much of this long text is visible depends on the layout around
	    	 	// audio_stream_text.
	    	 	String stream_text = ("We are using a Uniden 996 connected to an ICOM DISCONE via LMR 400 coax.\n\nThe Antenna height is 162 foot above sea level and has  great Line of sight view 360 degrees.\n\nThe computer is a Toshiba mini notebook running XP pro.\n\nSound is handled by a creative X-FI USB card.\n\nThe feed is connected to the network via cat 5 (no wireless)\n\nWe continue to TWEAK the feed in order to improve the audio. you will notice less burps and other noises. The APCO 25 settings are tricky for a wide area system such as the LAPD's Some signals are strong and some are weak. weak signals are more of a challenge for the APCO 25 decoder to deal with.\n\nWe have every desire to supply the highest quality LAPD feed. We continue to maintain the feed and make adjustments where possible including new hardware and software where needed.\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Louisville, Kentucky".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Louisville,_Kentucky");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// The "**" prefixes are part of the string and are shown as typed.
	    	 	String stream_text = ("This feed is provided by a Uniden BCD396T scanning the following frequencies and talk groups:\n\n**KY - Louisville Fire Department\n**KY - Louisville Metro Police Department (Suburban)\n**KY - Louisville Metro Police Department (Urban)\n**KY - Louisville StatCare\n**KY - Jefferson County EMS\n**KY - Jefferson County Fire Department\n**KY - Jefferson County Law Enforcement\n**KY - Jefferson County Skywarn\n**KY - Louisville Surburban Law Enforcement\n**KY - Louisville Suburban Fire Department\n**KY - Louisville Metrosafe\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Memphis, Tennessee".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Memphis");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// The list numbers are typed into the string. Inserting or removing an entry means
	    	 	// renumbering by hand.
	    	 	String stream_text = ("Scans:\n\nMemphis Police:\n\n1. Old Allen Station\n2. Raines Station\n3. Mt Moriah Station\n4. Union Station\n5. Tillman Station\n6. South Main Station\n7. Airways Station\n8. Appling Farms Station\n9. Ridgeway Station\n\nShelby County Sheriff:\n\n1. Uniform Patrol SO-1\n2. Special Assignment SO-4\n3. Special Assignment SO-5\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Miami, Florida".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Miami");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// Short single-sentence description ending in a newline, which leaves an empty
	    	 	// last line.
	    	 	String stream_text = ("Covers Police Dispatch for Miami/Dade County, City of Miami & Hialeah.\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Minneapolis/St Paul, Minnesota".equals(city_text)) {
			// The stored name must include the slash exactly as written, "Minneapolis/St Paul,
			// Minnesota", to reach this branch.
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	// The link points to the Minneapolis article only; no stream text is set for this
	    	 	// city.
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Minneapolis");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
		} else if ("Muncie, Indiana".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Muncie,_Indiana");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// Each \" escapes a double quote inside the Java literal, so the view shows
	    	 	// "Traffic" and "Primary" with their quotation marks.
	    	 	String stream_text = ("The following is currently streaming:\n\nCHANNEL DESCRIPTIONS:\nMuncie Police Dispatch  - also refered to as \"Traffic\" - \"Primary\"\nDelaware County Sheriff Dispatch - Sheriff Units will be 18-xxx radio numbers.\n\nThe Delaware County Sheriff Department also does primary dispatch for the following police departments:\n\nGaston Police Department\nYorktown Police Department - 96xx Radio Numbers\nDaleville Police Department - 92xxx Radio Numbers\nSelma Police Department\nAlbany Police Department\nEaton Police Department\n\nThe above Police Departments you will here as the 9xxx unit numbers on the sheriff channel.\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("New York, New York".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	// No stream text is set for New York, so audio_stream_text keeps its layout value.
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/New_York_City");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
		} else if ("Newark, New Jersey".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Newark,_New_Jersey");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// One sentence followed by a newline; the heading and link are built as in every
	    	 	// other branch.
	    	 	String stream_text = ("Streaming Newark Police 2nd Precinct (North), 3rd Precinct (East), 4th Precinct (West), and 5th Precinct (South), as well as SPEN-1 in the Newark area.\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Omaha, Nebraska".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Omaha");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// Same pattern; the description is a single line.
	    	 	String stream_text = ("This feed is currently scanning: Omaha Police NorthWest, NorthEast, SouthEast, and SouthWest and Douglas County Sheriff A01 Dispatch on ORION.\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Philadelphia, Pennsylvania".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Philadelphia");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// Same pattern; the description is a single paragraph ending in a newline.
	    	 	String stream_text = ("This is a citywide feed of J-Band, T-Band, Special Events-1, and Special Events-2 talkgroups. For officer safety, district and sensitive talkgroups are not broadcast.\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Phoenix, Arizona".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	// No stream text is set for Phoenix.
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Phoenix,_Arizona");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
		} else if ("Pittsburgh, Pennsylvania".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Pittsburgh");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// The heading sentence is followed by a list, one channel per line, built from
	    	 	// "\n" separators.
	    	 	String stream_text = ("Pittsburgh Police Fire and Medic with Delay running to avoid missed transmissions.\n\nThis feed will consist of...\n\nPittsburgh Police Zone 1 & 2\nPittsburgh Police Zone 3 & 6\nPittsburgh Police Zone 4 & 5\nPittsburgh Police Traffic/Tow Division\nPittsburgh Fire Bureau Dispatch\nPittsburgh Fire Bureau Fire-ground\nPittsburgh Police Talk Around\nPittsburgh Police Talk Around\nPittsburgh EMS Dispatch CH 1\nPittsburgh EMS Dispatch CH 2\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Portland, Oregon".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Portland,_Oregon");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// The header line and the channel list are separated by "\n\n".
	    	 	String stream_text = ("Tracking the following talkgroups on the Portland 800MHz system:\n\nPortland Police Bureau - Central Precinct Dispatch\nPortland Police Bureau - Southeast Precinct Dispatch\nPortland Police Bureau - North/Northeast Precinct Dispatch\nPortland Police Bureau - East Precinct Dispatch\nMultnomah County Sheriff/East County Law Dispatch\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Sacramento, California".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Sacramento,_California");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// Single paragraph describing both agencies; no list formatting.
	    	 	String stream_text = ("Sacramento County Sheriff's Dept and Sacramento Police Department. This feed includes all main dispatch channels for both agencies.\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("San Diego, California".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/San_diego");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// The escaped quotes (\") around Dispatch 1 are shown literally in the view.
	    	 	String stream_text = ("All \"Dispatch 1\" talkgroups for SDPD. (8 total) Including, Law Air, Blue 1 & 2, Patch 1, County Call & LE South CMD, from the South RCS. (6 total) Alert tone on for all RCS talkgroups & SDPD Emergency traffic.\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Toledo, Ohio".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	// No stream text is set for Toledo.
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Toledo,_Ohio");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
		} else if ("Tucson, Arizona".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Tucson");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// A header paragraph, a blank line, then one frequency per line.
	    	 	String stream_text = ("This scanner is currently set to monitor these 4 Tucson Police frequencies & Meds dispatch.\n\nF1 - SOUTHWEST\nF2 - NORTHWEST\nF3 - MIDTOWN\nF4 - EAST\nMEDS DISPATCH\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Virginia Beach, Virginia".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Virginia_beach");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// Sections are separated by blank lines ("\n\n"); the talkgroup list uses one line
	    	 	// per entry.
	    	 	String stream_text = ("Scanner: Uniden BC296D\n\nComputer: Dell Studio Desktop\n\nTalkgroups:\n\nFire Disp.\nMutual Aid\nFire Tac 3\nFire Tac 4\nFire Tac 5\nFire Tac 6\nFire Tac 7\nFire Tac 8\nFire Tac 9\nFire Tac 10\nPolice 1st PCT Disp.\nPolice 2nd PCT Disp.\nPolice 3rd PCT Disp.\nPolice 4th PCT Disp.\nPolice Beat Disp.\nPolice 1st PCT Tac\nPolice 2nd PCT Tac\nPolice 3rd PCT Tac\nPolice 4th PCT Tac\nPolice Beat Tac\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Cedar Rapids, Iowa".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Cedar_Rapids,_Iowa");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// The numbers in parentheses are part of the display text only; this code never
	    	 	// parses or uses them.
	    	 	String stream_text = ("Cedar Rapids Police Department\n\nCRPD Dispatch (TGID 1776)\nCRPD F-2 (Event Channel) (TGID 1936)\nCRPD F-4 (Event Channel) (TGID 2256)\nCRPD F-5 (Event and Animal Control Dispatch) (TGID 2416)\nCRPD Airport 1 (TGID 2576)\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Houston, Texas".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Houston,_Texas");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// Each "\t" tab separates a short label from its description. How the columns line
	    	 	// up depends on the TextView's tab stops, which is likely why the IAH line uses
	    	 	// two tabs to stay aligned with its shorter label.
	    	 	String stream_text = ("HPD North\tCh. A1 North\nHPD NE/Kngwd\tCh. A2 Northeast/Kingwood\nHPD ClrLk/SE\tCh. A3 Clear Lake/Southeast\nHPD SW/Fndrn\tCh. A4 Southwest/Fondren\nHPD 5 Citywd\tCh. A5/B5 Citywide\nHPD Central\tCh. A6 Central\nHPD SoCent/E\tCh. A9 South Central/Eastside\nHPD Northwst\tCh. A11 Northwest/Midwest\nHPD Westside\tCh. A12 Westside\nHPD HOU/EFD\tCh. B10 Hobby Airport/Ellington Airport (patched with Ch. B12)\nHPD IAH\t\tCh. B12 Bush Intercontinental Airport (patched with Ch. B10)\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Rochester, New York".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Rochester,_New_York");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// One-line description ending in a newline.
	    	 	String stream_text = ("Scanning RPD East Side and West Side Dispatch Only.\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Washington DC".equals(city_text)) {
			// The key "Washington DC" has no comma, unlike the other names, so the stored value
			// must match that exact form.
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	// No stream text is set for this city.
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Washington_dc");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
		} else if ("Boston, Massachusetts".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	// Unlike most branches, this address uses the en.wikipedia.org host instead of
	    	 	// en.m.wikipedia.org. The same is true for New Orleans and Columbus, Georgia.
	    	 	String city_url = ("http://en.wikipedia.org/wiki/Boston,_Massachusetts");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	String stream_text = ("Boston Police\nBoston Fire\nBoston EMS\nMass State Police\nBoston Media Massport Fire/F Troop\nFenway Park Security\nBoston Garden Security\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Midland, Texas".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	// No stream text is set for Midland, so the layout's default remains.
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Midland,_Texas");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
		} else if ("New Orleans, Louisiana".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.wikipedia.org/wiki/New_Orleans");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// Two paragraphs separated by a blank line.
	    	 	String stream_text = ("This feed includes 8 dispatch talkgroups, 8 special event talkgroups, 2 traffic talkgroups, 8 talk channels, and NOPD, OPCD, and Parish Interoperability talkgroups.\n\nSignal propagation dictates which tower the feed gets its signal from.\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Jackson, Mississippi".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Jackson,_Mississippi");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// Single-paragraph description ending in a newline.
	    	 	String stream_text = ("This feed monitors Jackson, Mississippi digital city-wide operations which include JPD precincts 1 through 5 and JFD dispatch and fireground for all stations. SWAT and administrative channels are not monitored on this Central Mississippi Regional Network feed.\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Springfield, Missouri".equals(city_text)) {
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.m.wikipedia.org/wiki/Springfield,_Missouri");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// A header, a channel list, then a closing paragraph, each part separated by blank
	    	 	// lines.
	    	 	String stream_text = ("800Mhz Trunked Motorola Type II\n\nSpringfield Police North\nSpringfield Police South\nSpringfield Police Admin (ch-3)\nSpringfield Police Car-Car\nSpringfield Fire Dispatch\nSpringfield Fire Operations\nGreene County Sheriff Dispatch\nGreene County Sheriff Car-Car\nGreene County Fire Dispatch\nGreene County Fire Operations\n\nBroadcasting from the southwest corner of Springfield, Missouri using a Uniden BCT8 Trunk Tracker III and a Realistic Pro-2052 as a backup. The feed is broadcast using a PC running Windows 7 Pro with a 3.2 Ghz dual-core CPU and 3 gigabytes of RAM over a DSL broadband uplink connection to RadioReference.com\n\nThanks for listening!\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		} else if ("Columbus, Georgia".equals(city_text)) {
			// Reached only for "Columbus, Georgia"; "Columbus, Ohio" has its own earlier branch
			// and differs only after the comma.
			String city_info = ("For more information about " + city_text + ":");
			TextView txtView_info = (TextView) findViewById(R.id.more_info_text);
			txtView_info.setText(city_info);
	    	 	String city_url = ("http://en.wikipedia.org/wiki/Columbus,_Georgia");
			TextView txtView_url = (TextView) findViewById(R.id.city_info_url);
	    	 	txtView_url.setText(city_url);
	    	 	// Three paragraphs separated by "\n\n", with a trailing newline.
	    	 	String stream_text = ("This feed is currently provided from a Radio Shack Pro-197 using N0CALL's ScannerCast. Columbus is in the process of moving most major talkgroups to digital, on the BC26 SmartZone system, which Troup County uses. Many shared talkgroups are going to new analog talkgroups on this new system. The majority of the city is moving off of the 3a2b SmartNet system.\n\nThe scan list includes CPD Sectors A, B, & C; CFD Dispatch, Tac 1, 2, & 3; EMS Dispatch.\n\nThanks for listening.\n");
			TextView txtView_stream = (TextView) findViewById(R.id.audio_stream_text);
	    	 	txtView_stream.setText(stream_text);
		}

		// The button is wired after the chain, so it works whether or not any city matched. If
		// ok_button is missing from the layout, findViewById returns null and the next line
		// throws.
		final Button buttonOk = (Button) findViewById(R.id.ok_button);
		// Registers this activity as the handler, which routes the tap to onClick below.
		buttonOk.setOnClickListener(this);
	 }
	
	/**
	 * Ignores which view was clicked, so any view given this listener has the same effect. It does
	 * not call finish(), so this code never closes the activity itself.
	 */
	public void onClick(View v) {
		// The explicit Intent names PlayStream directly and carries no extras, so nothing about
		// the selected city is passed through it.
		final Intent dialogClose = new Intent(this, PlayStream.class);
		startActivity(dialogClose);
	}

	/**
	 * This override and the one below only call through to the superclass, so the framework's
	 * default view-state handling applies. The city texts do not rely on the saved bundle, because
	 * onCreate re-reads the preference and sets them again on every creation.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Save UI state changes to the savedInstanceState.
		// This bundle will be passed to onCreate if the process is
		// killed and restarted.
		super.onSaveInstanceState(savedInstanceState);
	}

	/**
	 * The framework calls this after onStart, and only when there is saved state. Keeping the
	 * super call preserves the default restoration of the view hierarchy's state.
	 */
	@Override
	public void onRestoreInstanceState(final Bundle savedInstanceState) {
		// Restore UI state from the savedInstanceState.
		// This bundle has also been passed to onCreate.
		super.onRestoreInstanceState(savedInstanceState);
	}

}
