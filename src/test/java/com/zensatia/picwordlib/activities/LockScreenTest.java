/*
 * Checks when the screen-on monitor opens the lock screen: once per interval, never during a call,
 * and not soon after a screen was launched from the locked lock screen. It also covers the alarm
 * that restarts a dead monitor, the home-key fallback service that covers the home screen, and how
 * setting an interval starts the monitor and asks for location. setUp resets the weather
 * singletons, grants phone and location permissions and sets a ten-minute interval. tearDown
 * undoes the static interval and the registered lock activity, since both are process-wide and
 * would leak into later tests.
 */
package com.zensatia.picwordlib.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import app.lib.base.util.PrefUtil;
import app.weather.task.WeatherUtils;

import com.zensatia.information.info_service.WeatherInfoService;
import com.zensatia.information.info_service.WeatherPlaceTest;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.receiver.AlarmReceiverForServiceCheck;
import com.zensatia.picwordlib.service.LockerViewService;
import com.zensatia.picwordlib.service.ScreenOnMonitor;
import com.zensatia.picwordlib.views.LockerView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** J17: the lock screen on screen events, kept away by the interval and calls; the home-key fallback. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    /**
     * The test application, through which broadcasts are sent and started activities and services
     * are read.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Weather singletons are reset so a place or service from an earlier test is not reused.
        WeatherPlaceTest.resetSingletons();
        app = RuntimeEnvironment.getApplication();
        // no weather server in these tests
        PrefUtil.putString(app, WeatherInfoService.BASE_URL_KEY, "localhost:1/");
        // READ_PHONE_STATE lets the monitor see the call state; the location permissions and
        // enabled GPS keep the weather lookup from asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // 1000 * 60 * 10 = 600000 ms, a ten-minute interval; a non-zero interval is what makes
        // screen-on open the lock screen.
        AppSettings.lockIntervalMs = 1000 * 60 * 10;
    }

    @After
    public void tearDown() {
        AppSettings.lockIntervalMs = 0;
        LockerViewService.setLockActivity(null, false);
        DatabaseManager.getInstance(app).release();
    }

    /** Screen off then on; returns the activity this opened, or null. */
    private Intent screenOffAndOn() {
        // Earlier starts are dropped so only an activity opened by this off-and-on cycle is
        // returned.
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // The broadcasts are queued on the main looper; idling delivers them to the monitor's
        // receiver.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // Taking a second start and expecting null proves one cycle opens at most one lock screen.
        assertNull("one lock screen at most", shadowOf(app).getNextStartedActivity());
        return opened;
    }

    @Test
    public void anIntervalOpensTheLockScreenButNotWithinItNorDuringACall() throws Exception {
        // The launcher started through StartAndGuideTest.runSplash starts the monitor; Robolectric
        // only records that, so the service is built by hand from the recorded intent.
        StartAndGuideTest.runSplash(new Intent());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("the launcher starts the monitor", ScreenOnMonitor.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(ScreenOnMonitor.class, start).create().startCommand(0, 1);

        Intent lock = screenOffAndOn();
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
        // The LOCK_SCREEN extra marks the activity as opened as a lock screen.
        assertTrue(lock.getBooleanExtra("LOCK_SCREEN", false));
        // The first lock recorded its shown time, so a second cycle inside ten minutes opens
        // nothing.
        assertNull("within the interval", screenOffAndOn());

        // For example, now minus 600000 minus 1000 ms is 601 seconds ago, just past the interval,
        // written as the last shown time.
        long past = System.currentTimeMillis() - AppSettings.lockIntervalMs - 1000;
        PrefUtil.putLong(app, "LOCKSCREEN_SHOWN_TIME", past);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // An off-hook call keeps the lock screen away even though the interval has passed.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertNull("during a call", screenOffAndOn());
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertNotNull("after the call", screenOffAndOn());

        // a screen opened from the locked lock screen keeps it away for a while
        PrefUtil.putLong(app, "LOCKSCREEN_SHOWN_TIME", past);
        // The shown time is moved back again because the lock opened after the call recorded a new
        // one. With the keyguard locked, LockerViewService.startActivity counts as a launch from
        // the lock screen.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        LockerViewService.startActivity(app, new Intent(app, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertNull("after a launch from the lock screen", screenOffAndOn());

        // the watchdog's alarm brings a dead monitor back
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The monitor scheduled an alarm; the saved intent of its pending intent must target the
        // service-check receiver.
        Intent check = shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AlarmReceiverForServiceCheck.class.getName(), check.getComponent().getClassName());
        // Started services are cleared so the next one can only come from the receiver.
        shadowOf(app).clearStartedServices();
        new AlarmReceiverForServiceCheck().onReceive(app, check);
        assertEquals(ScreenOnMonitor.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theHomeKeyOnTheLockScreenStartsTheFallback() {
        KeyguardManager km = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // A secure keyguard is set before the lock screen opens, which this fallback path relies
        // on.
        shadowOf(km).setIsKeyguardSecure(true);
        ActivityController<LockActivity> controller = Robolectric.buildActivity(LockActivity.class,
                new Intent().putExtra("LOCK_SCREEN", true)).setup();
        // Opening LockActivity registers it with LockerViewService.
        assertTrue(LockerViewService.hasActiveLockActivity());

        // The home key sends ACTION_CLOSE_SYSTEM_DIALOGS with reason homekey; on it, the lock
        // screen starts LockerViewService as a fallback.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent fallback = shadowOf(app).getNextStartedService();
        assertEquals(LockerViewService.class.getName(), fallback.getComponent().getClassName());

        // the home screen takes over: the locker covers it until the lock screen is back
        controller.pause();
        // While the lock screen is paused, the started service shows a LockerView over the home
        // screen. Resuming the lock screen removes it.
        Robolectric.buildService(LockerViewService.class, fallback).create().startCommand(0, 1);
        assertNotNull(LockerView.getCurrentView());
        controller.resume();
        assertNull(LockerView.getCurrentView());
    }

    @Test
    public void settingAnIntervalStartsTheMonitorAndAsksForThePlace() {
        // Interval 0 means no monitor yet. Location is denied, so returning from settings has to
        // request it, while the enabled network provider is there to be used.
        AppSettings.lockIntervalMs = 0;
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // pref_lock "1" is the setting that gives a non-zero interval once MainActivity reloads on
        // result 5470.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_lock", "1").commit();
        main.findViewById(R.id.btn_settings).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        shadowOf(app).clearStartedServices();
        shadowOf(main).receiveResult(settings, 5470, null);
        assertEquals(ScreenOnMonitor.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // a device from API 23 to 32 asks at run time too
        Activity older = Robolectric.buildActivity(Activity.class).setup().get();
        // SDK_INT is saved and forced to 30 by reflection, and restored in finally so later tests
        // see the real value even if an assertion fails.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            assertFalse(WeatherUtils.hasLocationPermission(older));
            WeatherUtils.requestLocationPermission(older);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertTrue(Arrays.asList(shadowOf(older).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }
}
