/*
 * Sends debug messages to Logcat under one fixed tag.
 */
package app.lib.base.util;

import android.util.Log;

/** Debug logging under one tag. */
public class LogHelper {

    private static final String TAG = "WHanzi";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
