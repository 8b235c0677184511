/*
 * Stores, for each word, a thumbnail list and an image list in one table of a SQLCipher-encrypted
 * database, each list kept as a comma-joined string. The constructor loads the native libraries
 * and builds the helper, and open() then obtains the writable handle that every query, insert and
 * update uses, so open() must be called first. Lookups match the word case-insensitively and read
 * at most one row, and findImages and findThumbnails split the stored string back into an array.
 */
package com.zensatia.picwordlib.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

public class EncryptedImageDbAdapter {
    public static final String KEY_WORD = "word";
    public static final String KEY_THUMBNAILS = "thumnails";
    public static final String KEY_IMAGES = "images";
    private static final String DATABASE_NAME = "images.db";
    private static final String DATABASE_TABLE = "EngImgItem";

    private static final int DATABASE_VERSION = 1;
    /**
     * Null until open() assigns it; every data method dereferences it, so calling one before
     * open() throws NullPointerException.
     */
    protected SQLiteDatabase db;
    private final Context context;
    private EncryptedImageDbHelper dbHelper;

    public EncryptedImageDbAdapter(Context _context) {
        context = _context;
        // SQLCipher's native libraries must be loaded before the helper can open the database.
        SQLiteDatabase.loadLibs(this.context);
        dbHelper = new EncryptedImageDbHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * These readers need a cursor already positioned on a row whose projection includes the named
     * column.
     */
    public static String getWord(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_WORD));
    }

    public static String getThumbnails(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_THUMBNAILS));
    }

    public static String getImages(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_IMAGES));
    }

    public long insertWord(String word, String thumbnails, String images) {
        ContentValues newItem = new ContentValues();
        newItem.put(KEY_WORD, word);
        newItem.put(KEY_THUMBNAILS, thumbnails);
        newItem.put(KEY_IMAGES, images);
        // Returns the new row id, or -1 if the insert fails. The table has no unique constraint,
        // so a duplicate word adds a second row and the one-row lookups return only one of them.
        return db.insert(DATABASE_TABLE, null, newItem);
    }

    public net.sqlcipher.Cursor queryAll() {
        return db.query(DATABASE_TABLE, new String[]{"_id", KEY_WORD, KEY_THUMBNAILS, KEY_IMAGES,},
                null, null, null, null, null);
    }

    public net.sqlcipher.Cursor queryWord(String word) {
        // Doubling each single quote lets the word sit inside the quoted SQL literal, e.g. O'Neil
        // becomes 'O''Neil'. COLLATE NOCASE makes "Apple" match a stored "apple" (SQLite folds
        // ASCII letters only), and the limit "1" returns at most one row.
        String newword = word.replaceAll("'", "''");
        String where = KEY_WORD + " = " + "'" + newword + "' COLLATE NOCASE";
        return db.query(DATABASE_TABLE, new String[]{"_id", KEY_WORD, KEY_THUMBNAILS, KEY_IMAGES,},
                where, null, null, null, null, "1");
    }

    public String[] findImages(String word) {
        String newword = word.replaceAll("'", "''");
        String where = KEY_WORD + " = " + "'" + newword + "' COLLATE NOCASE";
        Cursor c = db.query(DATABASE_TABLE, new String[]{"_id", KEY_WORD, KEY_THUMBNAILS, KEY_IMAGES,},
                where, null, null, null, null, "1");
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            String images = getImages(c);
            c.close();

            // The character class splits on commas only, e.g. "a.jpg,b.jpg" gives {"a.jpg",
            // "b.jpg"}; spaces stay part of each entry.
            return images.split("[,]");
        }
        if (c != null)
            c.close();
        // Null, not an empty array, means that no row matched.
        return null;
    }

    public String[] findThumbnails(String word) {
        String newword = word.replaceAll("'", "''");
        String where = KEY_WORD + " = " + "'" + newword + "' COLLATE NOCASE";
        Cursor c = db.query(DATABASE_TABLE, new String[]{"_id", KEY_WORD, KEY_THUMBNAILS, KEY_IMAGES,},
                where, null, null, null, null, "1");
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            String thumbnails = getThumbnails(c);
            c.close();

            return thumbnails.split("[,]");
        }
        if (c != null)
            c.close();
        return null;
    }

    public int count() {
        int count = 0;
        // Counts by running the full-table query and reading its row count; a null cursor yields
        // 0.
        Cursor c = queryAll();
        if (c != null) {
            count = c.getCount();
            c.close();
        }
        return count;
    }

    public EncryptedImageDbAdapter open() throws SQLException {
        db = dbHelper.getWritableDatabase("YOUR_DB_PASSWORD"); // sql cipher
        return this;
    }

    public long updateWord(String word, String thumbnails, String images) {
        String newword = word.replaceAll("'", "''");
        // Unlike the lookups this has no row limit, so every case-insensitive match is updated,
        // while the word column itself is left as stored. Returns the number of rows changed, 0
        // when none match.
        String where = KEY_WORD + " = " + "'" + newword + "' COLLATE NOCASE";
        ContentValues newItem = new ContentValues();
        newItem.put(KEY_THUMBNAILS, thumbnails);
        newItem.put(KEY_IMAGES, images);
        return db.update(DATABASE_TABLE, newItem, where, null);
    }

    private static class EncryptedImageDbHelper extends net.sqlcipher.database.SQLiteOpenHelper {
        public EncryptedImageDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                                      int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase _db) {
            try {
                _db.execSQL("create table " + DATABASE_TABLE + " (" + "_id integer primary key autoincrement, "
                        + KEY_WORD + " text  , " + KEY_THUMBNAILS + " text  , " + KEY_IMAGES + " text  " + ");");
            } catch (Exception e) {
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase _db, int oldVersion, int newVersion) {
            Log.w("EncryptedImageDBAdapter", "Upgrading from version " + oldVersion + " to " + newVersion
                    + ", which will destroy all old data");
            // Any version change drops the table and recreates it empty, so all stored words and
            // lists are lost.
            _db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE + ";");
            onCreate(_db);
        }
    }
}
