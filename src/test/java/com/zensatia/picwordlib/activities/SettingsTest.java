/*
 * Checks the settings screen and the paid feature under Robolectric. Each test builds
 * SettingsActivity and finds its framework preference fragment by tag. Rows are tapped through the
 * preference screen's own item click, so the rows' handlers run, and the dialogs they open are
 * then answered. The pro flag and the ad and billing initializer hold static state, so setUp
 * clears both, and tearDown clears the flag and releases the database manager. A purchase is
 * simulated with the initializer's test grant, and the offer dialog is built directly from a
 * product price.
 */
package com.zensatia.picwordlib.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.TextView;

import app.lib.base.util.PrefUtil;
import core.lib.base.sdk.AdSdkInitializer;

import com.android.billingclient.api.ProductDetails;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.database.UserDataStore;
import com.zensatia.picwordlib.dialog.PurchaseEventDialog;
import com.zensatia.picwordlib.dictionary.AppSettings;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J15 settings and J16 the pro feature. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Product id that the test grant marks as bought, which unlocks the pro rows.
     */
    private static final String PRO_SKU = "com.zensatia.whanzi.slideshow";

    @Before
    public void setUp() {
        AppSettings.proFeature = false;
        // Clears any grant left by an earlier test, so the first tap on the pro row finds nothing
        // bought.
        AdSdkInitializer.getInstance(RuntimeEnvironment.getApplication()).resetForTest();
    }

    @After
    public void tearDown() {
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).release();
        AppSettings.proFeature = false;
    }

    private static PreferenceFragment open(SettingsActivity settings) {
        // The fragment is a framework PreferenceFragment, so it is looked up in the framework
        // fragment manager under the tag the activity adds it with.
        return (PreferenceFragment) settings.getFragmentManager().findFragmentByTag("MyPreferenceFragment");
    }

    /** Taps a settings row as the list does. */
    private static void tap(PreferenceFragment fragment, String key) {
        // Finds the row's position in the root adapter and calls onItemClick with it, the same
        // path a tap in the list takes. It then idles the looper so posted dialog or toast work
        // runs. An unknown key fails the test.
        PreferenceScreen screen = fragment.getPreferenceScreen();
        Preference pref = fragment.findPreference(key);
        for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
            if (screen.getRootAdapter().getItem(i) == pref) {
                screen.onItemClick(null, null, i, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + key);
    }

    /**
     * Presses the positive button of the newest dialog, which must be a framework AlertDialog. It
     * then idles so the work the button triggers finishes before the caller checks.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsFollowChangesAndDeleteWhatTheySayAndBackReturns5470() throws Exception {
        // The lock_setting extra makes the screen open the lock chooser at once, so the latest
        // dialog is that chooser.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent().putExtra("lock_setting", true)).setup().get();
        PreferenceFragment fragment = open(settings);
        ListPreference lock = (ListPreference) fragment.findPreference("pref_lock");
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("lock_setting opens the lock chooser", chooser.isShowing());
        // Item position 2 of the unpaid list carries the stored value 3, and the summary follows
        // the choice.
        chooser.getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", PreferenceManager.getDefaultSharedPreferences(settings).getString("pref_lock", null));
        assertEquals("Every 30 minutes", lock.getSummary().toString());

        UserDataStore user = DatabaseManager.getInstance(settings).getUserDb();
        // One pinned word gives the delete row something to remove.
        user.insertWordMapping(5, 1);
        assertEquals(1, user.countAllWordMaps());
        tap(fragment, "pref_delete_favorite");
        confirm();
        assertEquals(0, user.countAllWordMaps());

        // Recent keywords live in two stores, a string list and a JSON array, and the
        // delete-search row must empty both.
        PrefUtil.putStringList(settings, "RECENT_KEYWORDS", Arrays.asList("水", "山"));
        PrefUtil.putJSONArray(settings, "RECENT_DRAWING_KEYWORDS", new JSONArray().put("木"));
        tap(fragment, "pref_delete_search");
        confirm();
        List<String> keywords = PrefUtil.getStringList(settings, "RECENT_KEYWORDS", null);
        // The list is emptied, not removed: the value read back is an empty list rather than the
        // null default.
        assertEquals(0, keywords.size());
        assertEquals(0, PrefUtil.getJSONArray(settings, "RECENT_DRAWING_KEYWORDS", null).length());

        settings.findViewById(R.id.back).performClick();
        assertEquals(5470, shadowOf(settings).getResultCode());
    }

    @Test
    public void proRowsStayLockedUnpaidAndATestPurchaseUnlocksThem() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragment fragment = open(settings);
        ListPreference lock = (ListPreference) fragment.findPreference("pref_lock");
        // Unpaid, the lock list has 12 values including 0. The pro-only values 1 and 99 are added
        // after the purchase, bringing it to 14.
        List<CharSequence> values = Arrays.asList(lock.getEntryValues());
        assertEquals(12, values.size());
        assertTrue("Off stays for everyone", values.contains("0"));
        assertFalse(values.contains("1") || values.contains("99"));

        // Without a purchase, the pro row shows the try-later toast and changes neither the flag
        // nor the lock values.
        tap(fragment, "pref_profeature");
        assertEquals(settings.getString(R.string.str_try_later), ShadowToast.getTextOfLatestToast());
        assertFalse(AppSettings.proFeature);
        assertEquals(12, lock.getEntryValues().length);

        // The test grant marks the product as bought. The second tap then turns the feature on,
        // saves pref_profeature, adds the two lock values and retitles the row.
        AdSdkInitializer.getInstance(settings).grantForTest(PRO_SKU);
        tap(fragment, "pref_profeature");
        assertTrue(AppSettings.proFeature);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("pref_profeature", false));
        values = Arrays.asList(lock.getEntryValues());
        assertEquals(14, values.size());
        assertTrue(values.contains("1") && values.contains("99"));
        assertEquals(settings.getString(R.string.pref_profeature_enabled_title),
                fragment.findPreference("pref_profeature").getTitle().toString());
    }

    @Test
    public void theOfferShowsTheSalePriceTheOriginalPriceAndTheCountdown() {
        SettingsActivity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The price is given in micros, so 4990000 shows as 4.99. The dialog also shows a higher
        // original price, 17.21 here.
        PurchaseEventDialog offer = new PurchaseEventDialog(host, new ProductDetails(4990000L, "USD"));
        offer.show();
        assertEquals("USD", ((TextView) offer.findViewById(R.id.currency)).getText().toString());
        assertEquals("4.99", ((TextView) offer.findViewById(R.id.price)).getText().toString());
        assertEquals("17.21", ((TextView) offer.findViewById(R.id.org_price)).getText().toString());
        // The countdown depends on when the test runs, so only the day digit's range of 0 to 3 and
        // the minute digit's single character are checked.
        int days = Integer.parseInt(((TextView) offer.findViewById(R.id.day_digit01)).getText().toString());
        assertTrue(days >= 0 && days <= 3);
        assertEquals(1, ((TextView) offer.findViewById(R.id.min_digit02)).getText().length());

        // The OK press is recorded and read back through isOkPressed.
        offer.findViewById(R.id.ok_btn).performClick();
        assertTrue(offer.isOkPressed());
    }
}
