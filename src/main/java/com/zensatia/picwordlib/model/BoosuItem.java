/*
 * Maps one row of the radical table onto public fields, reading each by column name so column
 * order does not matter.
 */
package com.zensatia.picwordlib.model;

import android.database.Cursor;

/**
 * One radical of hanzi.db's Boosu table.
 */
public class BoosuItem {
    public String hanzi;
    // "" or "X|Y" when the radical has a second form
    public String form;
    public int strokes;
    public String mean;
    public String jawon;

    /**
     * Reads the cursor's current Boosu row; null when there is no row there.
     */
    public static BoosuItem createFromCursor(Cursor cursor) {
        // The caller must move the cursor onto a row first. A null cursor, an empty one, or one
        // before the first or after the last row gives null rather than an exception.
        if (cursor == null || cursor.getCount() <= 0 || cursor.isBeforeFirst() || cursor.isAfterLast()) {
            return null;
        }
        BoosuItem item = new BoosuItem();
        item.hanzi = cursor.getString(cursor.getColumnIndex("character"));
        String form = cursor.getString(cursor.getColumnIndex("form"));
        // form is never left null, so readers can split or compare it without a check.
        item.form = form == null ? "" : form;
        item.strokes = cursor.getInt(cursor.getColumnIndex("strokes"));
        item.mean = cursor.getString(cursor.getColumnIndex("mean"));
        item.jawon = cursor.getString(cursor.getColumnIndex("etymology"));
        return item;
    }
}
