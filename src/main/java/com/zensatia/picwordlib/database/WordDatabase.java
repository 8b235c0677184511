/*
 * Wraps the packaged word SQLite file. It looks up words by hanzi or id, searches the word_ko or
 * word_hanzi column, and turns a packed id string into strings from WordItem.getListString. The
 * file's contents come from the asset copy, since the open helper's onCreate and onUpgrade do
 * nothing. checkVersionAgainst compares the Version table here with the number recorded in the
 * hanzi database; on a mismatch it replaces this file from assets and writes the new number back.
 * Failures there and in searchWords go to recoverDatabase, which copies the file again and reopens
 * the handle.
 */
package com.zensatia.picwordlib.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.lib.base.util.FileUtils;
import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.model.WordItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WordDatabase {
    protected SQLiteDatabase database;
    private WordOpenHelper openHelper;
    private final Context context;

    public WordDatabase(Context context, String name) {
        this.context = context;
        // Version 1, with an empty onCreate and onUpgrade, so the schema comes only from the
        // copied asset.
        this.openHelper = new WordOpenHelper(context, name, null, 1);
    }

    /**
     * The file is deleted before copying, so the asset always replaces it. database must be closed
     * first, as both callers do.
     */
    private void copyDbFromAssets() {
        FileUtils.deleteFile(this.context.getDatabasePath("hanzi_w.db").getAbsolutePath());
        Context ctx = this.context;
        FileUtils.copyAsset(ctx, "db/hanzi_w.db", ctx.getDatabasePath("hanzi_w.db").getAbsolutePath(), true);
    }

    private int readVersion() {
        Cursor cursor = database.query("Version", new String[] {
            "id",
            "v"
        }, null, null, null, null, null);
        // The -2 result differs from the -1 that getWordDbVersion returns for a null cursor, so
        // two null results still count as a mismatch.
        if (cursor != null) {
            cursor.moveToFirst();
            int ver = cursor.getInt(cursor.getColumnIndex("v"));
            cursor.close();
            return ver;
        }
        return -2;
    }

    private void recoverDatabase() {
        try {
            if (database != null)
                database.close();
        } catch (Exception ignored) {
        }

        final Context ctx = this.context;
        // Shown on the main thread, as searchWords runs in a background task.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ctx, ctx.getResources().getString(R.string.str_wrong_db), Toast.LENGTH_LONG).show();
            }
        });
        copyDbFromAssets();
        PrefUtil.setDbRecovered(context, true);
        open();
    }

    public void close() {
        database.close();
    }

    public Cursor queryWordByHanzi(String hanzi) {
        Cursor cursor = database.query("WordList", new String[] {
            "id",
            "word_hanzi",
            "word_mean",
            "gongmu",
            "word_ko"
        }, "word_hanzi = ?", new String[] { String.valueOf(hanzi) }, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor searchWords(String keyword) {
        try {
            String where = "word_ko LIKE ?";
            // PrefUtil.containsHanzi chooses the column: a keyword with hanzi searches word_hanzi,
            // and any other keyword searches word_ko. Both are substring matches.
            if (PrefUtil.containsHanzi(keyword)) {
                where = "word_hanzi LIKE ?";
            }
            where = where + " AND LENGTH( + word_hanzi) <= 12";
            Cursor cursor = database.query("WordList", new String[] {
                "id",
                "word_hanzi",
                "word_mean",
                "gongmu",
                "word_ko"
            }, where, new String[] { "%" + keyword + "%" }, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
            }
            return cursor;
        } catch (Exception ignored) {
            recoverDatabase();
            return null;
        }
    }

    /**
     * Builds a WordItem from the first row with that id and closes the cursor before returning.
     */
    public WordItem getWordItem(int wordId) {
        Cursor cursor = database.query("WordList", new String[] {
            "id",
            "word_hanzi",
            "word_mean",
            "gongmu",
            "word_ko"
        }, "id = " + wordId, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        WordItem item = WordItem.createFrom(cursor);
        cursor.close();
        return item;
    }

    /**
     * Clears and refills existing, or a new list when it is null, with one string per id in
     * wordIds. Primary ids come before secondary ones. With preferGongmu, items whose gongmu is
     * above zero are collected separately and placed first. A string with no & or | separator adds
     * nothing.
     */
    public List<String> buildWordList(List<String> existing, String wordIds, boolean preferGongmu) {
        List mainList = new ArrayList();
        List extraList = new ArrayList();
        List gongmuList = new ArrayList();
        // "a|b|&c&d" holds a primary and a secondary id group
        boolean mixed = wordIds.contains("|&");

        if (mixed) {
            // For example, "3|5|&8&9" splits into "3|5" and "8&9", giving primary ids 3 and 5 and
            // secondary ids 8 and 9. When nothing follows "|&", split drops the empty tail and
            // parts[1] throws.
            String[] parts = wordIds.split("\\|&");
            String primary = parts[0];
            String secondary = parts[1];
            String[] primaryIds = primary.split("\\|");
            for (String wid : primaryIds) {
                if (!PrefUtil.isEmpty(wid)) {
                    // Integer.parseInt throws NumberFormatException on a token that is not a
                    // number.
                    WordItem item = getWordItem(Integer.parseInt(wid));
                    if (preferGongmu && item.gongmu > 0) {
                        gongmuList.add(item.getListString());
                    } else {
                        mainList.add(item.getListString());
                        // Shuffling after each add leaves the list in random order, so primary
                        // words come out in no fixed order; extraList is shuffled the same way.
                        Collections.shuffle(mainList);
                    }
                }
            }
            String[] secondaryIds = secondary.split("&");
            for (String wid : secondaryIds) {
                if (!PrefUtil.isEmpty(wid)) {
                    WordItem item = getWordItem(Integer.parseInt(wid));
                    if (preferGongmu && item.gongmu > 0) {
                        gongmuList.add(item.getListString());
                    } else {
                        extraList.add(item.getListString());
                        Collections.shuffle(extraList);
                    }
                }
            }
        } else if (wordIds.contains("&")) {
            String[] tokens = wordIds.split("&");
            for (String wid : tokens) {
                if (!PrefUtil.isEmpty(wid)) {
                    WordItem item = getWordItem(Integer.parseInt(wid));
                    if (preferGongmu && item.gongmu > 0) {
                        gongmuList.add(item.getListString());
                    } else {
                        mainList.add(item.getListString());
                        Collections.shuffle(mainList);
                    }
                }
            }
        } else if (wordIds.contains("|")) {
            String[] tokens = wordIds.split("\\|");
            for (String wid : tokens) {
                if (!PrefUtil.isEmpty(wid)) {
                    WordItem item = getWordItem(Integer.parseInt(wid));
                    if (preferGongmu && item.gongmu > 0) {
                        gongmuList.add(item.getListString());
                    } else {
                        mainList.add(item.getListString());
                        Collections.shuffle(mainList);
                    }
                }
            }
        }

        // The caller's list object is cleared, refilled and returned, so its earlier contents are
        // lost.
        List result = existing;
        if (result == null) {
            result = new ArrayList();
        }
        result.clear();
        if (preferGongmu) {
            result.addAll(gongmuList);
        }
        result.addAll(mainList);
        result.addAll(extraList);
        return result;
    }

    public WordDatabase open() throws SQLException {
        database = openHelper.getReadableDatabase();
        return this;
    }

    /**
     * On a version mismatch, the handle is closed before the file is replaced so it never points
     * at the deleted file. The database is then reopened and its new version recorded. Any exception
     * restores from assets and returns false.
     */
    public boolean checkVersionAgainst(HanziDatabase hanziDb) {
        try {
            int hanziVersion = hanziDb.getWordDbVersion();
            int wordVersion = readVersion();
            if (hanziVersion != wordVersion) {
                database.close();
                copyDbFromAssets();
                open();
                // The hanzi database stores the version read from the fresh copy, so the next
                // start finds matching versions and skips the copy.
                hanziDb.setWordDbVersion(readVersion());
            }
            return true;
        } catch (Exception ignored) {
            recoverDatabase();
            return false;
        }
    }

    private static class WordOpenHelper extends SQLiteOpenHelper {
        public WordOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
            super(context, name, cursorFactory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }
}
