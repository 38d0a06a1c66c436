/*
 * Runs the app's screens and its playback service under Robolectric, acting as both the user and
 * the host system, and checks what each step leaves on screen, in the notification and in stored
 * preferences. Each test reaches a screen the way the app does: launch() resolves the launcher
 * intent, and next() builds whichever activity the app last asked to start, so a wrong target
 * fails the test. App and tests share state through the "MY_PREFS" preferences, which the app
 * writes and the tests both seed and read. play() needs a city picked first because it reads the
 * stored stream address, and settle() must follow play() before any playing-state assertion holds.
 */
package com.dordetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Drives each job of ../shared/JOBS.md through the app's own classes, as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opened under the same name and mode the app is expected to use, so a value the app writes is
     * read here, and a value committed here is seen by the app.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);

    /** Starts the activity that the manifest's launcher intent resolves to. */
    private ActivityController<DordeTra> launch() {
        // setPackage limits resolution to this app's own manifest, so no other package's launcher
        // activity can answer.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        // Fails if the launcher entry names any class other than DordeTra, which the controller
        // below is typed to.
        assertEquals(DordeTra.class.getName(), info.activityInfo.name);
        // setClassName gives the intent an explicit component; setup() runs create, start,
        // postCreate, resume and visible, so the screen is fully laid out on return.
        return Robolectric.buildActivity(DordeTra.class, main.setClassName(app, info.activityInfo.name)).setup();
    }

    /** Starts the activity that the app asked for last, from the app's own intent. */
    private <T extends Activity> ActivityController<T> next(Class<T> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call
        // consumes exactly one start and a second call needs a second start in between.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the app's own intent passes along whatever extras or flags it set.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void click(Activity activity, int id) {
        // performClick returns false when the view has no click listener, so a button that does
        // nothing fails the test instead of passing silently.
        assertTrue(activity.findViewById(id).performClick());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SelectCity cityList() {
        // Every call launches a fresh main screen, so the list is reached by a real tap rather
        // than by building SelectCity directly.
        click(launch().get(), R.id.btn_cityselect);
        return next(SelectCity.class).get();
    }

    private ActivityController<PlayStream> pick(String label) {
        return pick(cityList().getListView(), label);
    }

    /** Taps the row with this label, scrolled into view as a user would. */
    private ActivityController<PlayStream> pick(ListView lv, String label) {
        // getPosition returns -1 for a label the adapter doesn't hold; the row lookup below then
        // finds no matching row and the test fails.
        @SuppressWarnings("unchecked")
        int position = ((ArrayAdapter<String>) lv.getAdapter()).getPosition(label);
        // ListView only has child views for rows in its visible window, so the row is scrolled in
        // first; without this, rows past the first screenful have no view to tap.
        lv.setSelection(position);
        // Idling the main looper runs the pending layout pass, so the children match the new
        // selection before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Child indexes count from the first visible row: position 20 with row 15 at the top is
        // child 5.
        View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
        assertEquals(label, ((TextView) row).getText().toString());
        // The position doubles as the row id; performItemClick calls the list's item click
        // listener just as a tap would.
        lv.performItemClick(row, position, position);
        return next(PlayStream.class);
    }

    /**
     * Polls up to 1000 times with 5 ms sleeps, about 5 seconds, idling the main looper each pass
     * so work posted back from other threads is delivered; the final assert fails the test if the
     * condition never held.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Presses Play and does the host's part: the media device (a stream that prepares after
     * {@code delay} ms, never for -1, or none at all for null), the binder that PlayStream's bind
     * gets, and the system's creation of the service that PlayStream started.
     */
    private ServiceController<DordeTraService> play(PlayStream ps, Integer delay) throws InterruptedException {
        // With delay null no media info is registered, so Robolectric's shadow player treats the
        // stored address as unknown and setting it as the data source fails.
        if (delay != null) {
            // MediaInfo takes a 60-second duration and the preparation delay; -1 means preparation
            // never completes, leaving the player preparing.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(prefs.getString("city_source_url", null)),
                    new ShadowMediaPlayer.MediaInfo(60000, delay));
        }
        // Built but not yet created, so its binder can be handed out before the app binds;
        // create() runs only at the end, after the app has asked for the start.
        ServiceController<DordeTraService> service = Robolectric.buildService(DordeTraService.class);
        // Robolectric has no real service to connect, so this registers the binder that any bind
        // to this component receives.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DordeTraService.class), service.get().onBind(null));
        click(ps, R.id.btn_play);
        // The progress dialog must already be up right after the tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Polled rather than checked once, because the start may come only after looper or
        // background work.
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        // Exactly one bind so far; the stop tests later expect exactly one unbind to match it.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // peekNextStartedService only looked; getNextStartedService consumes the start so later
        // checks see a clean queue.
        assertEquals(DordeTraService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        return service.create();
    }

    /** Waits until PlayStream's wait for the service ends and its progress dialog is gone. */
    private static void settle() throws InterruptedException {
        // getLatestDialog is the dialog play() saw showing, so this waits for that one to be
        // dismissed.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private ActivityController<PlayStream> playing(String label) throws InterruptedException {
        ActivityController<PlayStream> ps = pick(label);
        // Delay 0 makes the stream prepare at once.
        play(ps.get(), 0);
        settle();
        return ps;
    }

    private void assertServiceStopped() {
        // Consumes the stop, so each stop can be asserted only once.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull("service not stopped", stopped);
        assertEquals(DordeTraService.class.getName(), stopped.getComponent().getClassName());
    }

    /**
     * Stopped means Play and Back enabled, Stop disabled and the listening view hidden;
     * assertPlaying below checks exactly the opposite of each.
     */
    private static void assertStopped(Activity ps) {
        assertTrue(ps.findViewById(R.id.btn_play).isEnabled());
        assertFalse(ps.findViewById(R.id.btn_stop).isEnabled());
        assertTrue(ps.findViewById(R.id.btn_back).isEnabled());
        assertFalse(ps.findViewById(R.id.listening).isShown());
    }

    private static void assertPlaying(Activity ps) {
        assertFalse(ps.findViewById(R.id.btn_play).isEnabled());
        assertTrue(ps.findViewById(R.id.btn_stop).isEnabled());
        assertFalse(ps.findViewById(R.id.btn_back).isEnabled());
        assertTrue(ps.findViewById(R.id.listening).isShown());
    }

    @Test
    public void j1_launcherOpensDordeTraWhoseButtonOpensSelectCity() {
        click(launch().get(), R.id.btn_cityselect);
        next(SelectCity.class);
    }

    @Test
    public void j2_resumeForwardsToPlayStreamOnlyWhileAudioPlays() {
        // With no flag stored, launching the main screen must start nothing.
        launch();
        assertNull(shadowOf(app).getNextStartedActivity());
        // commit rather than apply, so the value is on disk before the next launch reads it.
        prefs.edit().putBoolean("audio_playing", false).commit();
        launch();
        assertNull(shadowOf(app).getNextStartedActivity());
        prefs.edit().putBoolean("audio_playing", true).commit();
        // Only with the flag true does the main screen forward, and next() checks that the target
        // is PlayStream.
        launch();
        next(PlayStream.class);
    }

    @Test
    public void j3_j4_pickingACityStoresItAndPlayStreamShowsIt() {
        SelectCity list = cityList();
        // Fixes the row count at 36; the per-row test below loops over however many rows there
        // are.
        assertEquals(36, list.getListView().getCount());
        assertTrue(list.findViewById(R.id.text_title).isShown());
        PlayStream ps = pick(list.getListView(), "Detroit, Michigan").get();
        assertEquals("Detroit, Michigan", prefs.getString("city_text", null));
        assertEquals("http://relay.radioreference.com:80/mi_detroit_police", prefs.getString("city_source_url", null));
        assertEquals(R.drawable.detroit, prefs.getInt("city_image", 0));
        assertEquals("Police", prefs.getString("city_desc", null));

        assertEquals("Detroit, Michigan", text(ps, R.id.city_title));
        assertEquals(R.drawable.detroit, shadowOf(((ImageView) ps.findViewById(R.id.city_image)).getDrawable()).getCreatedFromResId());
        assertEquals("Police", text(ps, R.id.city_desc));
        assertStopped(ps);

        // Picking again from the same list overwrites the stored address, so each tap replaces the
        // earlier choice.
        pick(list.getListView(), "Portland, Oregon");
        assertEquals("http://relay.radioreference.com:80/or_multnomah", prefs.getString("city_source_url", null));
    }

    @Test
    public void j3_minneapolisStoresItsLongerTitle() {
        PlayStream ps = pick("Minneapolis, Minnesota").get();
        // The stored title differs from the row label, so the title comes from the city's own
        // data, not the tapped text.
        assertEquals("Minneapolis/St Paul, Minnesota", prefs.getString("city_text", null));
        assertEquals("Minneapolis/St Paul, Minnesota", text(ps, R.id.city_title));
    }

    @Test
    public void everyRowStoresItsOwnStreamImageAndDescription() {
        ListView lv = cityList().getListView();
        Set<String> urls = new HashSet<>();
        Set<Integer> images = new HashSet<>();
        // Each row must add a new address and a new image to its set, so two rows sharing either
        // fail with that row's label as the message.
        for (int i = 0; i < lv.getCount(); i++) {
            String label = (String) lv.getItemAtPosition(i);
            pick(lv, label);
            assertTrue(label, urls.add(prefs.getString("city_source_url", null)));
            assertTrue(label, images.add(prefs.getInt("city_image", 0)));
            // getResourceTypeName proves the stored int is a drawable id, not merely a unique
            // number.
            assertEquals(label, "drawable", app.getResources().getResourceTypeName(prefs.getInt("city_image", 0)));
            assertFalse(label, prefs.getString("city_desc", "").isEmpty());
        }
    }

    @Test
    public void j5_playStartsTheServiceWhichPlaysTheStoredStream() throws InterruptedException {
        PlayStream ps = pick("Chicago, Illinois").get();
        DordeTraService service = play(ps, 0).get();
        settle();

        // player is read straight from the service to confirm the stream really plays.
        assertTrue(service.player.isPlaying());
        assertTrue(prefs.getBoolean("audio_playing", false));
        // 1 is the notification id the service is expected to post under; the stop test expects
        // that same id to be gone.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Big City Scanning", shadowOf(n).getContentTitle().toString());
        assertEquals("Chicago, Illinois audio is playing.", shadowOf(n).getContentText().toString());
        assertEquals("Audio Started.", ShadowToast.getTextOfLatestToast());
        assertPlaying(ps);
    }

    @Test
    public void j6_aPlayerErrorRollsBackToStoppedWithTheErrorToast() throws InterruptedException {
        PlayStream ps = pick("Detroit, Michigan").get();
        ServiceController<DordeTraService> service = play(ps, -1);
        // Delay -1 keeps the stream preparing, so the error callback fires while preparation is
        // still pending.
        shadowOf(service.get().player).invokeErrorListener(1, 0);
        settle();

        assertErrorEnding(ps, service);
    }

    @Test
    public void j6_aFailingDataSourceEndsInTheErrorToast() throws InterruptedException {
        PlayStream ps = pick("Detroit, Michigan").get();
        ServiceController<DordeTraService> service = play(ps, null);
        settle();

        assertErrorEnding(ps, service);
    }

    private void assertErrorEnding(PlayStream ps, ServiceController<DordeTraService> service) {
        // Default false means the flag must really have been stored as true.
        assertTrue(prefs.getBoolean("audio_error", false));
        // Default true means the key must be present and set to false, not merely absent.
        assertFalse(prefs.getBoolean("audio_playing", true));
        assertStopped(ps);
        assertServiceStopped();
        // Robolectric doesn't destroy a stopped service by itself, so the test ends it before
        // reading the last toast.
        service.destroy();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ERROR loading audio stream!"));
    }

    @Test
    public void j7_stopEndsTheServiceAndItsNotification() throws InterruptedException {
        PlayStream ps = pick("Chicago, Illinois").get();
        ServiceController<DordeTraService> service = play(ps, 0);
        settle();

        click(ps, R.id.btn_stop);
        // One unbind, matching the one bind made in play().
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertServiceStopped();
        service.destroy();
        // After destroy, the notification with id 1 must be gone.
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1));
        assertEquals("Audio Stopped.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("audio_playing", true));
        assertStopped(ps);
    }

    @Test
    public void aServiceStoppedWhileItsStreamPreparesReleasesThePlayer() throws InterruptedException {
        pick("Chicago, Illinois");
        // A delay of -1 keeps the stream preparing forever, so destroy arrives mid-preparation.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(prefs.getString("city_source_url", null)),
                new ShadowMediaPlayer.MediaInfo(60000, -1));
        // Created directly, with no bind and no Play tap, just as the system would create it.
        ServiceController<DordeTraService> service = Robolectric.buildService(DordeTraService.class).create();
        // ASSERT turns any player call made in a state that doesn't allow it into a test failure,
        // so tearing down a still-preparing player must use only valid calls.
        shadowOf(service.get().player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        service.destroy();
        // The release is awaited, since it may complete after destroy() returns.
        waitUntil(() -> service.get().player == null);
        assertEquals("Audio Stopped.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j8_backOpensTheCityList() {
        click(pick("Detroit, Michigan").get(), R.id.btn_back);
        next(SelectCity.class);
    }

    /** Chooses an item of the activity's own options menu. */
    private static void choose(Activity activity, int item) {
        // RoboMenu lets the activity inflate its real menu without a window.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        // Three items, among them city info, about and exit, used by the tests below.
        assertEquals(3, menu.size());
        MenuItem chosen = menu.findItem(item);
        assertFalse(chosen.getTitle().toString().isEmpty());
        // true means the activity handled the chosen item itself.
        assertTrue(activity.onOptionsItemSelected(chosen));
    }

    private CityInfo cityInfo() {
        // PlayStream is built directly with no city picked, so its menu must work on whatever the
        // preferences hold.
        choose(Robolectric.buildActivity(PlayStream.class).setup().get(), R.id.city_info);
        return next(CityInfo.class).get();
    }

    /** The text that the cityinfo layout itself gives a view. */
    private String layoutText(int id) {
        // A freshly inflated copy of the layout gives the untouched texts to compare against what
        // the activity set.
        return ((TextView) LayoutInflater.from(app).inflate(R.layout.cityinfo, null).findViewById(id)).getText().toString();
    }

    @Test
    public void j9_cityInfoShowsTheStoredCityAndOkOpensPlayStream() {
        prefs.edit().putString("city_text", "Chicago, Illinois").commit();
        CityInfo info = cityInfo();
        assertEquals("For more information about Chicago, Illinois:", text(info, R.id.more_info_text));
        assertEquals("http://en.m.wikipedia.org/wiki/Chicago", text(info, R.id.city_info_url));
        assertTrue(text(info, R.id.audio_stream_text).startsWith("Frequencies monitored in this stream:"));
        click(info, R.id.ok_button);
        next(PlayStream.class);

        prefs.edit().putString("city_text", "Detroit, Michigan").commit();
        info = cityInfo();
        assertEquals("For more information about Detroit, Michigan:", text(info, R.id.more_info_text));
        assertEquals("http://en.m.wikipedia.org/wiki/Detroit", text(info, R.id.city_info_url));
        // For Detroit the stream text stays as the layout gives it, while for Chicago it was
        // replaced.
        assertEquals(layoutText(R.id.audio_stream_text), text(info, R.id.audio_stream_text));
    }

    @Test
    public void cityInfoWithNoStoredCityKeepsTheLayoutTexts() {
        CityInfo info = cityInfo();
        // With no city stored, none of the three texts may change.
        for (int id : new int[] {R.id.more_info_text, R.id.city_info_url, R.id.audio_stream_text}) {
            assertEquals(layoutText(id), text(info, id));
        }
    }

    @Test
    public void j10_aboutShowsTappableLinksAndTheIconAndOkOpensPlayStream() {
        choose(Robolectric.buildActivity(PlayStream.class).setup().get(), R.id.about);
        AboutDialog about = next(AboutDialog.class).get();
        TextView text = about.findViewById(R.id.about_text);
        assertTrue(text.getText().toString().startsWith("All audio streams are from RadioReference.com"));
        // Exactly two link spans, and LinkMovementMethod makes them respond to taps.
        assertEquals(2, ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class).length);
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        // left_icon is the window's title icon, looked up by name because android.R.id doesn't
        // offer it.
        ImageView icon = about.getWindow().findViewById(app.getResources().getIdentifier("left_icon", "id", "android"));
        assertTrue(icon.isShown());
        assertEquals(R.drawable.icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        click(about, R.id.ok_button);
        next(PlayStream.class);
    }

    @Test
    public void j11_exitStopsTheServiceClearsTheFlagsAndFinishes() throws InterruptedException {
        PlayStream ps = playing("Chicago, Illinois").get();
        choose(ps, R.id.exit);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertServiceStopped();
        assertFalse(prefs.getBoolean("audio_playing", true));
        // Default true again: exiting must store the error flag as false, not just leave it unset.
        assertFalse(prefs.getBoolean("audio_error", true));
        assertStopped(ps);
        assertTrue(ps.isFinishing());
    }

    @Test
    public void j12_aRingingCallStopsTheStreamAndOtherCallStatesDoNot() throws InterruptedException {
        PlayStream ps = playing("Chicago, Illinois").get();
        TelephonyManager phone = ps.getSystemService(TelephonyManager.class);
        // Going off hook and back to idle must leave playback alone.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // null shows no stop was recorded.
        assertNull(shadowOf(app).getNextStoppedService());
        assertTrue(prefs.getBoolean("audio_playing", false));
        assertPlaying(ps);

        // Only ringing stops the stream.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertServiceStopped();
        assertFalse(prefs.getBoolean("audio_playing", true));
        assertStopped(ps);
    }

    /** The activity's configuration turned a quarter. */
    private static Configuration rotated(Activity activity) {
        // Copies the current configuration so only orientation differs: landscape flips to
        // portrait, and anything else, portrait or undefined, becomes landscape, which guarantees
        // a change.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = config.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        return config;
    }

    @Test
    public void j13_rotatingRebuildsTheLayoutsWhoseButtonsStillAnswer() throws InterruptedException {
        ActivityController<DordeTra> main = launch();
        DordeTra activity = main.get();
        View before = activity.findViewById(R.id.btn_cityselect);
        // Robolectric keeps the same instance when the manifest says the activity handles this
        // change and recreates it otherwise; the same instance plus a new button view shows the
        // activity handled rotation itself and re-inflated its layout.
        main.configurationChange(rotated(activity));
        assertTrue(activity == main.get());
        assertTrue(before != activity.findViewById(R.id.btn_cityselect));
        click(activity, R.id.btn_cityselect);
        next(SelectCity.class);

        // A separate launch through the city list, with playback running before the rotation.
        ActivityController<PlayStream> controller = playing("Chicago, Illinois");
        PlayStream ps = controller.get();
        controller.configurationChange(rotated(ps));
        assertTrue(ps == controller.get());
        assertEquals("Chicago, Illinois", text(ps, R.id.city_title));
        // Rotation must keep the playing state, not reset the buttons.
        assertPlaying(ps);
        click(ps, R.id.btn_stop);
        assertServiceStopped();
        assertStopped(ps);
    }

    @Test
    public void j14_leavingSavesThePlayingStateAndComingBackRestoresIt() {
        prefs.edit().putBoolean("audio_playing", true).commit();
        ActivityController<PlayStream> controller = Robolectric.buildActivity(PlayStream.class).setup();
        assertPlaying(controller.get());
        // Removed before pausing, so the check after pause proves pausing writes the flag back.
        prefs.edit().remove("audio_playing").commit();
        controller.pause();
        assertTrue(prefs.getBoolean("audio_playing", false));
        controller.resume();
        assertPlaying(controller.get());
    }

    @Test
    public void j15_theNotificationOpensPlayStream() throws Exception {
        playing("Chicago, Illinois");
        // contentIntent.send() fires the notification's pending intent as a tap would, and
        // Robolectric records the resulting start for next().
        shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1).contentIntent.send();
        next(PlayStream.class);
    }
}
