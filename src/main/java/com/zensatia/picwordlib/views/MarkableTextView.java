package com.zensatia.picwordlib.views;

import android.content.Context;
import android.util.AttributeSet;

/** The text view the dialogs and lists use for hanzi they show; it takes the hanzi face like KPAFontTextView. */
public class MarkableTextView extends KPAFontTextView {

    public MarkableTextView(Context context) {
        super(context);
    }

    public MarkableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
