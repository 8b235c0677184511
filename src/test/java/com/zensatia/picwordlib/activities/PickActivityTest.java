/*
 * Exercises the picture picker against a local HTTP image search server fed from test resources.
 * setUp points both search URL settings at that server. The tests open PickActivity for one word
 * (edit mode) or with no word id (batch mode), drive its dialogs and buttons, and then read back
 * what was saved from the hanzi database and the image database helper. Searching and thumbnail
 * loading finish on other threads, so every wait is a bounded loop that sleeps and drains the main
 * looper. The static helpers are shared with MainPictureTest.
 */
package com.zensatia.picwordlib.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.EncryptedImageDbAdapter;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.database.HanziDatabase;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.model.HanziItem;

import imagesearch.ImageSearchServer;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J21 picture picker, against the image search stand-in server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class PickActivityTest {
    private Context context;
    private ImageSearchServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = ImageSearchServer.start(new File(getClass().getResource("/search-images").toURI()));
        // The picker reads its search endpoints from these static settings, so every query goes to
        // the local server, which records it for queries().
        AppSettings.googleSearchUrl = server.googleUrl();
        AppSettings.pixabaySearchUrl = server.pixabayUrl();
    }

    @After
    public void tearDown() {
        server.stop();
        DatabaseManager.getInstance(context).release();
    }

    /**
     * Polls until the view's enabled state equals the wanted one: at most 300 rounds of 20 ms,
     * about 6 s, idling the main looper each round so posted results are applied. The final assert
     * fails the test if the state never changed.
     */
    static void idleUntil(View view, boolean enabled) throws InterruptedException {
        for (int i = 0; i < 300 && view.isEnabled() != enabled; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(enabled, view.isEnabled());
    }

    /** Waits for a bitmap in the view (a cleared view holds a drawable without one). */
    static Bitmap idleUntilShown(ImageView view) throws InterruptedException {
        // Uses the same 6 s budget as idleUntil but returns null instead of failing, leaving the
        // assert to the caller. A drawable that is not a BitmapDrawable, or has no bitmap, counts
        // as not shown yet.
        for (int i = 0; i < 300; i++) {
            if (view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap() != null) {
                return ((BitmapDrawable) view.getDrawable()).getBitmap();
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }

    /**
     * Moves to the first matching row before HanziItem.createFrom reads it. The cursor is closed
     * here, so callers get only the item.
     */
    static HanziItem hanzi(HanziDatabase db, String character) {
        Cursor c = db.queryHanziByCharacter(character);
        c.moveToFirst();
        HanziItem item = HanziItem.createFrom(c);
        c.close();
        return item;
    }

    /**
     * Depth-first search for the first EditText under a view, used because the keyword dialog's
     * field is found without an id. Returns null when there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Passing a word id opens the picker in edit mode for that word. setup() runs create, start
     * and resume and makes the activity visible.
     */
    private PickActivity openFor(long id) {
        return Robolectric.buildActivity(PickActivity.class,
                new Intent(context, PickActivity.class).putExtra("FIXING_WORD_ID", id)).setup().get();
    }

    /** Types a search keyword in the editor and waits for the results. */
    private void search(PickActivity pick, String keyword) throws InterruptedException {
        // Tapping the keyword label opens an AlertDialog whose positive button starts the search.
        // The load-first button turning enabled is the sign that results arrived.
        pick.findViewById(R.id.imageword).performClick();
        AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(editor.getWindow().getDecorView()).setText(keyword);
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(pick.findViewById(R.id.loadfirst), true);
    }

    @Test
    public void editModePicksFourWithAMainOneAndSavesThem() throws Exception {
        HanziDatabase db = DatabaseManager.getInstance(context).getHanziDb();
        HanziItem water = hanzi(db, "水");
        assertNull("the shipped word has no picture yet", water.pic_key);

        PickActivity pick = openFor(water.id);
        // With a word id, the step button is labelled OK.
        assertEquals("OK", ((Button) pick.findViewById(R.id.next)).getText().toString());
        search(pick, "water");

        List<String> queries = server.queries();
        // The server has 12 matches for water, so the picker sends a second request starting at
        // result 11. Both requests are recorded in order.
        assertEquals("12 matches: the task merges a second request of 10", 2, queries.size());
        assertTrue(queries.get(0), queries.get(0).contains("q=water") && queries.get(0).contains("rights=cc_publicdomain"));
        assertTrue(queries.get(1), queries.get(1).contains("start=11"));
        // All 12 results fit on one page, so the next-page button stays disabled.
        assertFalse("no page after the 12 results", pick.findViewById(R.id.loadnext).isEnabled());
        assertNotNull("the thumbnail is shown", idleUntilShown((ImageView) pick.findViewById(R.id.image0)));

        // Tapping the four labels in order numbers the chosen pictures 1 to 4; text2 showing 3
        // confirms the third tap counted.
        int[] labels = { R.id.text0, R.id.text1, R.id.text2, R.id.text3 };
        for (int label : labels) {
            pick.findViewById(label).performClick();
        }
        assertEquals("3", ((TextView) pick.findViewById(R.id.text2)).getText().toString());
        // Ticking main2 makes the third pick the main one. It is stored first and the rest keep
        // their pick order, so water_03 comes first, water_01 second and water_04 last.
        pick.findViewById(R.id.main2).performClick();
        assertTrue(((CheckBox) pick.findViewById(R.id.main2)).isChecked());
        pick.findViewById(R.id.next).performClick();

        // Saving finishes the picker with result code 1, the value the main screen acts on.
        assertTrue(pick.isFinishing());
        assertEquals(1, shadowOf(pick).getResultCode());
        // The word's picture key becomes the search keyword.
        assertEquals("water", hanzi(db, "水").pic_key);
        EncryptedImageDbAdapter images = ((WaPicApplication) context).getImageDBHelper();
        String[] saved = images.findImages("water");
        String[] thumbs = images.findThumbnails("water");
        String base = server.baseUrl();
        assertEquals(4, saved.length);
        assertEquals(base + "/images/water_03.png", saved[0]);
        assertEquals(base + "/images/water_01.png", saved[1]);
        assertEquals(base + "/images/water_04.png", saved[3]);
        // Thumbnails are stored in the same order, so index 0 is the main picture's thumbnail.
        assertEquals(base + "/thumbs/water_03.png", thumbs[0]);

        // Opened again and reset, the stored main image is ticked; ticking and unticking another
        // keeps it main.
        PickActivity again = openFor(water.id);
        // init_word reloads what is stored for the word, so picture 0, saved as main, comes back
        // ticked.
        again.findViewById(R.id.init_word).performClick();
        CheckBox main1 = (CheckBox) again.findViewById(R.id.main1);
        assertTrue(((CheckBox) again.findViewById(R.id.main0)).isChecked());
        // Ticking and unticking main1 must leave the main flag on picture 0, so saving again keeps
        // water_03 first.
        main1.performClick();
        main1.performClick();
        again.findViewById(R.id.next).performClick();
        assertEquals(base + "/images/water_03.png", images.findImages("water")[0]);
    }

    @Test
    public void batchModeListsTheWordsWithoutPictures() throws Exception {
        HanziDatabase db = DatabaseManager.getInstance(context).getHanziDb();
        HanziItem mountain = hanzi(db, "山");
        // Gives this word a picture key and an image row, so the batch list should hold one word
        // fewer than the whole table.
        db.updatePicKey(mountain.id, "mountain");
        String base = server.baseUrl();
        ((WaPicApplication) context).getImageDBHelper().insertWord("Mountain",
                base + "/thumbs/mountain_01.png,", base + "/images/mountain_01.png,");
        // All hanzi are counted to work out the expected batch size.
        Cursor all = db.queryAllHanzi();
        int words = all.getCount();
        all.close();

        // Only create() has run, so the word list is still loading; the two taps below must do
        // nothing and must not crash.
        ActivityController<PickActivity> controller = Robolectric.buildActivity(PickActivity.class).create();
        PickActivity pick = controller.get();
        // tapped while the words still load: nothing to step to or search yet
        pick.findViewById(R.id.next).performClick();
        pick.findViewById(R.id.search_word).performClick();
        // Finishing the lifecycle lets the loading complete. The progress bar going GONE marks the
        // end, within the usual 6 s budget.
        controller.start().resume().visible();
        for (int i = 0; i < 300 && pick.findViewById(R.id.progressbar).getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Toolbar toolbar = (Toolbar) pick.findViewById(R.id.main_toolbar);
        // The number after the slash is one less than the count of all hanzi, because the word
        // given a picture above is left out. The first word listed is 一.
        assertEquals("1, 0/" + (words - 1), toolbar.getTitle().toString());
        assertEquals("一", ((TextView) pick.findViewById(R.id.word)).getText().toString());
    }

    @Test
    public void aRefusedSearchShowsTheErrorToast() throws Exception {
        HanziItem fire = hanzi(DatabaseManager.getInstance(context).getHanziDb(), "火");
        PickActivity pick = openFor(fire.id);
        // The word has no keyword yet: the search goes out empty and the server refuses it.
        pick.findViewById(R.id.search_word).performClick();
        // Waits up to 6 s for any toast; ShadowToast returns null until one has been shown.
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Error, search query!", ShadowToast.getTextOfLatestToast());
        // No results were loaded, so the first-page button stays disabled.
        assertFalse(pick.findViewById(R.id.loadfirst).isEnabled());
    }
}
