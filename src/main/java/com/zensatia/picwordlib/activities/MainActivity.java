package com.zensatia.picwordlib.activities;

import android.os.Bundle;

import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.picwordlib.R;

/** The main screen: it shows the current hanzi of the selected books. */
public class MainActivity extends AdLibAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
