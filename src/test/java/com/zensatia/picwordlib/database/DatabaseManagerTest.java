/*
 * Checks the data layer on the databases shipped with the app. DatabaseManager.getInstance hands
 * out the hanzi, word and user stores. Each query returns a Cursor that the column helper reads
 * whole and closes, and tearDown releases the manager so each test gets a fresh instance. Recovery
 * is covered too: a hanzi.db with damaged book categories is replaced, flagged in DB_RECOVERED and
 * announced by a toast. A word database with a stale recorded version is replaced when the manager
 * is created again.
 */
package com.zensatia.picwordlib.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.model.HanziItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The data layer through DatabaseManager on the shipped hanzi.db and hanzi_w.db. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private Context context;
    private DatabaseManager manager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        manager = DatabaseManager.getInstance(context);
    }

    @After
    public void tearDown() {
        DatabaseManager.getInstance(context).release();
    }

    /**
     * Collects one column from every row, starting at the first. The cursor is closed afterwards,
     * so callers must not reuse it.
     */
    private static List<String> column(Cursor c, String name) {
        List<String> values = new ArrayList<String>();
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
            values.add(c.getString(c.getColumnIndex(name)));
        }
        c.close();
        return values;
    }

    /**
     * Reads the row without moveToFirst, so it relies on the query returning a cursor already on
     * its row. The radical and word cursors below are read the same way.
     */
    private HanziItem hanzi(String character) {
        Cursor c = manager.getHanziDb().queryHanziByCharacter(character);
        HanziItem item = HanziItem.createFrom(c);
        c.close();
        return item;
    }

    @Test
    public void aFirstStartFindsTheShippedBooksByPriorityAndCategory() {
        // By the time the manager exists, the shipped file is in the app's database folder.
        assertTrue(context.getDatabasePath("hanzi.db").exists());
        // Books come back in priority order, and the two test_amoon books are also found by their
        // category.
        assertEquals(List.of("cheonja_01", "edu_m", "am_82", "am_72"),
                column(manager.getHanziDb().queryBookListByPriority(), "bookIdStr"));
        assertEquals(List.of("am_82", "am_72"),
                column(manager.getHanziDb().queryBookByCategory("test_amoon"), "bookIdStr"));
        // one row per category; the education one keeps the file from being restored
        assertEquals(3, column(manager.getHanziDb().queryBookListWithEducation(), "category").size());
        // An intact file is not recovered, and the word database is recorded at version 1.
        assertFalse(PrefUtil.getBoolean(context, "DB_RECOVERED", false));
        assertEquals(1, manager.getHanziDb().getWordDbVersion());
    }

    @Test
    public void aBooksWordsComeInStudyAndShuffledOrder() {
        HanziDatabase db = manager.getHanziDb();
        // refId values are read as strings, so the expected ids are turned into strings. Shuffled,
        // book 1 holds the same ids in another order.
        List<String> seq = column(db.queryCollectionByBookOrdered(1, false), "refId");
        List<String> random = column(db.queryCollectionByBookOrdered(1, true), "refId");
        assertEquals(db.countCollectionByBook(1), seq.size());
        assertEquals(String.valueOf(hanzi("天").id), seq.get(0));
        assertEquals(String.valueOf(hanzi("地").id), seq.get(1));
        assertFalse(seq.equals(random));
        assertTrue(random.containsAll(seq) && seq.containsAll(random));
    }

    @Test
    public void hanziAreFoundByCharacterReadingAndMeaning() {
        HanziItem water = hanzi("水");
        assertEquals("물", water.mean);
        assertEquals("水", water.parent);
        assertEquals(4, water.strokes);
        assertEquals(List.of("六"), column(manager.getHanziDb().queryHanziByKey("육"), "character"));
        assertEquals(List.of("天"), column(manager.getHanziDb().searchHanziByMean("하 늘"), "character"));
        // For a blank term, searchHanziByMean returns null rather than an empty cursor.
        assertNull(manager.getHanziDb().searchHanziByMean(" "));
        Cursor radical = manager.getHanziDb().queryBoosuByCharacter("水");
        // The radical row stores its alternative forms joined by a bar.
        assertEquals("氵|氺", radical.getString(radical.getColumnIndex("form")));
        radical.close();
    }

    @Test
    public void theBooksOfACharacterFollowTheSelectedBooksEvenWhenNoneIsSelected() {
        // SELECTED_BOOKS holds the chosen book ids. With true the result is limited to them; with
        // false it gives books 2 and 4 and leaves out the selected book 1.
        PrefUtil.putString(context, "SELECTED_BOOKS", "1");
        assertEquals(List.of("1"), column(manager.getHanziDb().queryCollectionByCharacter("天", true), "bookRefId"));
        assertEquals(List.of("2", "4"), column(manager.getHanziDb().queryCollectionByCharacter("天", false), "bookRefId"));
        // an empty selection falls back to book 1
        PrefUtil.putString(context, "SELECTED_BOOKS", "");
        assertEquals(List.of("1"), column(manager.getHanziDb().queryCollectionByCharacter("天", true), "bookRefId"));
        // A character in none of the selected books gives null rather than an empty cursor.
        assertNull(manager.getHanziDb().queryCollectionByCharacter("犬", true));
    }

    @Test
    public void compoundWordsAreSearchedByReadingAndByHanzi() {
        WordDatabase words = manager.getWordDb();
        // A reading search and a hanzi search each return the matching compound words in the order
        // asserted.
        assertEquals(List.of("學校", "學生", "大學"), column(words.searchWords("학"), "word_hanzi"));
        assertEquals(List.of("大學", "大門", "大人"), column(words.searchWords("大"), "word_hanzi"));
        Cursor word = words.queryWordByHanzi("天地");
        assertEquals("하늘과 땅", word.getString(word.getColumnIndex("word_mean")));
        word.close();
        // a character's word list names words of hanzi_w.db
        assertEquals(Set.of("천지(天地)", "천자(天子)"),
                new HashSet<String>(words.buildWordList(null, hanzi("天").wordListStr, false)));
    }

    @Test
    public void pinsMemorizedAndVisitedWordsAreKeptPerUser() {
        UserDataStore user = manager.getUserDb();
        long id = hanzi("山").id;
        // A pin ties a hanzi id to a book id, and countWordsInBook counts pins per book.
        user.insertWordMapping(id, 1);
        Cursor pin = user.queryWordsByRef(id);
        assertEquals(1, pin.getCount());
        assertEquals(1, user.countWordsInBook(1));
        user.deleteWordMap(pin.getLong(pin.getColumnIndex("id")));
        pin.close();
        assertEquals(0, user.queryWordsByRef(id).getCount());
        // a pin kept under an offset book id is read back in its plain book
        user.insertWordMapping(id, 9001);
        Cursor maps = user.queryAllWordMaps();
        assertEquals(1, maps.getLong(maps.getColumnIndex("bookId")));
        maps.close();

        user.insertMemorized(id);
        assertTrue(user.isMemorized(id));
        // deleteAllMemorized and deleteAllVisited return true here, after rows were stored.
        assertTrue(user.deleteAllMemorized());
        assertFalse(user.isMemorized(id));

        user.insertVisited(1, id);
        user.insertVisited(1, hanzi("水").id);
        user.insertVisited(2, id);
        // Visits are kept per book, so the visit stored under book 2 is not counted for book 1.
        assertEquals(2, user.queryVisitedByBook(1).getCount());
        assertTrue(user.deleteAllVisited());
        assertEquals(0, user.queryVisitedByBook(1).getCount());
    }

    @Test
    public void aDamagedHanziDbIsRestoredAndStaysUsable() {
        // Damages hanzi.db on disk, behind the manager, by giving every book the same category.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath("hanzi.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("UPDATE BookList SET category = 'cheonja'");
        raw.close();

        // the categories handed back are the restored file's
        assertEquals(List.of("cheonja", "education", "test_amoon"),
                column(manager.getHanziDb().queryBookListWithEducation(), "category"));
        // The recovery toast is posted to the main looper, so the looper is drained before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PrefUtil.getBoolean(context, "DB_RECOVERED", false));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // After recovery the full list shows each book's own category again.
        assertEquals(List.of("cheonja", "education", "test_amoon", "test_amoon"),
                column(manager.getHanziDb().queryBookListByPriority(), "category"));
    }

    @Test
    public void aStaleWordDbIsReplacedAndItsVersionRecorded() {
        // Recording version 0 and creating the manager again makes it treat the word database as
        // stale, copy in the shipped one and record version 1.
        manager.getHanziDb().setWordDbVersion(0);
        manager.release();
        manager = DatabaseManager.getInstance(context);
        assertEquals(1, manager.getHanziDb().getWordDbVersion());
        // The replaced word database answers searches again.
        assertEquals(1, manager.getWordDb().searchWords("학교").getCount());
    }
}
