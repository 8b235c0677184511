/*
 * A ViewFlipper that cycles through its child views; startAutoPaging must be called to begin.
 */
package com.zensatia.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * A box of event notes (its child views) that turns to the next note every few seconds.
 */
public class EventInfoView extends ViewFlipper {

    /**
     * Each child stays 3000 ms before the next one is shown.
     */
    private static final int PAGE_INTERVAL_MS = 3000;

    public EventInfoView(Context context) {
        super(context);
    }

    public EventInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoPaging() {
        setFlipInterval(PAGE_INTERVAL_MS);
        // autoStart makes flipping start again whenever the view is attached to a window, and
        // startFlipping begins now if it is already attached.
        setAutoStart(true);
        startFlipping();
    }
}
