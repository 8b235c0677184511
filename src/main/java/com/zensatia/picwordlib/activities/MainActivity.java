package com.zensatia.picwordlib.activities;

import android.os.Bundle;

import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.picwordlib.R;

/** The main screen: it shows the current hanzi of the selected books. */
public class MainActivity extends AdLibAppCompatActivity {

    /** Broadcast when a favourite changes outside this screen (the notification's pin button). */
    public static final String FAVORITE_RECEIVER_TEXT = "com.zensatia.picwordlib.FAVORITE_CHANGED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /** LockActivity shows this screen over the lock screen. */
    protected boolean isLockScreenMode() {
        return false;
    }
}
