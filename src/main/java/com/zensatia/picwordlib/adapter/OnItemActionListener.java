/*
 * Callback reporting an action on a list item, with its view, position and data.
 */
package com.zensatia.picwordlib.adapter;

import android.view.View;

public interface OnItemActionListener {
    void onItemAction(View view, int position, Object data);
}
