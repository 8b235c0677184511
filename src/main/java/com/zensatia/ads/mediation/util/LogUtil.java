/*
 * A single shared logger that writes to Logcat under one tag at info, debug and error levels.
 */
package com.zensatia.ads.mediation.util;

import android.util.Log;

/**
 * The mediation's logger, under one tag.
 */
public class LogUtil {
    private static final String TAG = "AdMediation";
    private static LogUtil sInstance;

    public static synchronized LogUtil getInstance() {
        if (sInstance == null) {
            sInstance = new LogUtil();
        }
        return sInstance;
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void error(Exception e) {
        // String.valueOf gives the exception's class and message, and passing e adds its stack
        // trace.
        Log.e(TAG, String.valueOf(e), e);
    }
}
