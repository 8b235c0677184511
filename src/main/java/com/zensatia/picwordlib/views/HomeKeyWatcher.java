/*
 * Turns the close-system-dialogs broadcast into listener calls. start registers one receiver,
 * which reads the broadcast's reason extra and calls onHomePressed for "homekey" and
 * onHomeLongPressed for "recentapps"; other reasons are ignored. stop unregisters it, after which
 * start can register again.
 */
package com.zensatia.picwordlib.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** Tells its listeners when the home key is pressed or held, from the system's close-dialogs broadcast. */
public class HomeKeyWatcher {

    public interface HomeKeyListener {
        void onHomePressed();
        void onHomeLongPressed();
    }

    private final Context context;
    private final List<HomeKeyListener> listeners = new ArrayList<>();
    private BroadcastReceiver receiver = null;

    public HomeKeyWatcher(Context context) {
        this.context = context;
    }

    public void addListener(HomeKeyListener listener) {
        listeners.add(listener);
    }

    public void start() {
        // A second start while registered does nothing, so the receiver is never registered twice.
        if (receiver != null)
            return;

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String reason = intent.getStringExtra("reason");
                // The loop walks a copy, so a listener added during a callback does not disturb
                // the iteration.
                for (HomeKeyListener listener : new ArrayList<>(listeners)) {
                    if ("homekey".equals(reason))
                        listener.onHomePressed();
                    else if ("recentapps".equals(reason))
                        listener.onHomeLongPressed();
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // From Android 13 the export flag is passed explicitly; older versions have no such
        // parameter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        else
            context.registerReceiver(receiver, filter);
    }

    public void stop() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            // Clearing the field lets start register again and makes a second stop do nothing.
            receiver = null;
        }
    }
}
