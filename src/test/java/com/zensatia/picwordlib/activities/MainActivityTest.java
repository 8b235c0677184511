/*
 * Runs MainActivity on the shipped hanzi.db: stepping through selected books, the favourites book,
 * memorized words, display and speech settings, shuffle, opening a requested character, the
 * radical dialog and the restored-database notice. The current word is checked on screen and in
 * the CURRENT_HANZI and CURRENT_BOOK preferences, which outlive the activity and let a new start
 * resume. DatabaseManager is released before and after each test, so every test starts from a
 * fresh open of the database and leftover state goes with it.
 */
package com.zensatia.picwordlib.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.database.UserDataStore;
import com.zensatia.picwordlib.dialog.ConfirmDialog;
import com.zensatia.picwordlib.dialog.DisplayOptionDialog;
import com.zensatia.picwordlib.dialog.KillAppDialog;
import com.zensatia.picwordlib.dialog.ParentInfoDialog;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.service.LockerViewService;
import com.zensatia.picwordlib.service.ScreenOnMonitor;
import com.zensatia.picwordlib.service.TTSService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** J3 current word, J9 display options, J11 radical info and the restore notice, on the shipped hanzi.db. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The test application, used for preferences and to read started activities and services.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Released first as well, so a database left open by another test class is not reused.
        DatabaseManager.getInstance(app).release();
    }

    @After
    public void tearDown() {
        // Shuffle is a static setting, reset so the next test steps in book order.
        AppSettings.shuffle = false;
        DatabaseManager.getInstance(app).release();
    }

    private static MainActivity start(Intent intent) {
        // After setup, idling the main looper runs work the screen posted, so the word is shown
        // before the caller asserts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(MainActivity main) {
        return ((TextView) main.findViewById(R.id.character)).getText().toString();
    }

    /**
     * Checks the shown character and the persisted CURRENT_HANZI and CURRENT_BOOK preferences; -1
     * is read when a preference is missing, so a missing one fails the check.
     */
    private void assertCurrent(String character, long hanziId, long bookId, MainActivity main) {
        assertEquals(character, shown(main));
        assertEquals(hanziId, PrefUtil.getLong(app, "CURRENT_HANZI", -1));
        assertEquals(bookId, PrefUtil.getLong(app, "CURRENT_BOOK", -1));
    }

    @Test
    public void stepsThroughTheSelectedBooksAndKeepsTheCurrentWord() throws InterruptedException {
        // SELECTED_BOOKS is a space-separated list of book ids; the stepping order follows book
        // priority, not the order in this list.
        PrefUtil.putString(app, "SELECTED_BOOKS", "2 1");
        MainActivity main = start(new Intent());
        // Book 1 (priority 1) comes first: 天 地 玄 ...
        assertCurrent("天", 33, 1, main);
        assertEquals("하늘", ((TextView) main.findViewById(R.id.meanings)).getText().toString());
        assertEquals("大", ((TextView) main.findViewById(R.id.parent_character)).getText().toString());
        // The example list for the character has at least one row.
        assertTrue(((RecyclerView) main.findViewById(R.id.char_exam_list)).getAdapter().getItemCount() > 0);

        main.findViewById(R.id.btn_next).performClick();
        assertCurrent("地", 34, 1, main);
        main.findViewById(R.id.btn_prev).performClick();
        assertCurrent("天", 33, 1, main);
        // Before the first word comes the last of book 2, which is 地 again, now in book 2.
        main.findViewById(R.id.btn_prev).performClick();
        // Stepping back from the first word of the first book wraps to the last word of the last
        // book. Both books hold 地, so the id stays 34 while the book changes to 2.
        assertCurrent("地", 34, 2, main);

        // The visited rows are written on a pool thread.
        Set<Long> visited = new HashSet<Long>();
        // The writes finish asynchronously, so this polls up to 100 times 20 ms, about two
        // seconds, until both ids appear.
        for (int i = 0; i < 100 && visited.size() < 2; i++) {
            Thread.sleep(20);
            idle();
            // Only book 1 is read, so the visit of 地 in book 2 does not count here.
            Cursor cursor = DatabaseManager.getInstance(app).getUserDb().queryVisitedByBook(1);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                visited.add(cursor.getLong(cursor.getColumnIndex("refId")));
            }
            cursor.close();
        }
        assertEquals("天 and 地 visited in book 1", new HashSet<Long>(Arrays.asList(33L, 34L)), visited);

        // A new start resumes at the kept word, and steps on from its place.
        main = start(new Intent());
        // A new activity resumes from the stored preferences, book 2 included, and stepping on
        // from the last word of book 2 wraps to book 1's first word.
        assertCurrent("地", 34, 2, main);
        main.findViewById(R.id.btn_next).performClick();
        assertCurrent("天", 33, 1, main);
    }

    @Test
    public void theFavouritesBookStepsThroughThePinsAndFollowsTheNotificationsPin() {
        UserDataStore user = DatabaseManager.getInstance(app).getUserDb();
        // Pins 天 and 地; the favourites book selected below steps through only the pinned words.
        user.insertWordMapping(33, 1);
        user.insertWordMapping(34, 1);
        PrefUtil.putString(app, "SELECTED_BOOKS", "9001");
        MainActivity main = start(new Intent());
        assertCurrent("天", 33, 9001, main);
        main.findViewById(R.id.btn_next).performClick();
        assertCurrent("地", 34, 9001, main);

        // the notification's pin button unpins 地, and the screen steps through 天 alone
        new ScreenOnMonitor.PinButtonListener().onReceive(app, new Intent().putExtra("ITEM_ID", 34L));
        idle();
        assertCurrent("天", 33, 9001, main);
        main.findViewById(R.id.btn_next).performClick();
        // With one pin left, next comes back to the same word.
        assertCurrent("天", 33, 9001, main);
    }

    @Test
    public void aMarkedWordIsSkippedWhileMemorizedWordsAreHidden() {
        MainActivity main = start(new Intent());
        TextView toggle = main.findViewById(R.id.icon_memorization);
        assertEquals(main.getString(R.string.str_unmemorized), toggle.getText().toString());
        main.findViewById(R.id.btn_next).performClick();
        // After one step the toggle marks 地, id 34, as memorized.
        toggle.performClick();
        assertEquals(main.getString(R.string.str_memorized), toggle.getText().toString());
        assertTrue(DatabaseManager.getInstance(app).getUserDb().isMemorized(34));

        // Back to 天 and forward again skips the memorized 地 and lands on 玄 while hideMemorized
        // holds.
        main.findViewById(R.id.btn_prev).performClick();
        main.findViewById(R.id.btn_next).performClick();
        assertCurrent("玄", 35, 1, main);

        AppSettings.hideMemorized = false;
        main.findViewById(R.id.btn_prev).performClick();
        // With hideMemorized off, stepping back from 玄 reaches 地 again and the toggle clears its
        // mark.
        assertCurrent("地", 34, 1, main);
        toggle.performClick();
        assertEquals(main.getString(R.string.str_unmemorized), toggle.getText().toString());
        assertFalse(DatabaseManager.getInstance(app).getUserDb().isMemorized(34));
    }

    @Test
    public void theCardColourReadingSizeSpeechAndNextWordOnUnlockFollowTheSettings() {
        // Theme 4 gives a green card, pronSize 20 gives a 20 sp reading (20 times scaledDensity in
        // pixels), and ttsAuto starts TTSService with the meanings on start.
        AppSettings.theme = 4;
        AppSettings.pronSize = 20;
        AppSettings.ttsAuto = true;
        MainActivity main = start(new Intent());
        assertEquals(main.getResources().getColor(R.color.Green),
                ((ColorDrawable) main.findViewById(R.id.card_view).getBackground()).getColor());
        assertEquals(20 * main.getResources().getDisplayMetrics().scaledDensity,
                ((TextView) main.findViewById(R.id.sound)).getTextSize(), 0.01);
        Intent speech = shadowOf(app).getNextStartedService();
        assertEquals(TTSService.class.getName(), speech.getComponent().getClassName());
        assertEquals("하늘", speech.getStringExtra("TEXT"));

        // With nextWord on, opening LockActivity moves from 天 to 地. The registration it makes is
        // cleared at once so it does not leak into later tests.
        AppSettings.nextWord = true;
        MainActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        LockerViewService.setLockActivity(null, false);
        assertCurrent("地", 34, 1, lock);
    }

    @Test
    public void shuffleStepsThroughTheBookInAnotherOrder() {
        AppSettings.shuffle = true;
        MainActivity main = start(new Intent());
        List<String> order = new ArrayList<String>();
        // Ten steps cover book 1's ten characters: the same set as book order, but in a different
        // sequence.
        for (int i = 0; i < 10; i++) {
            order.add(shown(main));
            main.findViewById(R.id.btn_next).performClick();
        }
        List<String> book = Arrays.asList("天", "地", "玄", "宇", "宙", "日", "月", "金", "生", "水");
        assertEquals(new HashSet<String>(book), new HashSet<String>(order));
        assertNotEquals(book, order);
    }

    @Test
    public void requestedCharacterOpensAtItsPlace() {
        // AHANZI_REQ_HANZI opens the screen at that character's place in the selected books, and
        // stepping goes on from there.
        MainActivity main = start(new Intent().putExtra("AHANZI_REQ_HANZI", "玄"));
        assertCurrent("玄", 35, 1, main);
        main.findViewById(R.id.btn_next).performClick();
        assertCurrent("宇", 36, 1, main);
        // a character that no book holds leaves the current word shown
        main = start(new Intent().putExtra("AHANZI_REQ_HANZI", "龍"));
        assertCurrent("宇", 36, 1, main);

        // A character outside the selected books is shown with a book that holds it.
        main.openCharacter("一");
        assertEquals("一", shown(main));
        assertNotEquals(1, PrefUtil.getLong(app, "CURRENT_BOOK", -1));
    }

    @Test
    public void switchingMeaningOffHidesIt() {
        MainActivity main = start(new Intent());
        assertEquals(View.VISIBLE, main.findViewById(R.id.meanings).getVisibility());
        main.findViewById(R.id.optionButton).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DisplayOptionDialog);
        RecyclerView list = dialog.findViewById(R.id.share_dialog_list);
        // Row 1 of the option list toggles the meaning; closing the dialog stores
        // DISPLAY_OPT_MEANING and hides the meanings view while the character stays shown.
        list.getChildAt(1).findViewById(R.id.btn_toggle_bg).performClick();
        dialog.findViewById(R.id.dialog_close_button).performClick();
        idle();

        assertFalse(PrefUtil.getBoolean(app, "DISPLAY_OPT_MEANING", true));
        assertNotEquals(View.VISIBLE, main.findViewById(R.id.meanings).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.character).getVisibility());
        // The next word keeps the option.
        main.findViewById(R.id.btn_next).performClick();
        assertNotEquals(View.VISIBLE, main.findViewById(R.id.meanings).getVisibility());
    }

    /** Opens the radical of 宇 (宀) and taps 宙 in its grid; returns the confirm dialog. */
    private static ConfirmDialog pickInRadical(MainActivity main) {
        // Taps the radical shown for the current word, which opens ParentInfoDialog with a grid of
        // characters sharing that radical.
        main.findViewById(R.id.parent_character).performClick();
        idle();
        Dialog radical = ShadowDialog.getLatestDialog();
        assertTrue(radical instanceof ParentInfoDialog);
        ViewGroup grid = radical.findViewById(R.id.grid);
        View cell = grid.getChildAt(1);
        assertEquals("宙", ((TextView) cell.findViewById(R.id.character)).getText().toString());
        // Tapping a character asks for confirmation before changing the current word.
        cell.findViewById(R.id.char_click_area).performClick();
        idle();
        return (ConfirmDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmedRadicalCharacterBecomesCurrent() {
        MainActivity main = start(new Intent().putExtra("AHANZI_REQ_HANZI", "宇"));
        // Cancel keeps 宇; OK makes 宙, id 37, current in book 1.
        pickInRadical(main).findViewById(R.id.confirm_txt_cancel).performClick();
        idle();
        assertCurrent("宇", 36, 1, main);

        pickInRadical(main).findViewById(R.id.confirm_txt_ok).performClick();
        idle();
        assertCurrent("宙", 37, 1, main);
    }

    @Test
    public void restoredDatabaseAsksForARestart() {
        // The recovered flag makes the screen show KillAppDialog and clear the flag, so the notice
        // appears only once.
        PrefUtil.setDbRecovered(app, true);
        MainActivity main = start(new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof KillAppDialog);
        assertFalse("shown once", PrefUtil.isDbRecovered(app));

        // Back does not close the dialog; only OK does.
        dialog.onBackPressed();
        assertTrue("back does not close it", dialog.isShowing());
        // OK kills the process and starts LaunchScreenActivity; the recorded kill is cleared so
        // other tests do not see it.
        dialog.findViewById(R.id.confirm_txt_ok).performClick();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchScreenActivity.class.getName(), restart.getComponent().getClassName());
        ShadowProcess.clearKilledProcesses();
    }
}
