/*
 * Singleton that holds the mediation's settings and a repeating fetch of slot schedules.
 * startConfigTimer reads the server from preferences. When one is set, it schedules fetchConfig
 * every 30 minutes on a new background thread, and each successful response replaces the stored
 * schedule text. stopConfigTimer prevents later runs but does not cancel a fetch already in
 * progress.
 */
package com.zensatia.ads.mediation.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.lib.base.util.PrefUtil;
import app.lib.base.util.RepeatingTimer;

import com.zensatia.ads.mediation.util.LogUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The mediation's settings: the app id, the adapters' package, and a timer that fetches the
 * slots' schedules from the config server (setting "mediation_config_server") and saves them
 * under "app_config_data_" + appId, where AdManagerReward reads them.
 */
public class Config {
    public static final String KEY_CONFIG_SERVER = "mediation_config_server";
    public static final String META_ADAPTER_PATH = "com.zensatia.ads.mediation.ADAPTER_PATH";
    /**
     * 30 * 60 * 1000 = 1800000 ms between fetches.
     */
    private static final long CONFIG_PERIOD_MS = 30 * 60 * 1000;

    private static Config sInstance;
    private RepeatingTimer mTimer;

    public static synchronized Config getInstance() {
        if (sInstance == null) {
            sInstance = new Config();
        }
        return sInstance;
    }

    public String getAppId(Context context) {
        // The package name serves as the app id, so it also keys the stored config.
        return context.getPackageName();
    }

    /** The package of the <key>Reward adapters, from the manifest's meta-data; null for the default. */
    public String getAdapterPath(Context context, String slotId) {
        // Any lookup failure, or a manifest without meta-data, gives null.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta != null ? meta.getString(META_ADAPTER_PATH) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public synchronized void startConfigTimer(final Context context, final String appId) {
        // Stops any running timer first, so repeated calls never leave two timers fetching.
        stopConfigTimer();
        final String server = PrefUtil.getString(context, KEY_CONFIG_SERVER, "");
        // With no server set, the method returns with no timer running, since the old one was
        // already stopped.
        if (server == null || server.length() == 0) {
            return;
        }
        mTimer = new RepeatingTimer();
        mTimer.start(new Runnable() {
            @Override
            public void run() {
                // Each tick starts its own thread for the network call, whatever thread the timer
                // fires on.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fetchConfig(context.getApplicationContext(), server, appId);
                    }
                }).start();
            }
        }, CONFIG_PERIOD_MS);
    }

    public synchronized void stopConfigTimer() {
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
    }

    private void fetchConfig(Context context, String server, String appId) {
        try {
            // The app id is URL-encoded and sent as the app_id query parameter.
            URL url = new URL(server + "?app_id=" + URLEncoder.encode(appId, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Ten seconds each for connecting and for reading, so a stalled server holds the
            // thread only briefly.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                // A response other than 200 leaves the stored config untouched.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }
                StringBuilder body = new StringBuilder();
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                String line;
                // readLine drops line breaks, so a multi-line body is saved joined into one line.
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
                reader.close();
                // The whole body is read before anything is saved, and it replaces the last saved
                // schedule in full.
                PrefUtil.putString(context, "app_config_data_" + appId, body.toString());
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, network or encoding, is only logged; the next tick tries again.
            LogUtil.getInstance().error(e);
        }
    }
}
