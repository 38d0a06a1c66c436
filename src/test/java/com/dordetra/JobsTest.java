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
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Drives each job of ../shared/JOBS.md through the app's own classes, as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("MY_PREFS", 0);

    /** Starts the activity that the manifest's launcher intent resolves to. */
    private DordeTra launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        assertEquals(DordeTra.class.getName(), info.activityInfo.name);
        return Robolectric.buildActivity(DordeTra.class, main.setClassName(app, info.activityInfo.name)).setup().get();
    }

    /** Starts the activity that the app asked for last, from the app's own intent. */
    private <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
    }

    /** Taps the row with this label, scrolled into view as a user would. */
    private PlayStream pick(String label) {
        click(launch(), R.id.btn_cityselect);
        SelectCity list = next(SelectCity.class).get();
        ListView lv = list.getListView();
        @SuppressWarnings("unchecked")
        int position = ((ArrayAdapter<String>) lv.getAdapter()).getPosition(label);
        lv.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
        assertEquals(label, ((TextView) row).getText().toString());
        lv.performItemClick(row, position, position);
        return next(PlayStream.class).get();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void j1_launcherOpensDordeTraWhoseButtonOpensSelectCity() {
        DordeTra main = launch();
        click(main, R.id.btn_cityselect);
        next(SelectCity.class);
    }
}
