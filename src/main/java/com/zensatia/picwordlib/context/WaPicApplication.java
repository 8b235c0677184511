/*
 * Builds the state the whole process shares before any activity starts: settings loaded into
 * AppSettings, book titles, the opened image database that screens fetch through getImageDBHelper,
 * and an image cache. The event methods only write to the log. The static form reaches the
 * instance through the application context.
 */
package com.zensatia.picwordlib.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import app.lib.base.util.DrawableUtils;
import app.lib.base.util.LogHelper;

import com.zensatia.picwordlib.adapter.EncryptedImageDbAdapter;

import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.dictionary.BookTitles;

/**
 * The process's set-up: settings and book titles are loaded before the first screen. Analytics
 * events are only logged: no analytics service is reachable here.
 */
public class WaPicApplication extends Application {

    private EncryptedImageDbAdapter imageDbHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        AppSettings.loadPreferences(PreferenceManager.getDefaultSharedPreferences(this), this);
        BookTitles.initBooks(this);
        imageDbHelper = new EncryptedImageDbAdapter(this).open();
        DrawableUtils.loadImageCache(this, "images", 8 * 1024 * 1024, 32);
    }

    /** The process's image database (images.db), opened. */
    public EncryptedImageDbAdapter getImageDBHelper() {
        return imageDbHelper;
    }

    public void sendScreenEvent(Activity activity, String screenName) {
        LogHelper.log("screen " + screenName);
    }

    public void sendCustomEvent(String event, String category, String label) {
        LogHelper.log("event " + event + " " + category + " " + label);
    }

    /**
     * The cast needs the application context to be a WaPicApplication.
     */
    public static void sendCustomEvent(Context context, String event, String category, String label) {
        ((WaPicApplication) context.getApplicationContext()).sendCustomEvent(event, category, label);
    }
}
