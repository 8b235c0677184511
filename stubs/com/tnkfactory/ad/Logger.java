/*
 * Stand-in for the tnk ad SDK's Logger: errors go to the Android log.
 */
package com.tnkfactory.ad;

import android.util.Log;

public class Logger {
    public static void e(String message) {
        Log.e("tnkad", message);
    }
}
