/*
 * Spaces items horizontally by giving each one half of divWidth on its left, and on its right too
 * unless it is the last adapter item. With divWidth 10, neighbours end up 10 apart and the first
 * item is inset by 5.
 */
package com.zensatia.picwordlib.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDecoration extends RecyclerView.ItemDecoration {
    private final int divWidth;

    /**
     * Each side uses divWidth / 2 in integer division, so an odd width loses a pixel: 9 gives 4 +
     * 4 = 8 between items.
     */
    public HorizontalDecoration(int divWidth) {
        this.divWidth = divWidth;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The last adapter position gets no right offset, so no trailing space follows it.
        outRect.left = divWidth / 2;
        if(parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1){
            outRect.right = divWidth / 2;
        }
    }
}
