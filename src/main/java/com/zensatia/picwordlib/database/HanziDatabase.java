/*
 * Wraps the shipped hanzi SQLite file and answers read queries over its HanziList, BookList,
 * HanziCollection, Boosu and WordRef tables. Most query methods return a Cursor already moved to
 * its first row and leave it open for the caller to close. queryBookListWithEducation also acts as
 * an integrity check: when no category contains "education", the file is replaced from assets
 * through recoverDatabase and queried again. Collection lookups by character are filtered by the
 * book ids in the SELECTED_BOOKS preference. A few writes update pic_key, randomId and the
 * word-database version that WordDatabase compares against.
 */
package com.zensatia.picwordlib.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.lib.base.util.FileUtils;
import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;

public class HanziDatabase {
    /**
     * Reassigned by open(), including inside recoverDatabase, so a reference or cursor taken
     * before a recovery belongs to the closed handle; it is protected, so subclasses can query it
     * directly.
     */
    protected SQLiteDatabase database;
    private HanziOpenHelper openHelper;
    private final Context context;

    public HanziDatabase(Context context, String name) {
        this.context = context;
        // Schema version 3: when an existing file reports an older version, onUpgrade drops the
        // three tables it knows and recreates them empty.
        this.openHelper = new HanziOpenHelper(context, name, null, 3);
    }

    // -- 내부 유틸 --

    private boolean containsHangul(String keyword) {
        // Scans from the left and stops at the first character in any of the three Hangul blocks.
        // For example, "水a물" is true at index 2, "水" is false, and an empty string is false.
        boolean contained = false;
        int i = 0;
        while (i < keyword.length()) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(keyword.charAt(i));
            if (Character.UnicodeBlock.HANGUL_SYLLABLES.equals(block) ||
                Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO.equals(block) ||
                Character.UnicodeBlock.HANGUL_JAMO.equals(block)) {
                contained = true;
                break;
            }
            i++;
        }
        return contained;
    }

    /**
     * Replaces hanzi.db with the packaged asset, sets the recovered flag and reopens the handle.
     * Close errors are swallowed so the file replacement still happens.
     */
    private void recoverDatabase() {
        try {
            if (database != null)
                database.close();
        } catch (Exception ignored) {
        }

        final Context ctx = this.context;
        // Shown on the main thread, as the caller may be a background task.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ctx, ctx.getResources().getString(R.string.str_wrong_db), Toast.LENGTH_LONG).show();
            }
        });
        // The file is deleted before the asset is copied, so the copy does not land on top of the
        // damaged file.
        FileUtils.deleteFile(context.getDatabasePath("hanzi.db").getAbsolutePath());
        FileUtils.copyAsset(context, "db/hanzi.db", context.getDatabasePath("hanzi.db").getAbsolutePath(), true);
        // The recovered flag is only set here and is never cleared in this class.
        PrefUtil.setDbRecovered(context, true);
        // Reopening reassigns database, so the caller's next query reads the restored file.
        open();
    }

    // -- 기본 API --

    public void close() {
        // Requires an earlier successful open(), since database is dereferenced without a null
        // check.
        database.close();
    }

    public Cursor queryBookListWithEducation() {
        boolean hasEducation = false;
        // With distinct true and grouping by category, one row comes back per category; for
        // example, three books in two categories give two rows.
        Cursor cursor = database.query(true, "BookList", new String[] {
            "id",
            "category",
            "cat_weight",
            "priority",
            "name",
            "bookIdStr",
            "db_section_no"
        }, null, null, "category", null, null, null);

        if (cursor != null) {
            int i = 0;
            // The scan stops at the first category containing "education". An empty table never
            // sets the flag, so it also triggers recovery.
            while (i < cursor.getCount()) {
                cursor.moveToPosition(i);
                String category = cursor.getString(cursor.getColumnIndex("category"));
                if (category.contains("education")) {
                    hasEducation = true;
                    break;
                }
                i++;
            }
            if (!hasEducation) {
                recoverDatabase();
                // The rows read above came from the damaged file, so the restored one is queried
                // again with the same columns.
                String[] columns = cursor.getColumnNames();
                cursor.close();
                cursor = database.query(true, "BookList", columns, null, null, "category", null, null, null);
            }
            // An exception while moving to the first row is also taken as a damaged file and
            // restores it; the cursor held at that point is still the one returned.
            try {
                cursor.moveToFirst();
            } catch (Exception ignored) {
                recoverDatabase();
            }
        }
        return cursor;
    }

    public Cursor queryBookListByPriority() {
        // No distinct or grouping here, so every book row comes back, sorted by ascending
        // priority.
        Cursor cursor = database.query("BookList", new String[] {
            "id",
            "category",
            "cat_weight",
            "priority",
            "name",
            "bookIdStr",
            "db_section_no"
        }, null, null, null, null, "priority ASC");
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor queryAllHanzi() {
        Cursor cursor = database.query("HanziList", new String[] {
            "id",
            "main_sound",
            "character",
            "mean",
            "sounds",
            "parent",
            "strokes",
            "pic_key",
            "etymology",
            "ctitle",
            "word_list"
        }, null, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * Finds the character's id in HanziList, then queries HanziCollection for that refId, either
     * limited to the books listed in SELECTED_BOOKS or excluding them. Returns null when the
     * character is not in HanziList.
     */
    public Cursor queryCollectionByCharacter(String character, boolean includeSelectedBooks) {
        long refId;
        String selectedBooksPref;
        Cursor cursor = database.query("HanziList", new String[] {
            "id",
            "main_sound",
            "character",
            "mean",
            "sounds",
            "parent",
            "strokes",
            "pic_key",
            "etymology",
            "ctitle",
            "word_list"
        }, "character = ?", new String[] { String.valueOf(character) }, null, null, null);

        // If the character appears more than once, only the first row's id is used; -1 marks "not
        // found".
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            refId = cursor.getLong(cursor.getColumnIndex("id"));
        } else {
            refId = -1;
        }
        cursor.close();

        // The clause opens a parenthesis that the loops fill and the line after them closes. For
        // example, refId 42, preference "3 7" and includeSelectedBooks true give (refId = 42) AND
        // (bookRefId = 3 OR bookRefId = 7).
        String where = "(refId = " + refId + ") AND (";
        selectedBooksPref = PrefUtil.getString(context, "SELECTED_BOOKS", "1");
        // Doubled spaces produce empty tokens, which is why each token passes the isEmpty check
        // before it is used.
        String[] selectedBooks = selectedBooksPref.split(" ");
        // A preference with no id (empty or all spaces) falls back to book 1.
        if (selectedBooksPref.trim().length() == 0)
            selectedBooks = new String[] { "1" };

        int idx = 0;
        if (includeSelectedBooks) {
            for (String bookStr : selectedBooks) {
                if (!PrefUtil.isEmpty(bookStr)) {
                    if (idx != 0) {
                        where = where + " OR bookRefId = " + bookStr;
                    } else {
                        where = where + "bookRefId = " + bookStr;
                    }
                    // idx counts the ids written so far, so only the first one is written without
                    // a connector.
                    idx++;
                }
            }
        } else {
            // The exclusion form joins the ids with AND and !=, so rows from any selected book are
            // dropped. For example, "3 7" gives (bookRefId != 3 AND bookRefId != 7).
            for (String bookStr : selectedBooks) {
                if (!PrefUtil.isEmpty(bookStr)) {
                    if (idx != 0) {
                        where = where + " AND bookRefId != " + bookStr;
                    } else {
                        where = where + "bookRefId != " + bookStr;
                    }
                    idx++;
                }
            }
        }
        where = where + ")";

        // The where string is built in both cases, but HanziCollection is queried only when the
        // character was found.
        if (refId >= 0) {
            Cursor res = database.query("HanziCollection", new String[] {
                "id",
                "bookRefId",
                "randomId",
                "seqId",
                "refId"
            }, where, null, null, null, null);
            if (res != null) {
                res.moveToFirst();
            }
            return res;
        }
        return null;
    }

    public Cursor queryBookById(long bookId) {
        Cursor cursor = database.query("BookList", new String[] {
            "id",
            "category",
            "cat_weight",
            "priority",
            "name",
            "bookIdStr",
            "db_section_no"
        }, "id = " + bookId, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor queryBookByCategory(String category) {
        Cursor cursor = database.query("BookList", new String[] {
            "id",
            "category",
            "cat_weight",
            "priority",
            "name",
            "bookIdStr",
            "db_section_no"
        }, "category = ?", new String[] { String.valueOf(category) }, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor queryBoosuByCharacter(String character) {
        Cursor cursor = database.query("Boosu", new String[] {
            "id",
            "character",
            "mean",
            "ctitle",
            "form",
            "etymology",
            "strokes"
        }, "character = ?", new String[] { String.valueOf(character) }, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * Runs the same query as queryCollectionByBook only to count its rows. The seqId ordering has
     * no effect on the count, and the cursor is closed here.
     */
    public int countCollectionByBook(long bookId) {
        Cursor cursor = database.query("HanziCollection", new String[] {
            "id",
            "bookRefId",
            "randomId",
            "seqId",
            "refId"
        }, "bookRefId = " + bookId, null, null, null, "seqId asc");
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public Cursor queryCollectionByBook(long bookId) {
        Cursor cursor = database.query("HanziCollection", new String[] {
            "id",
            "bookRefId",
            "randomId",
            "seqId",
            "refId"
        }, "bookRefId = " + bookId, null, null, null, "seqId asc");
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * When random is false, this delegates to the seqId ordering. When true, it orders by
     * randomId, whose values shuffleRandomIds rewrites.
     */
    public Cursor queryCollectionByBookOrdered(long bookId, boolean random) {
        if (!random) {
            return queryCollectionByBook(bookId);
        }
        Cursor cursor = database.query("HanziCollection", new String[] {
            "id",
            "bookRefId",
            "randomId",
            "seqId",
            "refId"
        }, "bookRefId = " + bookId, null, null, null, "randomId asc");
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * where and orderBy go to SQLite unchanged and may name columns of either table.
     * HanziCollection.id is qualified because both joined tables have an id column.
     */
    public Cursor queryCollectionJoinBook(String where, String orderBy) {
        StringBuilder join = new StringBuilder();
        join.append("HanziCollection")
            .append(" INNER JOIN ")
            .append("BookList")
            .append(" ON ")
            .append("HanziCollection")
            .append(".")
            .append("bookRefId")
            .append(" = ")
            .append("BookList")
            .append(".")
            .append("id");

        Cursor cursor = database.query(join.toString(), new String[] {
            "HanziCollection.id",
            "bookRefId",
            "randomId",
            "seqId",
            "refId"
        }, where, null, null, null, orderBy, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor queryHanziById(long hanziId) {
        Cursor cursor = database.query("HanziList", new String[] {
            "id",
            "main_sound",
            "character",
            "mean",
            "sounds",
            "parent",
            "strokes",
            "pic_key",
            "etymology",
            "ctitle",
            "word_list"
        }, "id = " + hanziId, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * Substring match: the argument is wrapped in % on both sides, so any parent text containing
     * it anywhere matches.
     */
    public Cursor queryHanziByParent(String parent) {
        Cursor cursor = database.query("HanziList", new String[] {
            "id",
            "main_sound",
            "character",
            "mean",
            "sounds",
            "parent",
            "strokes",
            "pic_key",
            "etymology",
            "ctitle",
            "word_list"
        }, "parent LIKE ?", new String[] { "%" + parent + "%" }, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor queryHanziByCharacter(String character) {
        Cursor cursor = database.query("HanziList", new String[] {
            "id",
            "main_sound",
            "character",
            "mean",
            "sounds",
            "parent",
            "strokes",
            "pic_key",
            "etymology",
            "ctitle",
            "word_list"
        }, "character = ?", new String[] { String.valueOf(character) }, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * All spaces are removed from both the input and the mean column before LIKE, so "a b" and
     * "ab" find the same rows. Input that is empty after removal returns null.
     */
    public Cursor searchHanziByMean(String meaning) {
        String trimmed = meaning.replaceAll(" ", "");
        if (PrefUtil.isEmpty(trimmed))
            return null;

        String where = "REPLACE(mean, ' ', '') LIKE ?";
        Cursor cursor;
        // A single remaining character goes to queryHanziByKey instead. It is then matched as a
        // reading or as the character itself, not against mean.
        if (trimmed.length() == 1) {
            cursor = queryHanziByKey(trimmed);
        } else {
            cursor = database.query("HanziList", new String[] {
                "id",
                "main_sound",
                "character",
                "mean",
                "sounds",
                "parent",
                "strokes",
                "pic_key",
                "etymology",
                "ctitle",
                "word_list"
            }, where, new String[] { "%" + trimmed + "%" }, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
            }
        }
        return cursor;
    }

    public Cursor queryHanziByKey(String key) {
        if (PrefUtil.isEmpty(key))
            return null;

        // Hangul input is matched against the readings, anything else against the character itself
        boolean hangul = containsHangul(key);
        String where = hangul ? "sounds LIKE ?" : "character = ?";
        // Readings match as a substring, for example key k becomes %k%. A non-Hangul key must
        // equal the whole character column.
        String arg = hangul ? "%" + key + "%" : key;

        Cursor cursor = database.query("HanziList", new String[] {
            "id",
            "main_sound",
            "character",
            "mean",
            "sounds",
            "parent",
            "strokes",
            "pic_key",
            "etymology",
            "ctitle",
            "word_list"
        }, where, new String[] { arg }, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * Reads the first WordRef row. The -1 branch runs only if query returns null. An empty table
     * makes getInt throw, and checkVersionAgainst catches that exception.
     */
    public int getWordDbVersion() {
        Cursor cursor = database.query("WordRef", new String[] {
            "id",
            "wdb_ver"
        }, null, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int version = cursor.getInt(cursor.getColumnIndex("wdb_ver"));
            cursor.close();
            return version;
        }
        return -1;
    }

    /**
     * getReadableDatabase creates the file or upgrades it through HanziOpenHelper on first use.
     */
    public HanziDatabase open() throws SQLException {
        database = openHelper.getReadableDatabase();
        return this;
    }

    /**
     * Writes only the row with id 1 and returns the number of rows changed, which is 0 if that row
     * is missing.
     */
    public int setWordDbVersion(int version) {
        ContentValues values = new ContentValues();
        values.put("wdb_ver", Integer.valueOf(version));
        return database.update("WordRef", values, "id = 1", null);
    }

    public void shuffleRandomIds() {
        // %% becomes a single % after formatting, so each HanziCollection row gets abs(random() %
        // 600000), a value from 0 to 599999.
        String sql = String.format("UPDATE %s SET %s=abs(random() %% 600000)", new Object[] { "HanziCollection", "randomId" });
        database.execSQL(sql);
    }

    /**
     * Returns the number of rows updated, which is 0 when no row has that id.
     */
    public long updatePicKey(long id, String picKey) {
        String where = "id = " + id;
        ContentValues values = new ContentValues();
        values.put("pic_key", picKey);
        return database.update("HanziList", values, where, null);
    }

    private static class HanziOpenHelper extends SQLiteOpenHelper {
        public HanziOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
            super(context, name, cursorFactory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Any failure is swallowed, and the statements after the failing one are skipped.
            try {
                db.execSQL("create table HanziCollection (id integer primary key autoincrement, refId integer  , bookRefId integer  , randomId integer  , seqId integer  );");
                db.execSQL("create table HanziList (id integer primary key autoincrement, main_sound text  , character text  , mean text  , sounds text  , parent text  , strokes integer  , pic_key text  , etymology text  , word_list text  , ctitle text  );");
                db.execSQL("create table BookList (id integer primary key autoincrement, category text  , cat_weight integer  , priority integer  , name text  , bookIdStr text  , db_section_no integer  );");
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Drops only the three tables that onCreate makes, then rebuilds them empty.
            Log.w("HanziDBHelper", "Upgrading from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS HanziCollection;");
            db.execSQL("DROP TABLE IF EXISTS HanziList;");
            db.execSQL("DROP TABLE IF EXISTS BookList;");
            onCreate(db);
        }
    }
}
