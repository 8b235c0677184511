/*
 * Keeps one boolean guess of the keyboard state and reports only changes in it to the single
 * registered listener; every event hook goes through setKeyboardShown. The guess comes from input
 * events, not from measuring the window.
 */
package com.zensatia.picwordlib.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * An EditText that tells a listener when its soft keyboard opens or closes: focus and a tap open
 * it; losing focus, the back key and a done/search/go action close it.
 */
public class KeyboardEditText extends EditText {

    public interface OnStateChangedListener {
        void onStateChanged(KeyboardEditText edt, boolean shown);
    }

    private OnStateChangedListener keyboardListener;
    private boolean keyboardShown = false;

    public KeyboardEditText(Context context) {
        super(context);
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyboardListener(OnStateChangedListener listener) {
        keyboardListener = listener;
    }

    private void setKeyboardShown(boolean shown) {
        // Repeated signals are dropped, so focus followed by a tap reports shown once, not twice.
        if (keyboardShown == shown) return;
        keyboardShown = shown;
        if (keyboardListener != null) keyboardListener.onStateChanged(this, shown);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setKeyboardShown(focused);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // A tap on a field that already has focus counts as reopening after back closed the
        // keyboard. super runs first, so the tap is handled as usual.
        if (event.getAction() == MotionEvent.ACTION_UP && isFocused()) setKeyboardShown(true);
        return handled;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // This runs before the input method consumes back, and only the key's release counts, so
        // one press reports once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) setKeyboardShown(false);
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
        // super runs first, so the action's own handling happens before the listener hears of the
        // close.
        if (actionCode == EditorInfo.IME_ACTION_DONE || actionCode == EditorInfo.IME_ACTION_SEARCH
                || actionCode == EditorInfo.IME_ACTION_GO) setKeyboardShown(false);
    }
}
