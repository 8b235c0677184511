/*
 * Shows InstallHanziDialog over a bare Robolectric activity and checks three ways out of it. The
 * description must open with the target app's name and a space. The display_dialog_close button
 * must start an ACTION_VIEW store intent and dismiss the dialog. The empty_viewer area must only
 * dismiss. With Robolectric's activity resolution turned on, no activity can take the store
 * intent, and the button must still dismiss without the click throwing.
 */
package com.zensatia.picwordlib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zensatia.picwordlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J22: the promotion dialog sends the user to its target app's store page. */
@RunWith(RobolectricTestRunner.class)
public class InstallHanziDialogTest {

    @Test
    public void theInstallButtonOpensTheStorePageAndTheEmptyAreaOnlyCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InstallHanziDialog dialog = new InstallHanziDialog(activity);
        dialog.show();
        // Runs anything that show() posted to the main looper before the description is read.
        shadowOf(Looper.getMainLooper()).idle();
        String text = ((TextView) dialog.findViewById(R.id.dialog_desc)).getText().toString();
        assertTrue(text, text.startsWith(activity.getString(R.string.str_install_target_name) + " "));

        dialog.findViewById(R.id.display_dialog_close).performClick();
        // getNextStartedActivity removes the intent it returns, so the assertNull further down
        // sees only activities started after this point.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zensatia.hanzitest_am", store.getDataString());
        assertFalse(dialog.isShowing());

        dialog.show();
        dialog.findViewById(R.id.empty_viewer).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a device with no store app: nothing opens and the dialog still closes
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities(true), Robolectric makes startActivity throw when nothing resolves
        // the intent, so this step fails unless the dialog copes with that and still closes.
        dialog.show();
        dialog.findViewById(R.id.display_dialog_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
