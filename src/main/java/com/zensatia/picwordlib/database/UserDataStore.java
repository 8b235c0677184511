/*
 * Keeps a user's own data in a local SQLite file: word-to-book mappings, a book list, memorized
 * words and visited words. open() must run before any other call, because every query goes through
 * the database field it fills. Queries return cursors moved to their first row, and callers must
 * close them. Several lookups reduce ids above USER_BOOK_OFFSET by that offset. The nested helper
 * creates, migrates and resets the tables.
 */
package com.zensatia.picwordlib.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.util.Log;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.async.CallbackTask;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.model.WordBookItem;

import java.util.Map;

public class UserDataStore {

    /**
     * Null until open() is called.
     */
    protected SQLiteDatabase database;

    private UserDbHelper helper;

    private final Context context;
    private Map<Integer, Integer> refToBookMap = null;
    private Map<Integer, Integer> bookToRefMap = null;

    public UserDataStore(Context context, String dbpath) {

        this.context = context;
        // Uses schema version 3 and no cursor factory; the file is not opened until open().
        helper = new UserDbHelper(context, dbpath, null, 3);
    }

    public void resetBookList() {
        // Drops and recreates the book list, moves every mapping to book 1 and inserts the single
        // default book, so all existing books are lost.
        helper.resetBookListTable(database);
    }

    public long insertWordMapping(long refid, long bookid) {
        ContentValues initialValues = new ContentValues();

        initialValues.put("refId", refid);
        initialValues.put("bookId", bookid);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        return database.insert("UserWordMap", null, initialValues);
    }

    public long insertMemorized(long refid) {
        ContentValues initialValues = new ContentValues();

        initialValues.put("refId", refid);
        return database.insert("UserMemorized", null, initialValues);
    }

    /**
     * The argument order is book then ref, the reverse of insertWordMapping.
     */
    public long insertVisited(long bookid, long refid) {
        ContentValues initialValues = new ContentValues();

        initialValues.put("refId", refid);
        initialValues.put("bookId", bookid);
        return database.insert("UserVisitied", null, initialValues);

    }

    public void close() {
        database.close();
    }

    /**
     * Book ids above 9000 carry an offset, and rows that have one are rewritten to the plain id.
     * For example, 9003 becomes 3. After a rewrite the given cursor is closed and a new one over
     * the rewritten rows is returned.
     */
    public Cursor fixBookIds(Cursor c) {

        boolean needReload = false;
        // Columns are read by name on each row, and every matching row is updated before the
        // cursor is replaced.
        for(int i = 0 ; i < c.getCount(); i++) {
            c.moveToPosition(i);
            long bookId = c.getLong(c.getColumnIndex("bookId"));
            if (bookId > WordBookItem.USER_BOOK_OFFSET) {
                long id = c.getLong(c.getColumnIndex("id"));
                long refId = c.getLong(c.getColumnIndex("refId"));
                this.updateWordMap(id, refId, bookId - WordBookItem.USER_BOOK_OFFSET);
                needReload = true;
            }
        }
        if (needReload) {
            c.close();
            // The reloaded cursor covers all of UserWordMap, unfiltered, whatever rows the given
            // cursor held.
            c = database.query("UserWordMap", new String[] { "id",
                            "refId", "bookId" }, null, null,
                    null, null, null);

        }
        // Both paths leave the returned cursor on its first row.
        c.moveToFirst();
        return c;
    }

    /**
     * Returns all books with id, name and priority, positioned on the first row.
     */
    public Cursor queryBookList() {
        Cursor c = database.query("UserBookList", new String[]{"id",
                        "name", "priority"}, null, null,
                null, null, null);
        if (c != null)
            c.moveToFirst();

        return c;
    }

    public Cursor queryWordMaps() {

        String where = "";
        String bookTableName = "UserBookList";
        where = "UserWordMap" + " INNER JOIN " +
                bookTableName + " ON " +
                "UserWordMap" + "." + "bookId" + " = " + bookTableName + "." +"id"
        ;

        // Returns every mapping row unfiltered and, unlike queryAllWordMaps, leaves offset book
        // ids as stored.
        Cursor c = database.query("UserWordMap", new String[]{"id",
                        "refId", "bookId"}, null, null,
                null, null, null);
        if (c != null)
            c.moveToFirst();

        return c;
    }

    public Cursor queryAllWordMaps() {

        Cursor c = database.query("UserWordMap", new String[]{"id",
                        "refId", "bookId"}, null, null,
                null, null, null);
        if (c != null) {
            // Rewrites any offset book ids in the table before returning, so this read also
            // writes.
            c = fixBookIds(c);
        }

        return c;
    }

    public Cursor queryWordsByBook(long bookId, boolean random) {
        // An offset id is reduced to its plain id, and every mapping's bookId is first overwritten
        // with 1; for example, an id of the offset plus 2 then queries book 2.
        if (bookId > WordBookItem.USER_BOOK_OFFSET) {
            bookId -= WordBookItem.USER_BOOK_OFFSET;
           helper.resetWordBookIds(database);
        }
        // When random is true, rows are ordered by SQLite's RANDOM(); otherwise the order is
        // unspecified.
        String sort = random ? "RANDOM()" : null;
        String where = "bookId" + " = " + bookId;
        Cursor c = database.query("UserWordMap", new String[]{"id",
                        "refId", "bookId"}, where, null,
                null, null, sort);
        if (c != null)
            c.moveToFirst();

        return c;

    }

    public int countWordsInBook(long bookId) {

        // Counts through queryWordsByBook, so an offset id also triggers the bookId reset; the
        // shuffle setting changes only the order, not the count.
        Cursor c = queryWordsByBook(bookId, AppSettings.shuffle);
        int count = c.getCount();
        c.close();

        return count;

    }

    public Cursor queryWordsByRef(long refId) {

        String where = "refId = " + refId;
        Cursor c = database.query("UserWordMap", new String[] { "id", "refId",
                        "bookId" }, where, null, null,
                null, null);
        // When positioning fails, the cursor is closed and null is returned.
        if (c != null) {
            try{
                c.moveToFirst();
            }catch(Exception e){
                c.close();
                c = null;
            }
        }

        return c;
    }

    public int countAllWordMaps() {

        Cursor c = database.query("UserWordMap", new String[]{"id",
                        "refId", "bookId"}, null, null,
                null, null, null);
        int count = 0;
        // A null cursor counts as zero.
        if (c != null) {
             count = c.getCount();
             c.close();
        }

        return count;
    }


    public Cursor queryBookByPriority(long priority) {

        // Priorities above the offset are reduced the same way as book ids.
        if (priority > WordBookItem.USER_BOOK_OFFSET)
            priority -= WordBookItem.USER_BOOK_OFFSET;

        String where = "priority" + " = " + priority;
        Cursor c = database.query("UserBookList", new String[]{"id",
                        "name", "priority"}, where, null,
                null, null, null);
        if (c != null)
            c.moveToFirst();

        return c;
    }

    public Cursor queryMemorizedByRef(long refId) {

        String where = "refId" + " = " + refId;
        Cursor c = database.query("UserMemorized", new String[]{"id",
                        "refId"}, where, null,
                null, null, null);
        if (c != null)
            c.moveToFirst();

        return c;
    }


    public Cursor queryVisitedByBook(long bookId) {


        // Visited rows are matched on the book id as given; no offset is removed here.
        String where = "bookId" + " = " + bookId;

        Cursor c = database.query("UserVisitied", new String[]{"id",
                        "refId", "bookId"}, where, null,
                null, null, null);
        if (c != null)
            c.moveToFirst();

        return c;
    }


    public boolean isMemorized(long refId) {

        Cursor c = queryMemorizedByRef(refId);
        // True when at least one UserMemorized row has this ref id.
        boolean memorized = c.getCount() > 0;
        c.close();
        return memorized;
    }

    public void resetBookListDefault() {

        // Performs the same reset as resetBookList.
        helper.resetBookListTable(database);
    }

    public void insertVisitedIfAbsent(final long bookId, final long refId) {

        String where = "bookId = " + bookId + " and refId = " + refId;

        Cursor c = database.query("UserVisitied", new String[]{"id",
                        "refId", "bookId"}, where, null,
                null, null, null);
        if (c != null)
            c.moveToFirst();

        // The lookup runs on the calling thread, but the insert is queued on the AsyncTask thread
        // pool, so the row may not exist yet when this returns.
        if (c.getCount() <= 0) {

            Runnable r = new Runnable() {
                @Override
                public void run() {

                    insertVisited(bookId, refId);
                }
            };
            new CallbackTask(context, r, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
        c.close();


    }

    /**
     * Open the db
     *
     * @return this (self reference, allowing this to be chained in an
     *         initialization call)
     * @throws SQLException
     *             if the database could be neither opened or created
     */
    public UserDataStore open() throws SQLException {

        // The first call creates the file or upgrades it through UserDbHelper.
        database = helper.getWritableDatabase();

        return this;
    }

    // Deletion

    /**
     * Deletes all word mappings
     *
     * @return boolean true if any rows were deleted
     */
    public boolean deleteAllWordMaps() {

        return database.delete("UserWordMap", null, null) > 0;
    }

    public boolean deleteAllMemorized() {

        return database.delete("UserMemorized", null, null) > 0;
    }

    public boolean deleteAllVisited() {

        return database.delete("UserVisitied", null, null) > 0;
    }

    public boolean deleteWordMap(Long mapId) {

        String where = "id" + " = " + mapId;

        // A null mapId becomes "id = null", which matches no row, so false is returned.
        return database.delete("UserWordMap", where, null) > 0;
    }

    public boolean deleteMemorized(long mid) {

        String where = "id" + " = " + mid;

        return database.delete("UserMemorized", where, null) > 0;
    }

    // update
    public long updateWordMap(long id, long refId, long bookId) {
        // A row id above 9000 replaces the given refId with id minus 9000; for example, id 9005
        // stores refId 5. Returns the number of rows updated.
        if(id > 9000) {
            refId = id - 9000;
        }
        String where = "id" + " = " + id;
        ContentValues values = new ContentValues();
        values.put("refId", refId);
        values.put("bookId", bookId);
        return database.update("UserWordMap", values, where, null);
    }


    /**
     * Creates the four tables on first open, migrates older files when the version changes and
     * resets the book list on request.
     */
    private static class UserDbHelper extends SQLiteOpenHelper {

        Context context;

        public UserDbHelper(Context context, String name,
                            SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            // Each table is created in its own try block, so one failing statement does not stop
            // the others.
            try {
                db.execSQL("create table UserWordMap (id integer primary key autoincrement, refId integer  , bookId integer  );");
            } catch (Exception e) {
            }

            try {
                db.execSQL("create table UserBookList (id integer primary key autoincrement, name text  , priority integer);");
            } catch (Exception e) {
            }

            try {
                db.execSQL("create table UserMemorized (id integer primary key autoincrement, refId integer  );");
            } catch (Exception e) {
            }

            try {
                db.execSQL("create table UserVisitied (id integer primary key autoincrement, refId integer  , bookId integer  );");
            } catch (Exception e) {
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            Log.w("UserDBHelper", "Upgrading from version " + oldVersion
                    + " to " + newVersion + ", which will destroy all old data");
            // Only an upgrade from below 3 to 3 or later is migrated. For example, going from 2 to
            // 3 keeps mappings and adds a bookId column, while going from 3 to 4 drops and
            // recreates all tables.
            if (oldVersion < 3 && newVersion >= 3) {
                try {
                    db.beginTransaction();
                    try {
                        String stmt = String.format("ALTER TABLE %s ADD COLUMN %s Integer",
                                "UserWordMap", "bookId");
                        db.execSQL(stmt);
                    } catch (Exception ex) {
                    }
                    // The transaction is marked successful right after the ALTER, so
                    // endTransaction in the finally block also commits the statements that follow.
                    db.setTransactionSuccessful();

                    try {
                        db.execSQL("create table UserBookList (id integer primary key autoincrement, name text  , priority integer);");
                    } catch (Exception e) {
                    }

                    try {
                        db.execSQL("create table UserVisitied (id integer primary key autoincrement, refId integer  , bookId integer  );");
                    } catch (Exception e) {
                    }

                    // Drops the book list just created, recreates it, moves every mapping to book
                    // 1 and inserts the default book.
                    resetBookListTable(db);
                } catch (IllegalStateException ex) {
                    Log.e("UserDBHelper", "ERROR duing migration to version 3");
                } finally {
                    db.endTransaction();
                }

            } else {

                // Every other version change discards all user data.
                db.execSQL("DROP TABLE IF EXISTS UserWordMap;");
                db.execSQL("DROP TABLE IF EXISTS UserMemorized;");
                db.execSQL("DROP TABLE IF EXISTS UserBookList;");
                db.execSQL("DROP TABLE IF EXISTS UserVisitied;");
                onCreate(db);
            }
        }

        private void resetBookListTable(SQLiteDatabase db) {
            // The table must already exist, because the drop has no IF EXISTS.
            db.execSQL("drop table UserBookList;");
            db.execSQL("create table UserBookList (id integer primary key autoincrement, name text  , priority integer);");
            // Mappings are moved to book 1 before the default book is inserted, named from a
            // string resource and given priority 1.
            resetWordBookIds(db);

            ContentValues initialValues = new ContentValues();

            initialValues.put("name",
                    context.getResources().getString(R.string.str_bookname_myFavorites));
            initialValues.put("priority", 1);
            db.insert("UserBookList", null, initialValues);

        }

        private void resetWordBookIds(SQLiteDatabase db) {
            // Sets bookId to 1 on every mapping row, with no condition.
            String update = String.format("UPDATE %s set  %s = 1 ", "UserWordMap", "bookId");
            db.execSQL(update);
        }
    }

}
