/*
 * Hands work from any thread to the Android main thread; posting queues it even when the caller is
 * already there, so it never runs inline.
 */
package app.ads.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Thread helpers for the ad adapters.
 */
public class Utils {

    /**
     * Posts the runnable to the main thread's Looper.
     */
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
