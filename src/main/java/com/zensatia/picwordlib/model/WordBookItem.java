/*
 * Builds word-book records from two kinds of rows. Bundled-book rows keep their own id, key and
 * category. User-book rows get USER_BOOK_OFFSET added to their id and the fixed key and category
 * "favorite", so user book 1 becomes 9001.
 */
package com.zensatia.picwordlib.model;

import android.content.Context;
import android.database.Cursor;

/**
 * A word book: a BookList row of hanzi.db, or a user book of user.db whose id carries the 9000
 * offset (favorites = 9001).
 */
public class WordBookItem {
    public static final long USER_BOOK_OFFSET = 9000;

    public long id;
    // BookTitles key
    public String idStr;
    public String category;
    public int priority;

    /**
     * Reads the current row as it is, with no row check, so the cursor must already be on a row.
     */
    public static WordBookItem createFrom(Cursor cursor) {
        WordBookItem item = new WordBookItem();
        item.id = cursor.getLong(cursor.getColumnIndex("id"));
        item.idStr = cursor.getString(cursor.getColumnIndex("bookIdStr"));
        item.category = cursor.getString(cursor.getColumnIndex("category"));
        item.priority = cursor.getInt(cursor.getColumnIndex("priority"));
        return item;
    }

    /**
     * A UserBookList row (id, name, priority); throws when the cursor has no row.
     */
    public static WordBookItem createFromUser(Cursor cursor, Context context) {
        WordBookItem item = new WordBookItem();
        // A stored id of 3 becomes 9003.
        item.id = USER_BOOK_OFFSET + cursor.getLong(cursor.getColumnIndex("id"));
        item.idStr = "favorite";
        item.category = "favorite";
        item.priority = cursor.getInt(cursor.getColumnIndex("priority"));
        return item;
    }

    /** The default favorites book. */
    public static WordBookItem createFromUser() {
        // Gives the same result as reading a user row with id 1 and priority 1.
        WordBookItem item = new WordBookItem();
        item.id = USER_BOOK_OFFSET + 1;
        item.idStr = "favorite";
        item.category = "favorite";
        item.priority = 1;
        return item;
    }
}
