/*
 * Stand-in for the tnk ad SDK's PrefsHelper: the SDK's own SharedPreferences file.
 */
package com.tnkfactory.ad.pub.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    private static PrefsHelper sInstance;

    public Context context;

    private PrefsHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PrefsHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PrefsHelper(context);
        }
        return sInstance;
    }

    public SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("tnk_ad_prefs", Context.MODE_PRIVATE);
    }
}
