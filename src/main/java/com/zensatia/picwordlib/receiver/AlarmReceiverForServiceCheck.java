/*
 * Keeps a screen-monitor service running. schedule must be called to arm an inexact repeating
 * alarm that broadcasts to this receiver. Each delivery returns early when no lock interval is set
 * or when the monitor is already in the running-services list, and only otherwise starts it.
 */
package com.zensatia.picwordlib.receiver;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.service.ScreenOnMonitor;

/**
 * Watchdog of ScreenOnMonitor: an alarm every 15 minutes starts the monitor again when a lock
 * interval is set and the monitor is not running.
 */
public class AlarmReceiverForServiceCheck extends BroadcastReceiver {

    private static final long CHECK_INTERVAL_MS = AlarmManager.INTERVAL_FIFTEEN_MINUTES;

    public static void schedule(Context context) {
        Intent intent = new Intent(context, AlarmReceiverForServiceCheck.class);
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same pending intent on every call, so
        // scheduling again replaces the alarm instead of adding a second one.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device, so a check that falls due during sleep waits
        // until the device wakes. The first check comes one full interval after scheduling.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + CHECK_INTERVAL_MS, CHECK_INTERVAL_MS, pending);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no lock interval the monitor is not needed, so nothing is started.
        if (AppSettings.lockIntervalMs <= 0)
            return;

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Services are matched by class name; finding the monitor running means there is
            // nothing to do.
            if (ScreenOnMonitor.class.getName().equals(service.service.getClassName()))
                return;
        }

        Intent monitor = new Intent(context, ScreenOnMonitor.class);
        try {
            // From Android O a start from the background must go through startForegroundService.
            // Any failure is printed and ignored, so the next alarm tries again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                context.startForegroundService(monitor);
            else
                context.startService(monitor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
