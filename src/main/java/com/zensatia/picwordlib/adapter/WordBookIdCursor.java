/*
 * Presents the rows of the full hanzi query as a five-column, all-integer cursor whose values are
 * computed from the row position rather than read from the row. Count, position, movement,
 * requery, deactivate and close pass through to the wrapped cursor. id, refId, randomId and seqId
 * all equal position + 1, and bookRefId is always 1. The string, blob, floating-point, extras and
 * observer methods return null or zero, or do nothing.
 */
package com.zensatia.picwordlib.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.database.HanziDatabase;

public class WordBookIdCursor implements Cursor {
    /**
     * Only its row count and position are used; its column values are never read.
     */
    private Cursor cursor;
    private Context context;

    public WordBookIdCursor(Context context) {
        this.context = context;
        DatabaseManager dbManager = DatabaseManager.getInstance(context);
        HanziDatabase hanziDb = dbManager.getHanziDb();
        // The query runs once, here; close() releases it.
        cursor = hanziDb.queryAllHanzi();
    }

    @Override
    public void close() {
        cursor.close();
    }

    /**
     * Leaves the buffer unchanged.
     */
    @Override
    public void copyStringToBuffer(int i, CharArrayBuffer charArrayBuffer) {

    }

    @Override
    public void deactivate() {
        cursor.deactivate();
    }

    @Override
    public byte[] getBlob(int i) {
        return null;
    }

    @Override
    public int getColumnCount() {
        // Matches the five names in getColumnNames and the indices getLong answers.
        return 5;
    }

    /**
     * Returns -1 for an unknown name, whereas getColumnIndexOrThrow throws for unknown names.
     */
    @Override
    public int getColumnIndex(String s) {
        switch (s) {
            case "id":
                return 0;
            case "refId":
                return 1;
            case "bookRefId":
                return 2;
            case "randomId":
                return 3;
            case "seqId":
                return 4;
        }
        return -1;
    }

    @Override
    public int getColumnIndexOrThrow(String s) throws IllegalArgumentException {
        switch (s) {
            case "id":
                return 0;
            case "refId":
                return 1;
            case "bookRefId":
                return 2;
            case "randomId":
                return 3;
            case "seqId":
                return 4;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public String getColumnName(int position) {
        // Returns null for any index outside 0 to 4.
        switch (position) {
            case 0:
                return "id";
            case 1:
                return "refId";
            case 2:
                return "bookRefId";
            case 3:
                return "randomId";
            case 4:
                return "seqId";
        }
        return null;
    }

    @Override
    public String[] getColumnNames() {
        return new String[] {
                "id", "refId", "bookRefId", "randomId", "seqId"
        };
    }

    @Override
    public int getCount() {
        return cursor.getCount();
    }

    @Override
    public double getDouble(int i) {
        return 0;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public float getFloat(int i) {
        return 0;
    }

    @Override
    public int getInt(int i) {
        // Narrows getLong, so it yields the same position-based values.
        return (int)getLong(i);
    }

    @Override
    public long getLong(int columnIndex) {
        // Example: with the wrapped cursor on its third row (position 2), columns 0, 1, 3 and 4
        // give 3 and column 2 gives 1. Before the first row the position is -1, so those four
        // columns give 0; any other index also gives 0.
        switch (columnIndex) {
            case 0:
                return cursor.getPosition() + 1;
            case 1:
                return cursor.getPosition() + 1;
            case 2:
                return 1;
            case 3:
                return cursor.getPosition() + 1;
            case 4:
                return cursor.getPosition() + 1;
        }
        return 0;
    }

    @Override
    public Uri getNotificationUri() {
        return null;
    }

    @Override
    public int getPosition() {
        return cursor.getPosition();
    }

    @Override
    public short getShort(int i) {
        return (short)getLong(i);
    }

    @Override
    public String getString(int i) {
        // Always null, even though every column is reported as an integer; callers must read with
        // getInt, getLong or getShort.
        return null;
    }

    @Override
    public int getType(int columnIndex) {
        // Reports integer for exactly the indices getLong answers, and the null type otherwise.
        return columnIndex >= 0 && columnIndex < 5 ? FIELD_TYPE_INTEGER : FIELD_TYPE_NULL;
    }

    @Override
    public boolean getWantsAllOnMoveCalls() {
        return false;
    }

    @Override
    public boolean isAfterLast() {
        return cursor.isAfterLast();
    }

    @Override
    public boolean isBeforeFirst() {
        return cursor.isBeforeFirst();
    }

    @Override
    public boolean isClosed() {
        return cursor.isClosed();
    }

    @Override
    public boolean isFirst() {
        return cursor.isFirst();
    }

    @Override
    public boolean isLast() {
        return cursor.isLast();
    }

    @Override
    public boolean isNull(int i) {
        // No column is ever null, in line with getType's integer report.
        return false;
    }

    @Override
    public boolean move(int offset) {
        return cursor.move(offset);
    }

    @Override
    public boolean moveToFirst() {
        return cursor.moveToFirst();
    }

    @Override
    public boolean moveToLast() {
        return cursor.moveToLast();
    }

    @Override
    public boolean moveToNext() {
        return cursor.moveToNext();
    }

    @Override
    public boolean moveToPosition(int position) {
        return cursor.moveToPosition(position);
    }

    @Override
    public boolean moveToPrevious() {
        return cursor.moveToPrevious();
    }

    /**
     * Observers are discarded, so they are never notified of changes to the wrapped data.
     */
    @Override
    public void registerContentObserver(ContentObserver contentObserver) {

    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public boolean requery() {
        return cursor.requery();
    }

    @Override
    public Bundle respond(Bundle bundle) {
        return null;
    }

    @Override
    public void setExtras(Bundle bundle) {

    }

    @Override
    public void setNotificationUri(ContentResolver contentResolver, Uri uri) {

    }

    @Override
    public void unregisterContentObserver(ContentObserver contentObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }
}
