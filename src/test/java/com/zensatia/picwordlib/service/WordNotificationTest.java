/*
 * Tests ScreenOnMonitor's word notification and WFirebaseMessagingService's revive push. setUp
 * resets the weather singletons and points the weather base URL at a port where nothing listens.
 * It also grants location permissions and enables GPS. The notification tests read notification id
 * 1, fire its second action (the pin button) and count user word map rows and
 * FAVORITE_RECEIVER_TEXT broadcasts. The push test sends FirebaseMessagingService intents and
 * checks which service was started. tearDown restores the static lockIntervalMs and releases the
 * database instance.
 */
package com.zensatia.picwordlib.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Looper;

import app.lib.base.util.PrefUtil;

import app.weather.server.WeatherServer;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zensatia.information.info_service.WeatherInfoService;
import com.zensatia.information.info_service.WeatherPlaceTest;
import com.zensatia.picwordlib.activities.MainActivity;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.dictionary.AppSettings;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J18 the word notification and J20 the push that revives its monitor. */
@RunWith(RobolectricTestRunner.class)
public class WordNotificationTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        WeatherPlaceTest.resetSingletons();
        app = RuntimeEnvironment.getApplication();
        // no weather server unless a test starts one
        PrefUtil.putString(app, WeatherInfoService.BASE_URL_KEY, "localhost:1/");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        // lockIntervalMs is static, and one test raises it, so it is set back to 0 after every
        // test.
        AppSettings.lockIntervalMs = 0;
        DatabaseManager.getInstance(app).release();
    }

    private Notification posted() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns the most recent post under id 1, so it reflects each re-post after a pin toggle.
        return shadowOf(nm).getNotification(1);
    }

    private int pins(long hanziId) {
        Cursor c = DatabaseManager.getInstance(app).getUserDb().queryWordsByRef(hanziId);
        int n = c == null ? 0 : c.getCount();
        if (c != null) c.close();
        return n;
    }

    private int refreshBroadcasts() {
        int n = 0;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            // Counts only this action, so each pin toggle should add exactly one.
            if (MainActivity.FAVORITE_RECEIVER_TEXT.equals(i.getAction())) n++;
        }
        return n;
    }

    /** Presses the notification's pin button. */
    private void pressPin(Notification n) throws Exception {
        // actions[1] is the pin button. Sending its PendingIntent and idling runs the toggle and
        // the re-post.
        n.actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNotificationShowsTheCurrentWordAndItsPinTogglesTheFavourite() throws Exception {
        PrefUtil.putLong(app, "CURRENT_HANZI", 18);
        ScreenOnMonitor monitor = Robolectric.buildService(ScreenOnMonitor.class).create().get();
        // The notification passed to startForeground at create. Later versions are read through
        // posted().
        Notification n = shadowOf(monitor).getLastForegroundNotification();
        assertEquals("山 (메/산)", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // A check mark in the pin action's title marks the word as pinned.
        assertFalse(n.actions[1].title.toString().contains("\u2714"));

        pressPin(n);
        assertEquals(1, pins(18));
        assertEquals(1, refreshBroadcasts());
        // After the toggle the re-posted notification must carry the check mark.
        assertTrue("shown pinned", posted().actions[1].title.toString().contains("\u2714"));

        pressPin(posted());
        assertEquals(0, pins(18));
        assertEquals(2, refreshBroadcasts());
        assertFalse(posted().actions[1].title.toString().contains("\u2714"));
    }

    @Test
    public void aStepOnTheMainScreenRefreshesTheNotification() throws Exception {
        // Ten minutes in milliseconds (1000 × 60 × 10), set before the monitor is created.
        AppSettings.lockIntervalMs = 1000 * 60 * 10;
        PrefUtil.putLong(app, "CURRENT_HANZI", 11);
        Robolectric.buildService(ScreenOnMonitor.class).create();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Stepping from hanzi 11 makes 月 current and refreshes the notification. The pin then
        // applies to 12, not 11.
        main.findViewById(R.id.btn_next).performClick();
        assertTrue(posted().extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("月"));
        pressPin(posted());
        assertEquals(1, pins(12));
    }

    private Intent push(String type) {
        // Shaped like an incoming message: the messaging-event action, a "type" extra and high
        // priority.
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("type", type).putExtra("google.priority", "high");
    }

    @Test
    public void aReviveMessageStartsTheMonitorOnlyWhenItIsNotRunning() throws Exception {
        WeatherServer server = WeatherServer.start();
        PrefUtil.putString(app, WeatherInfoService.BASE_URL_KEY, server.getBaseUrl());
        Robolectric.buildService(WFirebaseMessagingService.class, push("revive")).create().startCommand(0, 1);
        // Polls up to 200 times 25 ms until a weather response has been stored.
        for (int i = 0; i < 200 && WeatherInfoService.getInstance(app).loadLastResponse() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
        // The revive must make exactly one weather request.
        assertEquals("the revive asks for the weather", 1, server.getRequestCount());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ScreenOnMonitor.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(WFirebaseMessagingService.class, push("other")).create().startCommand(0, 1);
        // A push of any other type starts nothing.
        assertEquals(null, shadowOf(app).getNextStartedService());

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ScreenOnMonitor.class);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // With the monitor reported as running through the ActivityManager shadow, a second revive
        // must not start it again.
        shadowOf(am).setServices(Collections.singletonList(running));
        Robolectric.buildService(WFirebaseMessagingService.class, push("revive")).create().startCommand(0, 1);
        assertEquals(null, shadowOf(app).getNextStartedService());
    }
}
