/*
 * Can draw a mark band behind its text. The mark shows only while both marked and strokeEnabled
 * are true, and each setter invalidates the view so the change is drawn at once.
 */
package com.zensatia.picwordlib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * The text view the dialogs and lists use for hanzi they show; it takes the hanzi face like
 * KPAFontTextView, and can draw a highlighter mark over its text (a memorized word).
 */
public class MarkableTextView extends KPAFontTextView {

    private final Paint markPaint = new Paint();
    private boolean strokeEnabled = false;
    private boolean marked = false;

    public MarkableTextView(Context context) {
        super(context);
    }

    public MarkableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPaint(int color) {
        markPaint.setColor(color);
        invalidate();
    }

    public void setStrokeEnabled(boolean enabled) {
        strokeEnabled = enabled;
        invalidate();
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // the mark is a band over the lower half of the text, as a highlighter pen draws it
        if (marked && strokeEnabled && getLayout() != null) {
            float width = Math.min(getWidth(), getPaddingLeft() + getLayout().getLineWidth(0));
            canvas.drawRect(getPaddingLeft(), getHeight() / 2f, width, getHeight() - getPaddingBottom(), markPaint);
        }
        // The band is drawn before super.onDraw, so the text is painted over it.
        super.onDraw(canvas);
    }
}
