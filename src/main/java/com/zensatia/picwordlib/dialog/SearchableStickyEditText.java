/*
 * Adds a search icon, a clear icon and a back listener on top of KeyboardEditText's keyboard
 * reporting. Every setter ends in updateIcons, so the compound drawables always match the current
 * fields.
 */
package com.zensatia.picwordlib.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The search field of the word list: a search icon on the left, a clear icon on the right that
 * empties the field when tapped, and a listener told when back closes the keyboard.
 */
public class SearchableStickyEditText extends KeyboardEditText {

	private Drawable cancelDrawable;
	private Drawable searchDrawable;
	private boolean clearIconVisible = false;
	private OnIndexSelectedListener backPressListener;

	public SearchableStickyEditText(Context context) {
		super(context);
	}

	public SearchableStickyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCancelDrawableResource(int resId) {
		cancelDrawable = getResources().getDrawable(resId);
		// setCompoundDrawables draws a drawable only within its bounds, so each icon is given its
		// intrinsic size here.
		cancelDrawable.setBounds(0, 0, cancelDrawable.getIntrinsicWidth(), cancelDrawable.getIntrinsicHeight());
		updateIcons();
	}

	public void setSearchDrawableResource(int resId) {
		searchDrawable = getResources().getDrawable(resId);
		searchDrawable.setBounds(0, 0, searchDrawable.getIntrinsicWidth(), searchDrawable.getIntrinsicHeight());
		updateIcons();
	}

	public void setClearIconVisible(boolean visible) {
		clearIconVisible = visible;
		updateIcons();
	}

	public void setOnBackPressListener(OnIndexSelectedListener listener) {
		backPressListener = listener;
	}

	private void updateIcons() {
		// The search icon always takes the left slot. The right slot holds the clear icon only
		// while clearIconVisible is set, and a slot stays empty while its drawable is null.
		setCompoundDrawables(searchDrawable, null, clearIconVisible ? cancelDrawable : null, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// a tap on the clear icon empties the field
		if (clearIconVisible && cancelDrawable != null && event.getAction() == MotionEvent.ACTION_UP
				&& event.getX() > getWidth() - getPaddingRight() - cancelDrawable.getBounds().width()) {
			// The hit area is the icon's width inside the right padding: width 500, padding 20 and
			// icon 40 make any release past x = 440 a clear. Returning true keeps the tap from
			// reaching the text.
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backPressListener != null) {
			// The listener is called with index 0. super still runs afterwards, so
			// KeyboardEditText also reports the keyboard as closed.
			backPressListener.onIndexSelected(0);
		}
		return super.onKeyPreIme(keyCode, event);
	}
}
