/*
 * Holds one character row with its meaning, sounds, stroke count and raw word list. The object is
 * built either field by field or by createFrom from a cursor that is already on a row. createFrom
 * reads every column by name, so the query feeding it must select all of them.
 */
package com.zensatia.picwordlib.model;

import android.database.Cursor;

/**
 * One character of hanzi.db's HanziList.
 */
public class HanziItem {
    public long id;
    public String character;
    public String mean;
    public String main_sound;
    public String sounds;
    public String parent;
    public int strokes;
    public String pic_key;
    public String etymology;
    public String ctitle;
    // No HanziList column holds it; it is only carried along by copies.
    public int unit;
    /**
     * The word_list column as stored, not split into words.
     */
    public String wordListStr;

    public HanziItem(long id, String character, String mean, String main_sound, String sounds, String parent,
                     int strokes, String pic_key, String etymology, String ctitle, int unit, String wordListStr) {
        this.id = id;
        this.character = character;
        this.mean = mean;
        this.main_sound = main_sound;
        this.sounds = sounds;
        this.parent = parent;
        this.strokes = strokes;
        this.pic_key = pic_key;
        this.etymology = etymology;
        this.ctitle = ctitle;
        this.unit = unit;
        this.wordListStr = wordListStr;
    }

    /**
     * Reads the cursor's current HanziList row; null when there is no row there.
     */
    public static HanziItem createFrom(Cursor cursor) {
        // A null or empty cursor, or one not on a row, gives null rather than an exception, so
        // callers must check the result.
        if (cursor == null || cursor.getCount() <= 0 || cursor.isBeforeFirst() || cursor.isAfterLast()) {
            return null;
        }
        // Each column index is looked up by name on every call, so a query missing any of these
        // columns cannot be read here. unit is set to 0.
        return new HanziItem(cursor.getLong(cursor.getColumnIndex("id")),
                cursor.getString(cursor.getColumnIndex("character")),
                cursor.getString(cursor.getColumnIndex("mean")),
                cursor.getString(cursor.getColumnIndex("main_sound")),
                cursor.getString(cursor.getColumnIndex("sounds")),
                cursor.getString(cursor.getColumnIndex("parent")),
                cursor.getInt(cursor.getColumnIndex("strokes")),
                cursor.getString(cursor.getColumnIndex("pic_key")),
                cursor.getString(cursor.getColumnIndex("etymology")),
                cursor.getString(cursor.getColumnIndex("ctitle")),
                0,
                cursor.getString(cursor.getColumnIndex("word_list")));
    }
}
