/*
 * Callback that reports a selected position as an int index.
 */
package com.zensatia.picwordlib.dialog;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
