/*
 * Provides a full-screen overlay with a centered message. show adds it to the window manager and
 * records it as the current overlay, and dismiss removes it, clearing that record only if it still
 * points here. Other code reaches the shown overlay through getCurrentView, for example to dismiss
 * it. A tap anywhere starts the lock activity again.
 */
package com.zensatia.picwordlib.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.activities.LockActivity;

/**
 * The home-key fallback: a full-screen window over other apps that covers the screen until the
 * lock screen is back; a touch brings LockActivity back. One is shown at a time.
 */
public class LockerView extends FrameLayout {

    /**
     * Set only after a successful show, so it never points at an overlay that failed to attach.
     */
    private static LockerView s_current = null;

    public static LockerView getCurrentView() {
        return s_current;
    }

    public LockerView(final Context context) {
        super(context);
        setBackgroundColor(getResources().getColor(R.color.locker_background, null));
        TextView text = new TextView(context);
        text.setText(R.string.str_locker_back);
        text.setTextColor(getResources().getColor(R.color.White, null));
        text.setTextSize(20);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent lock = new Intent(context, LockActivity.class);
                // REORDER_TO_FRONT brings an existing lock activity forward instead of creating
                // another. NEW_TASK is needed because the context may not be an activity.
                lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                lock.putExtra("LOCK_SCREEN", true);
                context.startActivity(lock);
            }
        });
    }

    /** Adds the window; false when the system refuses it (no overlay permission). */
    public boolean show() {
        // From Android O, app windows over other apps must use TYPE_APPLICATION_OVERLAY; older
        // versions use TYPE_PHONE. SHOW_WHEN_LOCKED keeps the window visible over the keyguard.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.OPAQUE);
        try {
            // Adding throws without overlay permission or when this view is already attached.
            // Either case returns false and leaves s_current unchanged.
            getWindowManager().addView(this, lp);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        s_current = this;
        return true;
    }

    public void dismiss() {
        // A newer overlay recorded in s_current is left in place.
        if (s_current == this)
            s_current = null;
        try {
            // Removing a view that is not attached throws, so a second dismiss only prints the
            // error.
            getWindowManager().removeView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private WindowManager getWindowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
