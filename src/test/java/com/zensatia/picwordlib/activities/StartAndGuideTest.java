/*
 * Follows the launch path. LaunchScreenActivity waits, then finishes and starts the guide pager or
 * the main screen depending on the stored USAGE_VERSION, passing on the character requested in
 * AHANZI_REQ_HANZI. After its last page, the guide shows a permission dialog; approving it stores
 * USAGE_VERSION 1 and opens the main screen. The splash delay runs on the main looper, so the
 * tests advance real time with sleep-and-idle loops.
 */
package com.zensatia.picwordlib.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J1 start and J2 guide, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class StartAndGuideTest {

    /** Runs the splash until it hands on, and returns the intent it started. */
    static Intent runSplash(Intent launch) throws InterruptedException {
        // Polls up to 100 rounds of 50 ms, about 5 s, for the splash to finish, then reads the
        // intent it started from the shadow.
        LaunchScreenActivity splash = Robolectric.buildActivity(LaunchScreenActivity.class, launch).setup().get();
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the splash hands on and finishes", splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstUseOpensTheGuideAndALaterStartTheMainScreen() throws Exception {
        // With no USAGE_VERSION stored, the first start goes to the guide and carries the
        // requested character through.
        Intent launch = new Intent().putExtra("AHANZI_REQ_HANZI", "水");
        Intent next = runSplash(launch);
        assertEquals(PagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("水", next.getStringExtra("AHANZI_REQ_HANZI"));

        // Version 1 marks the guide as done, so the next splash goes to the main screen. A plain
        // launch intent passes no character.
        PrefUtil.putInt(RuntimeEnvironment.getApplication(), "USAGE_VERSION", 1);
        next = runSplash(new Intent());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getStringExtra("AHANZI_REQ_HANZI"));
    }

    @Test
    public void leavingTheSplashEarlyOpensNothingUntilTheUserComesBack() throws Exception {
        ActivityController<LaunchScreenActivity> controller = Robolectric.buildActivity(LaunchScreenActivity.class).setup();
        LaunchScreenActivity splash = controller.get();
        // Pausing and stopping right after setup holds the splash back: after about 2.5 s of
        // idling it has started nothing and has not finished.
        controller.pause().stop();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Coming back resumes the hand-off, which opens the guide because this test stored no
        // usage version.
        controller.restart().resume();
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(PagerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finishingTheGuideShowsThePermissionsThenTheMainScreen() {
        PagerActivity guide = Robolectric.buildActivity(PagerActivity.class,
                new Intent().putExtra("AHANZI_REQ_HANZI", "山")).setup().get();
        View next = guide.findViewById(R.id.intro_btn_next);
        // Seven taps on next reach the last page, where the finish button is shown.
        for (int i = 0; i < 7; i++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View finish = guide.findViewById(R.id.intro_btn_finish);
        assertEquals(View.VISIBLE, finish.getVisibility());
        finish.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog permissions = ShadowDialog.getLatestDialog();
        assertNotNull("the permission list is shown", permissions);
        // Nothing starts while the permission dialog is up. Approval stores the version and passes
        // on the character the guide was given.
        assertNull(shadowOf(guide).getNextStartedActivity());
        permissions.findViewById(R.id.btn_approval).performClick();

        assertEquals(1, PrefUtil.getInt(guide, "USAGE_VERSION", 0));
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("山", main.getStringExtra("AHANZI_REQ_HANZI"));
    }

    @Test
    public void skipPopupGoesStraightToTheMainScreen() {
        PagerActivity guide = Robolectric.buildActivity(PagerActivity.class,
                new Intent().putExtra("SKIP_POPUP", true)).setup().get();
        // With SKIP_POPUP, finishing goes to the main screen without any dialog.
        guide.findViewById(R.id.intro_btn_finish).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
