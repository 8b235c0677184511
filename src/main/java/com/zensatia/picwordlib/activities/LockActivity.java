/*
 * Runs the main screen in lock-screen mode on top of MainActivity. While resumed it shows a
 * zero-size transparent overlay dialog unless LockerViewService says the fallback is needed, and
 * it watches the home key. It tells LockerViewService about itself with true on create and resume,
 * false on pause, and null on destroy. A home key press starts LockerViewService only on a secure
 * device when no overlay dialog is showing.
 */
package com.zensatia.picwordlib.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.lib.base.util.KeyguardUtils;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.service.LockerViewService;
import com.zensatia.picwordlib.views.HomeKeyWatcher;

/**
 * Lock-screen variant of MainActivity that blocks touches with an invisible overlay dialog.
 */
public class LockActivity
        extends MainActivity
        implements HomeKeyWatcher.HomeKeyListener {

    private static final String TAG = "LockActivity";

    /**
     * Non-null only between a successful onResume and the next onPause; showLockerView relies on
     * null meaning no overlay is up.
     */
    private LockOverlayDialog m_dialog;
    private HomeKeyWatcher m_watcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with LockerViewService as soon as it is created; onResume registers again with
        // the same value after each pause.
        LockerViewService.setLockActivity(this, true);

        m_watcher = new HomeKeyWatcher(this);
        m_watcher.addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls super first and then clears the registration, so the service is no longer given
        // this destroyed activity.
        LockerViewService.setLockActivity(null, false);
    }

    @Override
    public void onHomeLongPressed() {
        showLockerView();
    }

    @Override
    public void onHomePressed() {
        showLockerView();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The overlay is dismissed on every pause and rebuilt on resume, so it never stays up
        // behind another screen.
        if (m_dialog != null) {
            m_dialog.dismiss();
            m_dialog = null;
        }
        LockerViewService.setLockActivity(this, false);
        // Home key watching is limited to the resumed period, matching the start call in onResume.
        m_watcher.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        LockerViewService.setLockActivity(this, true);
        // When the service reports the fallback is required, no overlay is shown, and home presses
        // are left to showLockerView.
        if (!LockerViewService.isHomeKeyProtectionFallbackRequired(this)) {
            try {
                if (m_dialog == null) {
                    m_dialog = new LockOverlayDialog(this);
                    m_dialog.show();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                // A failed show leaves the field null, so the next resume tries again and
                // showLockerView treats it as having no overlay.
                m_dialog = null;
            }
        }
        m_watcher.start();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    protected boolean isLockScreenMode() {
        return true;
    }

    public void showLockerView() {
        // Starts the service only when the device has a secure keyguard and no overlay dialog is
        // up; an error while starting it is logged and ignored.
        if (KeyguardUtils.isDeviceSecure(this) && m_dialog == null) {
            Intent lockIntent = new Intent(this, LockerViewService.class);
            try {
                this.startService(lockIntent);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected String getBannerSlotId() {
        return "YOUR_BANNER_SLOT_ID";
    }

    /**
     * Builds an empty, transparent dialog window with zero width and height at the bottom of the
     * screen, with no dimming, shown over the lock screen.
     */
    private static class LockOverlayDialog extends AlertDialog {

        public LockOverlayDialog(Activity context) {
            super(context, R.style.OverlayDialog);
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            lp.dimAmount = 0f;
            lp.width = 0;
            lp.height = 0;
            lp.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(lp);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    0xffffff
            );
            setOwnerActivity(context);
            // With cancelling turned off, the back key cannot dismiss the overlay; only onPause
            // removes it.
            setCancelable(false);
        }

        @Override
        protected final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            final FrameLayout topLayout = new FrameLayout(getContext());
            topLayout.setBackgroundColor(Color.TRANSPARENT);
            setContentView(topLayout);
        }

        @Override
        public final boolean dispatchTouchEvent(MotionEvent event) {
            // Returning true consumes every touch event delivered to this dialog without passing
            // it on.
            return true;
        }
    }
}
