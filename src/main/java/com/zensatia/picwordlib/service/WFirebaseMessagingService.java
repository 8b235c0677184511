/*
 * Handles FCM data messages. For a "revive" type (compared case-insensitively) it requests a
 * weather update and, when ScreenOnMonitor is not among the running services, starts it again.
 * This works with the topic subscription made in ScreenOnMonitor.start. Other message types are
 * ignored, and any exception is printed.
 */
package com.zensatia.picwordlib.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zensatia.information.info_service.WeatherInfoService;

public class WFirebaseMessagingService extends FirebaseMessagingService
{
    private static final String TAG = "WFCMService";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message)
    {
        super.onMessageReceived(message);

        String type = message.getData().get("type");

        try {
            // 일단 시도되었음에도 service 가 다시 시작되지 않고 있다면, 다시 시작해 보자.
            if ("revive".equalsIgnoreCase(type)) {
                WeatherInfoService.getInstance(this).requestUpdate();

                ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                // On current platforms getRunningServices reports the caller's own services, which
                // is enough to find ScreenOnMonitor.
                for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                    if (ScreenOnMonitor.class.getName().equals(service.service.getClassName())) {
                        return; // 현재 동작중이라면 패스..
                    }
                }

                {
                    // 최근에 시작되지 않았다면 Service 가 실행되지 않는 상태. revive message 에 대해서만 반응한다.
                    Intent intent = new Intent(this, ScreenOnMonitor.class);
                    try {
                        // On API 26+ a foreground start is required. ScreenOnMonitor meets it by
                        // calling startForeground in start().
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                            startForegroundService(intent);
                        else
                            startService(intent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(@NonNull String token)
    {
        // Only delegates to the superclass; the new token is not stored here.
        super.onNewToken(token);
    }
}
