/*
 * Supplies a MatrixCursor with no rows but the six id and order columns, so column lookups by
 * those names still succeed.
 */
package com.zensatia.picwordlib.adapter;

import android.database.MatrixCursor;

/** A cursor with no rows, holding the columns the word list reads. */
public class EmptyCursor extends MatrixCursor {

    public EmptyCursor() {
        super(new String[] { "id", "refId", "bookId", "bookRefId", "randomId", "seqId" });
    }
}
