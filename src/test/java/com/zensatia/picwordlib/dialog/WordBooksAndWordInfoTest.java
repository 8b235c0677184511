/*
 * Tests the word-book picker (StickyListDialog) and word info (WordInfoDialog) against the shipped
 * data. setUp saves book 1 as the only selected book, with hanzi 33 as the current word, then
 * builds MainActivity. The picker opens from btn_wordbook. Word info opens by tapping the main
 * screen's first example word, so exampleWord, which lays that list out, must run before
 * openWordInfo. The layout helper gives views a fixed 720-pixel width so RecyclerViews bind their
 * holders, then idles the main looper. tearDown releases the DatabaseManager instance after every
 * test.
 */
package com.zensatia.picwordlib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.activities.MainActivity;
import com.zensatia.picwordlib.activities.WebDicActivity;
import com.zensatia.picwordlib.adapter.WordGridAdapter;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.dictionary.BookTitles;
import com.zensatia.picwordlib.dictionary.DictionaryRegistry;
import com.zensatia.picwordlib.model.WordBookHeaderItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/** J8 word-book picker and J10 word info, opened from the main screen on the shipped data. */
@RunWith(RobolectricTestRunner.class)
public class WordBooksAndWordInfoTest {
    private Context context;
    private MainActivity main;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // SELECTED_BOOKS is a space-separated list of book ids, such as "1 2" in a later test. All
        // three keys are written before the activity is built, so the screen opens on book 1's
        // first word.
        PrefUtil.putString(context, "SELECTED_BOOKS", "1");
        PrefUtil.putLong(context, "CURRENT_BOOK", 1);
        PrefUtil.putLong(context, "CURRENT_HANZI", 33); // 天, first of book 1
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // DatabaseManager is reached as a shared instance, and every test releases it so the next
        // test does not reuse this test's open database.
        DatabaseManager.getInstance(context).release();
    }

    /** The main screen's first example word, as word info shows it. */
    private String exampleWord() {
        RecyclerView exams = main.findViewById(R.id.char_exam_list);
        // Without a measured size the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition(0) would return null.
        layout(exams);
        // The Korean view's tag holds the word in stored form. extractWord turns it into the text
        // that word info shows, which is what the tests compare against.
        return PrefUtil.extractWord((String) exams.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.char_exam_kor).getTag());
    }

    /** Taps the first example word: word info opens for it. */
    private WordInfoDialog openWordInfo() {
        RecyclerView exams = main.findViewById(R.id.char_exam_list);
        // Relies on the example list having been laid out already, which exampleWord does. Every
        // test calls exampleWord first.
        exams.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.char_exam_kor).performClick();
        idle();
        // The cast fails the test if the tap showed any dialog other than word info.
        WordInfoDialog dialog = (WordInfoDialog) ShadowDialog.getLatestDialog();
        layout(dialog.getWindow().getDecorView());
        return dialog;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View view) {
        // The 4000-pixel exact height leaves room for every row of the short lists here to bind,
        // so the position lookups in texts and row find holders.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
        idle();
    }

    private RecyclerView openPicker() {
        main.findViewById(R.id.btn_wordbook).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test if the word-book button opened a different kind of dialog.
        assertTrue(dialog instanceof StickyListDialog);
        layout(dialog.getWindow().getDecorView());
        return dialog.findViewById(R.id.list);
    }

    /** Texts of the rows whose view holds the given id, in list order. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Header rows and book rows use different layouts. A row without the given id is
            // skipped, so asking for header_title yields only headers and asking for count yields
            // only book rows.
            TextView text = holder == null ? null : (TextView) holder.itemView.findViewById(id);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View view = list.findViewHolderForAdapterPosition(i).itemView;
            TextView text = view.findViewById(R.id.title);
            if (text != null && text.getText().toString().equals(title)) return view;
        }
        // Throwing AssertionError turns a missing title into a test failure rather than a
        // NullPointerException.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void checkingASecondBookSelectsItAndTheMainScreenFollows() {
        RecyclerView list = openPicker();
        // header counts are the books of each category, rows show done / words of each book
        assertTrue(texts(list, R.id.header_title).contains(BookTitles.getCategoryTitle(context, "test_amoon") + " 2"));
        assertTrue(texts(list, R.id.header_title).contains(BookTitles.getCategoryTitle(context, "education") + " 1"));
        // One count per book row, in list order. Each count text is " / " followed by the book's
        // word total, so book 1 shows " / 10".
        assertEquals(List.of(" / 10", " / 34", " / 31", " / 3"), texts(list, R.id.count));

        // Tapping a row toggles its book. Checking edu_m appends its id, 2, after the existing 1.
        row(list, BookTitles.getBookTitle(context, "edu_m")).performClick();
        assertEquals("1 2", PrefUtil.getString(context, "SELECTED_BOOKS", ""));
        // Closes the picker through its back button. Idling lets the main screen pick up the new
        // selection.
        ShadowDialog.getLatestDialog().findViewById(R.id.back).performClick();
        idle();

        // the word before the first of book 1 is now the last of book 2
        main.findViewById(R.id.btn_prev).performClick();
        // With books 1 and 2 selected, stepping back from the first word of book 1 wraps to the
        // last word of book 2, so the current book becomes 2.
        assertEquals(2, PrefUtil.getLong(context, "CURRENT_BOOK", 0));
    }

    @Test
    public void uncheckingEveryBookFallsBackToBookOneOnClose() {
        RecyclerView list = openPicker();
        // cheonja_01 is the only checked book, so unchecking it leaves the selection empty. The
        // default "x" tells a stored empty string apart from a missing key.
        row(list, BookTitles.getBookTitle(context, "cheonja_01")).performClick();
        assertEquals("", PrefUtil.getString(context, "SELECTED_BOOKS", "x"));
        // Closing through onBackPressed must also trigger the fallback that writes "1" back when
        // nothing is selected.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        assertEquals("1", PrefUtil.getString(context, "SELECTED_BOOKS", ""));
    }

    @Test
    public void theNewStickyHeaderLosesItsLowerDividerAndTheOldOneGetsItBack() {
        RecyclerView list = openPicker();
        StickyListDialog dialog = (StickyListDialog) ShadowDialog.getLatestDialog();
        FlexibleAdapter adapter = (FlexibleAdapter) list.getAdapter();
        int second = 1;
        while (!(adapter.getItem(second) instanceof WordBookHeaderItem)) second++;
        WordBookHeaderItem first = (WordBookHeaderItem) adapter.getItem(0);
        WordBookHeaderItem next = (WordBookHeaderItem) adapter.getItem(second);
        // Reports a sticky-header change from position 0 to the second header. The new header must
        // hide its downDivider, and the old one must show its divider again.
        dialog.onStickyHeaderChange(second, 0);
        assertEquals(View.GONE, next.getThisView().downDivider.getVisibility());
        assertEquals(View.VISIBLE, first.getThisView().downDivider.getVisibility());
    }

    @Test
    public void anExampleWordListsItsHanziAndHandsTheDictionaryItsQuery() {
        String word = exampleWord();
        WordInfoDialog dialog = openWordInfo();

        assertEquals(word, ((TextView) dialog.findViewById(R.id.txt_hanzi)).getText().toString());
        RecyclerView hanzi = dialog.findViewById(R.id.hanzi_recycler_view);
        // Word info lists one hanzi row per character of the word, and position 1 holds the second
        // character.
        assertEquals(word.length(), hanzi.getAdapter().getItemCount());
        assertEquals(word.substring(1, 2), ((TextView) hanzi.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.word_hanzi_txt)).getText().toString());

        RecyclerView dics = dialog.findViewById(R.id.dic_recycler_view);
        // Position 1 of the dictionary grid is registry dictionary 1. Tapping it stores the word
        // as that dictionary's query and starts WebDicActivity with its search URL and name as
        // extras.
        dics.findViewHolderForAdapterPosition(1).itemView.performClick();
        DictionaryRegistry.Dictionary naver = DictionaryRegistry.getInstance().getDictionary(1);
        assertEquals(word, naver.getQuery());
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebDicActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(naver.getSearchUrl(word), web.getStringExtra("DIC_URL"));
        assertEquals(naver.getName(main), web.getStringExtra("DIC_TITLE"));
    }

    @Test
    public void theDictionaryGridLaysFourARowEachWithItsLanguage() {
        DictionaryRegistry registry = DictionaryRegistry.getInstance();
        // Four dictionaries, with index 1 used twice. The adapter packs four to a row, so there is
        // a single row. Slot 0 holds dictionary 0 and slot 3 holds dictionary 1, and both show the
        // label "Kor".
        DictionaryRegistry.Dictionary[] dictionaries = { registry.getDictionary(0), registry.getDictionary(1),
                registry.getDictionary(2), registry.getDictionary(1) };
        WordGridAdapter grid = new WordGridAdapter(context, R.layout.dic_item, dictionaries);
        assertEquals(1, grid.getCount());
        View row = grid.getView(0, null, new FrameLayout(context));
        assertEquals("Kor", ((TextView) row.findViewById(R.id.text0)).getText().toString());
        assertEquals("Kor", ((TextView) row.findViewById(R.id.text3)).getText().toString());
    }

    @Test
    public void aConfirmedHanziOfTheWordBecomesTheCurrentWord() {
        String word = exampleWord();
        WordInfoDialog dialog = openWordInfo();
        RecyclerView hanzi = dialog.findViewById(R.id.hanzi_recycler_view);
        // Tapping a hanzi of the word asks for confirmation first. Only pressing ok makes that
        // character the main screen's current word.
        hanzi.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        confirm.findViewById(R.id.confirm_txt_ok).performClick();
        idle();
        assertEquals(word.substring(1, 2), ((TextView) main.findViewById(R.id.character)).getText().toString());
    }
}
