/*
 * Shows a fixed list of 36 city names and, when a row is tapped, records that city's stream
 * settings in the private "MY_PREFS" shared preferences before opening PlayStream. onCreate builds
 * the list, sets the custom title and registers an anonymous click listener. That listener takes
 * the row text, matches it against literal names in an if/else chain, and writes four keys:
 * city_text, city_source_url, city_image and city_desc. The preferences file is the only data
 * handed to the next screen, since the Intent that starts it carries no extras. The two
 * state-saving overrides only defer to ListActivity.
 */
package com.dordetra;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * This class builds the screen where the user picks the city they want to
 * listen to.  There is a list of the cities that are available to be played
 * and when the user clicks on one of them the matching values, including the
 * URL of the stream, are stored in shared preferences.  Then the next
 * screen, PlayStream, is started.
 * 
 */
public class SelectCity extends ListActivity 
{
   /**
  * This method does all of the work in building the visual component of the view
  * for the screen that we're on which provides the list for the user to select 
  * from.
  * 
  * @param savedInstanceState (Bundle)
  */
   public void onCreate(Bundle savedInstanceState) 
   {
    // The ListActivity setup runs first. The window feature request that follows must still come
    // before any content view is attached, which in this class happens inside setListAdapter.
    super.onCreate(savedInstanceState);
    
    /* Adds a custom title bar over the top of the default. */
    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    
    /* This is the array that we use to populate the list of cities with.  We put 
     * it into the ListAdapter further down and then setup the ListView to contain
     * them and then we set a callback to do the work when the user clicks on one
     * of the options. */
       String[] list_of_citys = new String[] {
           "Albuquerque, New Mexico",
           "Boston, Massachusetts",
           "Buffalo, New York",
           "Cedar Rapids, Iowa",
           "Chicago, Illinois",
           "Columbus, Georgia",
           "Columbus, Ohio",
           "Detroit, Michigan",
           "Flint, Michigan",
           "Fort Worth, Texas",
           "Fresno, California",
           "Houston, Texas",
           "Jackson, Mississippi",
           "Los Angeles, California",
           "Louisville, Kentucky",
           "Memphis, Tennessee",
           "Miami, Florida",
           "Midland, Texas",
           "Minneapolis, Minnesota",
           "Muncie, Indiana",
           "New Orleans, Louisiana",
           "New York, New York",
           "Newark, New Jersey",
           "Omaha, Nebraska",
           "Philadelphia, Pennsylvania",
           "Phoenix, Arizona",
           "Pittsburgh, Pennsylvania",
           "Portland, Oregon",
           "Rochester, New York",
           "Sacramento, California",
           "San Diego, California",
           "Springfield, Missouri",
           "Toledo, Ohio",
           "Tucson, Arizona",
           "Virginia Beach, Virginia",
           "Washington DC"
       };

       // ArrayAdapter shows each array string in a row inflated from R.layout.list_item, keeping
       // the array's order. With this constructor that layout's root must be a TextView, which is
       // also what the click handler casts the row view to; any other root type fails when rows
       // are bound.
       ListAdapter clist = new ArrayAdapter<String>(this, R.layout.list_item, list_of_citys);
       
       // setListAdapter makes ListActivity attach its default list content view. So
       // requestWindowFeature above must run before this line, and the setFeatureInt call below
       // only after it. A feature request made after content is added throws at runtime.
       setListAdapter(clist);
       // getListView returns the list created by the previous call. Filtering and the click
       // listener are both set on this same view.
       ListView lv = getListView();
       // With filtering on, typing narrows the rows by their text, so a row's position no longer
       // matches its index in list_of_citys. The handler below reads the tapped row's own text
       // instead of using position, so a filtered list still resolves to the right city.
       lv.setTextFilterEnabled(true);

       /* Here we set the layout of the custom title bar. */
       getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.mytitle);
       
       /* I setup the list to capture all of the clicks on the list options when
        * the user hits on one of them a callback automatically gets triggered so
        * I can capture what happened and do something with it. In this case the 
        * event fires and much code gets run that sets shared preferences for the
        * right record value pairs when the user hits on something in the list. */
       lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

    // Runs on the UI thread once per tap; position and id are not used. It reads the row label,
    // writes city_text, picks one branch by label, writes the other three keys, then starts
    // PlayStream. Each of the 36 labels in list_of_citys has a matching branch, so a tap on any
    // listed row sets all four keys.
    public void onItemClick(
              AdapterView<?> parent, View view, int position, long id) {

             // Lets pickup which value was clicked on and store it in a local variable;
             // interned so that it can be compared with the literals below
             String city_title = ((TextView) view).getText().toString().intern();

             /* I build the save preferences call with a path (MY_PREFS)
              * so that we can access them later. */
             SharedPreferences settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
             // One editor is reused for every put and commit in this call. Each commit
             // synchronously writes all edits made since the previous commit and returns a success
             // flag, which is not checked here.
             SharedPreferences.Editor editor = settings.edit();
             
             /*We setup a bunch of different places so I put the following into preferences
             * to store:
             * 
             *     = city_text       -> this is the title of the stream that describes
             *                          the stream that is playing.
             *     
             *     = city_image      -> this is the R id of the image resource 
             *                          of the city.
             *     
             *     = city_source_url -> This is the reference to what URL that we can go
             *                          to to develop the stream content from the RadioRef
             *                          servers.
             *     
             *     = city_desc       -> this is a short description of what the stream covers.
             */
             editor.putString("city_text",city_title);
             // city_text is stored from the row text before any branch runs, so it is set even for
             // a label that matched no branch. In that case city_source_url, city_image and
             // city_desc would keep whatever an earlier tap wrote, or be absent on first use.
             editor.commit();
             
             // The == checks compare references and match only because city_title was interned,
             // making it the same object as an identical literal in this class. Every literal in
             // the chain is distinct, so at most one branch runs, and the chain's order does not
             // change the result. For example, tapping "Toledo, Ohio" fails 23 tests before
             // matching the 24th branch.
             if (city_title == "Albuquerque, New Mexico") {
                // Each branch writes the stream location first, then the image, title and
                // description, committing after each put. startActivity comes after the whole
                // chain, so all four commits finish before the next screen is launched.
                editor.putString("city_source_url","http://relay.radioreference.com:80/957371890");
                editor.commit();
                
                // city_image holds the int id of a drawable from R, written with putInt. A reader
                // must use getInt for this key, while the other three keys hold strings.
                editor.putInt("city_image", R.drawable.albuquerque);
                editor.commit();
                
                // This rewrite of city_text equals the row text already stored, so for this city
                // the value does not change. The rewrite only matters where the literal differs
                // from the label, as in the Minneapolis branch.
                editor.putString("city_text","Albuquerque, New Mexico");
                editor.commit();
                
                // city_desc is free text. Across the branches it takes five forms: "Police",
                // "Police and Fire", "Police and EMS", "Police, Fire and EMS" and one with a
                // parenthetical scope.
                editor.putString("city_desc","Police and Fire");
                editor.commit();
             }
             else if (city_title == "Buffalo, New York") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/883073651");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.buffalo);
                editor.commit();
                
                editor.putString("city_text","Buffalo, New York");
                editor.commit();
                
                editor.putString("city_desc","Police and Fire");
                editor.commit();
             }
             else if (city_title == "Chicago, Illinois") {
                // Only the URL string is stored. Nothing here checks that it can be reached, so a
                // bad value shows up only when the stored string is used later.
                editor.putString("city_source_url","http://relay.radioreference.com:80/il_chicago_police2");
                editor.commit();
                editor.putInt("city_image", R.drawable.chicago);
                editor.commit();
                editor.putString("city_text","Chicago, Illinois");
                editor.commit();
                
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Columbus, Ohio") {
                // Two rows start with "Columbus", so the full label with the state decides the
                // branch. This one handles Ohio with R.drawable.columbus. The "Columbus, Georgia"
                // branch at the end of the chain stores a different URL, R.drawable.columbusga and
                // "Police and Fire".
                editor.putString("city_source_url","http://relay.radioreference.com:80/columbus_police");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.columbus);
                editor.commit();
                
                editor.putString("city_text","Columbus, Ohio");
                editor.commit();
                
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Detroit, Michigan") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/mi_detroit_police");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.detroit);
                editor.commit();
                
                editor.putString("city_text","Detroit, Michigan");
                editor.commit();
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Flint, Michigan") {
                // Detroit and Flint are both in Michigan but have separate branches, each with its
                // own URL, drawable and description. Flint stores "Police and Fire" where Detroit
                // stores "Police".
                editor.putString("city_source_url","http://relay.radioreference.com:80/mi_flint");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.flint);
                editor.commit();
                
                editor.putString("city_text","Flint, Michigan");
                editor.commit();
                
                editor.putString("city_desc","Police and Fire");
                editor.commit();
             }
             else if (city_title == "Fort Worth, Texas") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/726193560");
                editor.commit();
                editor.putInt("city_image", R.drawable.fort_worth);
                editor.commit();
                editor.putString("city_text","Fort Worth, Texas");
                editor.commit();
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Fresno, California") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/ca_fresno_police");
                editor.commit();
                editor.putInt("city_image", R.drawable.fresno);
                editor.commit();
                editor.putString("city_text","Fresno, California");
                editor.commit();
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Los Angeles, California") {
                // Drawable names for multi-word cities mostly use underscores, as in los_angeles,
                // but the New York and New Orleans branches use newyork and neworleans. Each name
                // must match a drawable resource, or R has no such field and the class does not
                // compile.
                editor.putString("city_source_url","http://relay.radioreference.com:80/ca_lapd1");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.los_angeles);
                editor.commit();
                
                editor.putString("city_text","Los Angeles, California");
                editor.commit();
                
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Louisville, Kentucky") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/639094545");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.louisville);
                editor.commit();
                
                editor.putString("city_text","Louisville, Kentucky");
                editor.commit();
                
                // This is one of the five branches that store "Police, Fire and EMS". The others
                // are Minneapolis, Pittsburgh, Boston and Midland.
                editor.putString("city_desc","Police, Fire and EMS");
                editor.commit();
             }
             else if (city_title == "Memphis, Tennessee") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/memphis_police");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.memphis);
                editor.commit();
                
                editor.putString("city_text","Memphis, Tennessee");
                editor.commit();
                
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Miami, Florida") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/67440258");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.miami);
                editor.commit();
                
                editor.putString("city_text","Miami, Florida");
                editor.commit();
                
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Minneapolis, Minnesota") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/mn_hennepin3");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.minneapolis);
                editor.commit();
                
                // Here city_text is replaced: after tapping "Minneapolis, Minnesota" the stored
                // title becomes "Minneapolis/St Paul, Minnesota", overwriting the row text written
                // before the chain. This is the only branch where the stored title differs from
                // the list label.
                editor.putString("city_text","Minneapolis/St Paul, Minnesota");
                editor.commit();
                
                editor.putString("city_desc","Police, Fire and EMS");
                editor.commit();
             }
             else if (city_title == "Muncie, Indiana") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/in_muncie");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.muncie);
                editor.commit();
                
                editor.putString("city_text","Muncie, Indiana");
                editor.commit();
                
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "New York, New York") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/nycrr6");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.newyork);
                editor.commit();
                
                editor.putString("city_text","New York, New York");
                editor.commit();
                
                // The description can carry scope detail in parentheses. Here it is "Police
                // (Manhattan all zones)", the only description of that form.
                editor.putString("city_desc","Police (Manhattan all zones)");
                editor.commit();
             }
             else if (city_title == "Newark, New Jersey") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/774284705");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.newark);
                editor.commit();
                
                editor.putString("city_text","Newark, New Jersey");
                editor.commit();
                
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Omaha, Nebraska") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/597544824");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.omaha);
                editor.commit();
                
                editor.putString("city_text","Omaha, Nebraska");
                editor.commit();
                
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Philadelphia, Pennsylvania") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/250394224");
                editor.commit();
                editor.putInt("city_image", R.drawable.philadelphia);
                editor.commit();
                editor.putString("city_text","Philadelphia, Pennsylvania");
                editor.commit();
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Phoenix, Arizona") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/498044021");
                editor.commit();
                editor.putInt("city_image", R.drawable.phoenix);
                editor.commit();
                editor.putString("city_text","Phoenix, Arizona");
                editor.commit();
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Pittsburgh, Pennsylvania") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/772593223");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.pittsburgh);
                editor.commit();
                
                editor.putString("city_text","Pittsburgh, Pennsylvania");
                editor.commit();
                
                editor.putString("city_desc","Police, Fire and EMS");
                editor.commit();
             }
             else if (city_title == "Portland, Oregon") {
                // Like the others, this branch sets all four keys. Dropping any one of them would
                // leave the value from a previously chosen city in place for that key.
                editor.putString("city_source_url","http://relay.radioreference.com:80/or_multnomah");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.portland);
                editor.commit();
                
                editor.putString("city_text","Portland, Oregon");
                editor.commit();
                
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Sacramento, California") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/892269505");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.sacramento);
                editor.commit();
                
                editor.putString("city_text","Sacramento, California");
                editor.commit();
                
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "San Diego, California") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/510103390");
                editor.commit();
                editor.putInt("city_image", R.drawable.san_diego);
                editor.commit();
                editor.putString("city_text","San Diego, California");
                editor.commit();
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Toledo, Ohio") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/211606247");
                editor.commit();
                editor.putInt("city_image", R.drawable.toledo);
                editor.commit();
                editor.putString("city_text","Toledo, Ohio");
                editor.commit();
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Tucson, Arizona") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/745565660");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.tucson);
                editor.commit();
                
                editor.putString("city_text","Tucson, Arizona");
                editor.commit();
                
                // "Police and EMS" appears only in this branch.
                editor.putString("city_desc","Police and EMS");
                editor.commit();
             }
             else if (city_title == "Virginia Beach, Virginia") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/846286852");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.virginia_beach);
                editor.commit();
                
                editor.putString("city_text","Virginia Beach, Virginia");
                editor.commit();
                
                editor.putString("city_desc","Police and Fire");
                editor.commit();
             }
             else if (city_title == "Cedar Rapids, Iowa") {
                // From here on the branches follow no order relative to the list. A new city can
                // be appended to the chain as long as its literal matches the array entry exactly,
                // including spacing and punctuation, since the == test fails on any difference.
                editor.putString("city_source_url","http://relay.radioreference.com:80/539030711");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.cedar_rapids);
                editor.commit();
                
                editor.putString("city_text","Cedar Rapids, Iowa");
                editor.commit();
                
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Houston, Texas") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/587634637");
                editor.commit();
                
                editor.putInt("city_image", R.drawable.houston);
                editor.commit();
                
                editor.putString("city_text","Houston, Texas");
                editor.commit();
                
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Rochester, New York") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/647972188");
                editor.commit();
                editor.putInt("city_image", R.drawable.rochester);
                editor.commit();
                editor.putString("city_text","Rochester, New York");
                editor.commit();
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Washington DC") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/813731286");
                editor.commit();
                // The label "Washington DC" has no comma, unlike every other entry. The array
                // entry and the literal in the test above must stay identical for this branch to
                // match.
                editor.putInt("city_image", R.drawable.washington);
                editor.commit();
                editor.putString("city_text","Washington DC");
                editor.commit();
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Boston, Massachusetts") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/446184308");
                editor.commit();
                editor.putInt("city_image", R.drawable.boston);
                editor.commit();
                editor.putString("city_text","Boston, Massachusetts");
                editor.commit();
                editor.putString("city_desc","Police, Fire and EMS");
                editor.commit();
             }
             else if (city_title == "Midland, Texas") {
                // The Midland and Houston branches both cover Texas cities, as does Fort Worth
                // earlier. Each has its own drawable and URL, so labels sharing a state do not
                // interfere.
                editor.putString("city_source_url","http://relay.radioreference.com:80/tx_midland");
                editor.commit();
                editor.putInt("city_image", R.drawable.midland);
                editor.commit();
                editor.putString("city_text","Midland, Texas");
                editor.commit();
                editor.putString("city_desc","Police, Fire and EMS");
                editor.commit();
             }
             else if (city_title == "New Orleans, Louisiana") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/487428314");
                editor.commit();
                editor.putInt("city_image", R.drawable.neworleans);
                editor.commit();
                editor.putString("city_text","New Orleans, Louisiana");
                editor.commit();
                editor.putString("city_desc","Police");
                editor.commit();
             }
             else if (city_title == "Jackson, Mississippi") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/687708708");
                editor.commit();
                editor.putInt("city_image", R.drawable.jackson);
                editor.commit();
                editor.putString("city_text","Jackson, Mississippi");
                editor.commit();
                editor.putString("city_desc","Police and Fire");
                editor.commit();
             }
             else if (city_title == "Springfield, Missouri") {
                editor.putString("city_source_url","http://relay.radioreference.com:80/756283671");
                editor.commit();
                editor.putInt("city_image", R.drawable.springfield);
                editor.commit();
                editor.putString("city_text","Springfield, Missouri");
                editor.commit();
                editor.putString("city_desc","Police and Fire");
                editor.commit();
             }
             else if (city_title == "Columbus, Georgia") {
                // The drawable columbusga keeps this entry apart from R.drawable.columbus, which
                // the Ohio branch stores. The URL also differs from the Ohio one, so the chosen
                // row decides which stream is saved.
                editor.putString("city_source_url","http://relay.radioreference.com:80/columbus");
                editor.commit();
                editor.putInt("city_image", R.drawable.columbusga);
                editor.commit();
                editor.putString("city_text","Columbus, Georgia");
                editor.commit();
                editor.putString("city_desc","Police and Fire");
                editor.commit();
             }

             /* Switch our screen to the PlayStream class. */
             Intent dialogClose = new Intent(getApplicationContext(), PlayStream.class);
             // The Intent carries no extras, so PlayStream can learn the chosen city only from
             // what was committed to MY_PREFS above. A new start happens on every tap, after that
             // tap's keys are written.
             startActivity(dialogClose);
             
       }
       });
   }
   
   /**
    * Nothing extra is saved here.
    */
   public void onSaveInstanceState(Bundle savedInstanceState)
   {
     // Only the default Activity state is kept, such as the view hierarchy with the list's scroll
     // position. The chosen city is not put in the Bundle; its values already persist in shared
     // preferences, independent of this call.
     super.onSaveInstanceState(savedInstanceState);  
   }
   
   /**
    * Nothing extra is restored here.
    */
   public void onRestoreInstanceState(Bundle savedInstanceState)
   {
     // The superclass restores the view hierarchy state saved in onSaveInstanceState. The call to
     // super is what puts the list back as it was; nothing else is read from the Bundle.
     super.onRestoreInstanceState(savedInstanceState);  
   }
   
}
