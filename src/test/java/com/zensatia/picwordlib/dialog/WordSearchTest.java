/*
 * Tests SearchableStickyListDialog, the word list opened from btn_wordlist on MainActivity,
 * against the shipped data. openWordList polls until the adapter has rows and no LoadingDialog is
 * showing. search types a keyword, presses the keyboard's search action and waits until
 * WordListAdapter's private searchTask field is null again. row, rowText and headerText read the
 * StickyListHeadersListView's children, which are WrapperViews, by adapter position. Each step is
 * followed by a fixed-size layout so the rows exist. setUp clears the static AppSettings flags and
 * the ProgressTaskRunner singleton, because static state would otherwise carry from one test to
 * the next.
 */
package com.zensatia.picwordlib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.lib.base.data.RecentKeywords;
import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.activities.MainActivity;
import com.zensatia.picwordlib.adapter.WordListAdapter;
import com.zensatia.picwordlib.async.ProgressTaskRunner;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.dictionary.DictionaryRegistry;
import com.zensatia.picwordlib.views.SearchViaPencilView;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import se.emilsjolander.stickylistheaders.WrapperView;

/** The word list and search dialog opened from the main screen, on the shipped data (J4-J7). */
@RunWith(RobolectricTestRunner.class)
public class WordSearchTest {

    private Context context;
    private MainActivity main;
    private SearchableStickyListDialog dialog;
    private StickyListHeadersListView list;
    private WordListAdapter adapter;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // These are static fields: a test that sets them, such as the edit-mode test, would
        // otherwise change every later test.
        AppSettings.shuffle = false;
        AppSettings.editMode = false;
        ProgressTaskRunner.instance = null;
    }

    @After
    public void tearDown() {
        DatabaseManager.getInstance(context).release();
    }

    private long hanziId(String character) {
        Cursor c = DatabaseManager.getInstance(context).getHanziDb().queryHanziByCharacter(character);
        // getLong is called without moving the cursor first, so this relies on
        // queryHanziByCharacter returning a cursor already on its row.
        long id = c.getLong(c.getColumnIndex("id"));
        c.close();
        return id;
    }

    private int pins(String character) {
        // Counts the user word map rows that point at the character's hanzi id. A null cursor
        // counts as zero.
        Cursor c = DatabaseManager.getInstance(context).getUserDb().queryWordsByRef(hanziId(character));
        int count = c == null ? 0 : c.getCount();
        if (c != null) c.close();
        return count;
    }

    private void openWordList() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_wordlist).performClick();
        dialog = (SearchableStickyListDialog) ShadowDialog.getLatestDialog();
        list = dialog.findViewById(R.id.result_list);
        adapter = (WordListAdapter) list.getAdapter();
        // Up to 500 rounds of at least 10 ms each, so roughly five seconds. The loop stops
        // silently at the limit and leaves the assertions to fail.
        for (int i = 0; i < 500 && (adapter.getCount() == 0 || loading()); i++) {
            settle();
        }
        layout();
    }

    private void settle() {
        try {
            // The real sleep gives background threads time to finish, and idling then runs
            // whatever they posted to the main looper.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void layout() {
        // Only laid-out children exist in the wrapped ListView, so the 720 by 2400 size decides
        // how many rows row() can reach.
        View root = dialog.findViewById(R.id.search_frame);
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2400);
    }

    /** Types a keyword and presses search on the keyboard, then waits for the results. */
    private void search(String keyword) {
        TextView field = dialog.findViewById(R.id.keyword);
        field.setText(keyword);
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for pressing search on the soft
        // keyboard.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForResults();
    }

    private boolean loading() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof LoadingDialog && shown.isShowing()) return true;
        }
        return false;
    }

    /** Waits until the word list's search task has published its results. */
    private void waitForResults() {
        try {
            // searchTask is private, so it is read by reflection. A non-null value means a search
            // is still running. One settle runs before the first check, so the field is read only
            // after queued work has had a turn.
            Field task = WordListAdapter.class.getDeclaredField("searchTask");
            task.setAccessible(true);
            settle();
            for (int i = 0; i < 500 && task.get(adapter) != null; i++) {
                settle();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        layout();
    }

    /** The list row at a position, as the list shows it (wrapped with its header when it opens a section). */
    private WrapperView row(int position) {
        ListView lv = list.getWrappedList();
        // getChildAt counts from the first visible row, so the position is shifted by
        // getFirstVisiblePosition. A row outside the laid-out area yields null, and the caller
        // then fails.
        return (WrapperView) lv.getChildAt(position - lv.getFirstVisiblePosition());
    }

    private String rowText(int position, int id) {
        return ((TextView) row(position).getItem().findViewById(id)).getText().toString();
    }

    private String headerText(int position) {
        WrapperView row = row(position);
        // Returns null when the row does not open a new section.
        return row.hasHeader() ? ((TextView) row.getHeader().findViewById(R.id.text)).getText().toString() : null;
    }

    private void click(int position) {
        ListView lv = list.getWrappedList();
        // performItemClick passes the adapter's item id, as a real tap would, and the idle lets
        // the list's click handling finish.
        lv.performItemClick(row(position), position, adapter.getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j4_theListShowsFavouritesAndBooksUnderHeadersAndAChosenRowBecomesCurrent() {
        // Adds one user word map row for 水 before the list opens, so a favourites section with
        // header id 9001 leads with it.
        DatabaseManager.getInstance(context).getUserDb().insertWordMapping(hanziId("水"), 1);
        openWordList();

        assertTrue(dialog.isShowing());
        assertEquals("1.", rowText(0, R.id.number));
        assertEquals("水 (물)", rowText(0, R.id.text));
        assertTrue(headerText(0), headerText(0).endsWith(" (1)"));
        assertEquals(9001L, adapter.getHeaderId(0));
        // the selected book (1, ten words) follows under its own header
        assertEquals("天 (하늘)", rowText(1, R.id.text));
        assertTrue(headerText(1), headerText(1).endsWith(" (10)"));
        // Row 2 belongs to the same book-1 section as row 1, so it carries no header of its own.
        assertEquals(null, headerText(2));

        // a row's dictionary button opens word info for its character
        row(1).getItem().findViewById(R.id.dic).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof WordInfoDialog);
        assertEquals("天", ((TextView) info.findViewById(R.id.txt_hanzi)).getText().toString());
        assertEquals("天", DictionaryRegistry.getInstance().getDictionary(1).getQuery());
        info.dismiss();

        // Choosing 地 closes the dialog and makes it the current word, with book 1 as the current
        // book.
        click(2);
        assertFalse(dialog.isShowing());
        assertEquals("地", ((TextView) main.findViewById(R.id.character)).getText().toString());
        assertEquals(hanziId("地"), PrefUtil.getLong(context, "CURRENT_HANZI", -1));
        assertEquals(1L, PrefUtil.getLong(context, "CURRENT_BOOK", -1));
    }

    @Test
    public void j4_aReadingAndAMeaningAreFoundByBookAndTheWordTabListsCompounds() {
        PrefUtil.putString(context, "SELECTED_BOOKS", "1 2");
        openWordList();

        search("일");
        // rows 0 and 1 are the dictionaries and the tabs; the selected books' matches come first
        assertEquals("5", rowText(1, R.id.mean_num));
        assertEquals("3", rowText(1, R.id.word_num));
        assertEquals("日 (날/해)", rowText(2, R.id.text));
        // Header ids are book ids here. Row 2 is in book 1, row 3 opens book 2 with a visible
        // header, and row 4 stays in book 2.
        assertEquals(1L, adapter.getHeaderId(2));
        assertEquals(2L, adapter.getHeaderId(3));
        assertTrue(headerText(3) != null);
        assertEquals(adapter.getHeaderId(4), adapter.getHeaderId(3));
        // 7 rows: the two fixed rows plus the five meaning matches.
        assertEquals(7, adapter.getCount());

        row(1).getItem().findViewById(R.id.word_tab_area).performClick();
        layout();
        // The word tab replaces the matches with the three compounds, so 2 + 3 = 5 rows.
        assertEquals(5, adapter.getCount());
        assertEquals("일월", rowText(2, R.id.ko_txt));
        assertEquals("日月", rowText(2, R.id.hanzi_txt));

        // an emptied search shows the word list again with its book headers
        search("");
        assertEquals("天 (하늘)", rowText(0, R.id.text));
        assertEquals(View.VISIBLE, row(0).getHeader().findViewById(R.id.word_header_item).getVisibility());

        search("나무");
        // Switches to the meaning tab, so the rows are hanzi matches rather than compounds.
        row(1).getItem().findViewById(R.id.mean_tab_area).performClick();
        layout();
        assertEquals("木 (나무)", rowText(2, R.id.text));
        assertEquals(2L, adapter.getHeaderId(2));
        // Row 3 comes from book 3. It is listed even though only books 1 and 2 are selected,
        // because the selected books' matches come first and other books' follow.
        assertEquals(3L, adapter.getHeaderId(3));

        click(2);
        assertEquals("木", ((TextView) main.findViewById(R.id.character)).getText().toString());
        // The chosen match lay in book 2, so that becomes the current book.
        assertEquals(2L, PrefUtil.getLong(context, "CURRENT_BOOK", -1));
    }

    @Test
    public void j5_candidatesFromTheDrawingPageAreListedPagedAndOneIsSearched() throws Exception {
        openWordList();
        dialog.findViewById(R.id.w_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchViaPencilView pencil = dialog.findViewById(R.id.hanziview);
        // The drawing button shows the pencil view, which loads PAGE_URL into its web view.
        assertEquals(SearchViaPencilView.PAGE_URL, shadowOf(pencil).getLastLoadedUrl());

        // what the page hands on after four strokes: the shipped hanzi nearest four strokes
        SearchViaPencilView.StrokeCandidates data =
                (SearchViaPencilView.StrokeCandidates) shadowOf(pencil).getJavascriptInterface("HanziData");
        // Calls the page-facing HanziData object directly, as the page would after four strokes.
        // It returns exactly MAX_CANDIDATES matches.
        String json = data.candidates(4);
        JSONArray matches = new JSONObject(json).getJSONArray("matches");
        assertEquals(SearchViaPencilView.MAX_CANDIDATES, matches.length());
        SearchableStickyListDialog.HanziJsBridge bridge =
                (SearchableStickyListDialog.HanziJsBridge) shadowOf(pencil).getJavascriptInterface("HanziSearch");
        // Hands the same JSON to the HanziSearch bridge, as the page would, and the dialog builds
        // the candidate pager from it.
        bridge.sendLists(json);
        shadowOf(Looper.getMainLooper()).idle();
        layout();

        ViewPager pager = dialog.findViewById(R.id.hanzi_select_area);
        // The candidates fill three pages, and the third page indicator is shown.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.selector_indicator_2).getVisibility());
        // page 2 built a second time still shows candidates 20 to 29
        for (int page : new int[] { 2, 0, 2 }) {
            // While the pager sits on page 0, ViewPager's default offscreen limit of one lets it
            // destroy page 2, so returning to page 2 builds that page again.
            pager.setCurrentItem(page, false);
            layout();
        }
        RecyclerView grid = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The page on screen is the child whose left edge equals the pager's scroll position.
            if (child.getLeft() == pager.getScrollX()) grid = child.findViewById(R.id.grid);
        }
        TextView first = grid.getChildAt(0).findViewById(R.id.character);
        assertEquals(matches.getJSONObject(20).getString("character"), first.getText().toString());

        // Tapping a candidate fills the keyword field, runs the search, shows the result list and
        // puts the character first in the recent drawing keywords.
        grid.getChildAt(0).findViewById(R.id.char_click_area).performClick();
        waitForResults();
        String chosen = first.getText().toString();
        assertEquals(chosen, ((TextView) dialog.findViewById(R.id.keyword)).getText().toString());
        assertEquals(chosen, adapter.getQuery());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(rowText(2, R.id.text).startsWith(chosen + " ("));
        assertEquals(chosen, RecentKeywords.getRecentDrawingKeywords(context).getJSONObject(0).getString("character"));
    }

    @Test
    public void j6_aSearchIsRememberedListedAndRunAgainFromTheHistory() {
        openWordList();
        search("나무");
        // Clearing the search afterwards leaves "나무" stored as the most recent keyword.
        search("");
        assertEquals("나무", RecentKeywords.getRecentKeywords(context).get(0));

        TextView field = dialog.findViewById(R.id.keyword);
        // Focusing the empty keyword field shows the recent-search panel with its history list.
        field.requestFocus();
        layout();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.recent_search).getVisibility());
        RecyclerView history = dialog.findViewById(R.id.history);
        View first = history.getChildAt(0);
        assertEquals("나무", ((TextView) first.findViewById(R.id.text)).getText().toString());

        // Tapping a history entry puts it back in the field and runs the search again.
        first.performClick();
        waitForResults();
        assertEquals("나무", field.getText().toString());
        assertEquals("나무", adapter.getQuery());
        assertEquals("木 (나무)", rowText(2, R.id.text));
    }

    @Test
    public void j7_pinAndUnpinFromARowFollowsUserWordMapAndTheFavouritesHeader() {
        // Favourites (9001) is selected ahead of book 1 but has no words yet, so book 1's section
        // comes first.
        PrefUtil.putString(context, "SELECTED_BOOKS", "9001 1");
        openWordList();
        assertEquals(1L, adapter.getHeaderId(0));

        // Pinning 天 adds one user map row. The list then leads with a favourites section holding
        // that word.
        row(0).getItem().findViewById(R.id.pinned).performClick();
        layout();
        assertEquals(1, pins("天"));
        assertEquals(9001L, adapter.getHeaderId(0));
        assertTrue(headerText(0), headerText(0).endsWith(" (1)"));
        assertEquals("天 (하늘)", rowText(0, R.id.text));

        // Unpinning removes the row and empties favourites, so book 1 leads again.
        row(0).getItem().findViewById(R.id.pinned).performClick();
        layout();
        assertEquals(0, pins("天"));
        assertEquals(1L, adapter.getHeaderId(0));
        // the emptied favourites book leaves the selection without a stray space
        assertEquals("1", PrefUtil.getString(context, "SELECTED_BOOKS", null));
        row(0).getItem().findViewById(R.id.pinned).performClick();
        // Pinning again after an unpin must still add a row.
        assertEquals(1, pins("天"));
    }

    @Test
    public void j4_theEditModeListNumbersItsShuffledWords() {
        // Both flags are static and must be set before the list opens. In edit mode the numbers
        // read "1 ." with a space, unlike "1." in the plain list.
        AppSettings.editMode = true;
        AppSettings.shuffle = true;
        openWordList();
        assertEquals("1 .", rowText(0, R.id.number));
        assertEquals("2 .", rowText(1, R.id.number));
    }

    @Test
    public void j4_aSearchRunsWhileTheListHoldsItsLock() throws Exception {
        openWordList();
        Field lock = WordListAdapter.class.getDeclaredField("dataLock");
        lock.setAccessible(true);
        Field task = WordListAdapter.class.getDeclaredField("searchTask");
        task.setAccessible(true);
        // dataLock is static, since it is read with a null instance. The test holds its monitor
        // while the search runs and waits up to 5 s on the task. If the background search needed
        // this lock, get would time out and the test would fail.
        synchronized (lock.get(null)) {
            TextView field = dialog.findViewById(R.id.keyword);
            field.setText("나무");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ((AsyncTask) task.get(adapter)).get(5, TimeUnit.SECONDS);
        }
        waitForResults();
        assertEquals("木 (나무)", rowText(2, R.id.text));
    }

    @Test
    public void j4_aLoadCancelledEarlierLeavesTheNextOneCancellable() throws Exception {
        // Each latch is counted down only when its runnable's sleep is interrupted.
        final CountDownLatch firstStopped = new CountDownLatch(1);
        final CountDownLatch secondStopped = new CountDownLatch(1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProgressTaskRunner runner = ProgressTaskRunner.getInstance();
        runner.runWithProgress(main, waitUntilCancelled(firstStopped), null);
        // Cancels the first load and waits until its thread has really been interrupted.
        runner.cancelTask();
        assertTrue(firstStopped.await(5, TimeUnit.SECONDS));
        runner.runWithProgress(main, waitUntilCancelled(secondStopped), null);
        // Gives the second load time to start and its posted work time to run before it is
        // cancelled.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        // A second cancel must interrupt the new load too, so the cancel of the earlier load must
        // not leave the runner unable to cancel.
        runner.cancelTask();
        assertTrue("the second load is cancelled", secondStopped.await(5, TimeUnit.SECONDS));
    }

    private static Runnable waitUntilCancelled(final CountDownLatch stopped) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    // A 10-second sleep that the test never outlasts. Only an interrupt counts the
                    // latch down, so a successful await shows that cancelTask interrupted the
                    // thread.
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    stopped.countDown();
                }
            }
        };
    }
}
