/*
 * Switches between the serif face and the default face while keeping the text's current style,
 * such as bold.
 */
package com.zensatia.picwordlib.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that can switch to the serif face used for hanzi. */
public class KPAFontTextView extends TextView {

    public KPAFontTextView(Context context) {
        super(context);
    }

    public KPAFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFontEnable(boolean enable) {
        // A view with no typeface yet is treated as NORMAL, so turning the font on gives plain
        // serif; a bold view stays bold after either switch.
        setTypeface(enable ? Typeface.SERIF : Typeface.DEFAULT, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
    }
}
