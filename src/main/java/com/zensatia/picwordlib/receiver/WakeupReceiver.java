/*
 * Decides on each screen-on or screen-off broadcast whether to open the lock activity, using
 * timestamps kept in preferences. LOCKSCREEN_SHOWN_TIME is written each time the lock screen is
 * opened here. LAST_PHONECALL_TIME and LOCKERVIEW_IGNORE_TIME each hold it back for QUIET_MS,
 * which is 10 minutes, after they are set. A camera-start broadcast sets the ignore time and
 * removes any overlay that LockerView is showing.
 */
package com.zensatia.picwordlib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.activities.LockActivity;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.service.LockerViewService;
import com.zensatia.picwordlib.views.LockerView;

/**
 * Screen and unlock events from ScreenOnMonitor: opens the lock screen (LockActivity) when the
 * lock interval has passed since it was last shown, unless a call or alarm is on or an activity
 * was just opened from the lock screen.
 */
public class WakeupReceiver extends BroadcastReceiver {

    /** How long a call, an alarm or a launch from the lock screen keeps the lock screen away. */
    public static final long QUIET_MS = 1000 * 60 * 10;

    public WakeupReceiver() { }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action) || Intent.ACTION_SCREEN_ON.equals(action)) {
            if (shouldShowLockScreen(context)) {
                // The time is saved before the start, so the next screen event measures the
                // interval from this showing.
                PrefUtil.putLong(context, "LOCKSCREEN_SHOWN_TIME", System.currentTimeMillis());
                Intent lock = new Intent(context, LockActivity.class);
                // NEW_TASK is required to start an activity from a receiver's context. CLEAR_TOP
                // clears activities above an existing LockActivity in its task.
                lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                lock.putExtra("LOCK_SCREEN", true);
                context.startActivity(lock);
            }
        } else if ("com.sec.android.app.camera.ACTION_CAMERA_START".equals(action)) {
            // the camera opened from the lock screen goes in front of the locker
            PrefUtil.putLong(context, "LOCKERVIEW_IGNORE_TIME", System.currentTimeMillis());
            // Only the overlay currently recorded by LockerView.show is dismissed; when none is
            // recorded, nothing happens.
            if (LockerView.getCurrentView() != null)
                LockerView.getCurrentView().dismiss();
        }
    }

    private static boolean shouldShowLockScreen(Context context) {
        // An interval of 0 or less turns the lock screen off, and an open lock activity is not
        // started again.
        if (AppSettings.lockIntervalMs <= 0 || LockerViewService.hasActiveLockActivity())
            return false;

        long now = System.currentTimeMillis();
        // A call 5 minutes ago gives 300000 < 600000, so no lock screen opens.
        if (now - PrefUtil.getLong(context, "LAST_PHONECALL_TIME", 0) < QUIET_MS)
            return false;
        if (now - PrefUtil.getLong(context, "LOCKERVIEW_IGNORE_TIME", 0) < QUIET_MS)
            return false;

        // With a 30-minute interval and the last showing 20 minutes ago, nothing opens; the first
        // event at or after 30 minutes opens it. A missing time reads as 0, so the first check
        // passes this test.
        return now - PrefUtil.getLong(context, "LOCKSCREEN_SHOWN_TIME", 0) >= AppSettings.lockIntervalMs;
    }
}
