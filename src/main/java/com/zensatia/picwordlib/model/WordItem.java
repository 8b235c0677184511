/*
 * Holds one compound-word row read from a cursor, and formats it as a "ko(hanzi)" list entry.
 */
package com.zensatia.picwordlib.model;

import android.database.Cursor;

/**
 * One compound word of hanzi_w.db's WordList.
 */
public class WordItem {
    public long id;
    public String word_hanzi;
    public String word_mean;
    public int gongmu;
    public String word_ko;

    /**
     * Reads the cursor's current WordList row; null when there is no row there.
     */
    public static WordItem createFrom(Cursor cursor) {
        // Returns null for a null or empty cursor or one not on a row. Columns are looked up by
        // name, so the query must return all five.
        if (cursor == null || cursor.getCount() <= 0 || cursor.isBeforeFirst() || cursor.isAfterLast()) {
            return null;
        }
        WordItem item = new WordItem();
        item.id = cursor.getLong(cursor.getColumnIndex("id"));
        item.word_hanzi = cursor.getString(cursor.getColumnIndex("word_hanzi"));
        item.word_mean = cursor.getString(cursor.getColumnIndex("word_mean"));
        item.gongmu = cursor.getInt(cursor.getColumnIndex("gongmu"));
        item.word_ko = cursor.getString(cursor.getColumnIndex("word_ko"));
        return item;
    }

    /**
     * The list entry "ko(hanzi)", as PrefUtil.extractWord reads it back.
     */
    public String getListString() {
        // word_ko "A" and word_hanzi "B" give "A(B)"; a null field appears as the text "null".
        return word_ko + "(" + word_hanzi + ")";
    }
}
