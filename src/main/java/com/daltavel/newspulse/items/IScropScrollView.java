/*
 * Scroll view that logs each touch event it sees. While it is scrolled near the top, it declines
 * to intercept a press that starts in the top strip and leaves that press to its children. In
 * every other case, interception and touch handling are left to ScrollView.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import logging.Logger;

public class IScropScrollView extends ScrollView {
	public static final String TAG = "IScropScrollView";

	public IScropScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// getAction() is compared unmasked, so multi-pointer actions that carry a pointer index
		// match no case and go straight to ScrollView.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Logger.debug(TAG, "MyViewGroup onInterceptTouchEvent ACTION_DOWN");
			// let touches near the top pass through while scrolled to the top
			if (ev.getY() < 150 && getScrollY() < 10) {
				// Example: a press at y 100 px with scrollY 5 returns false here without asking
				// ScrollView, while a press at y 200, or with scrollY 40, falls through.
				return false;
			}
			// fall through
		case MotionEvent.ACTION_MOVE:
			Logger.debug(TAG, "MyViewGroup onInterceptTouchEvent ACTION_MOVE");
			break;
		case MotionEvent.ACTION_UP:
			Logger.debug(TAG, "MyViewGroup onInterceptTouchEvent ACTION_UP");
			break;
		case MotionEvent.ACTION_CANCEL:
			Logger.debug(TAG, "MyViewGroup onInterceptTouchEvent ACTION_CANCEL");
			break;
		}

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Logger.debug(TAG, "MyViewGroup onTouchEvent ACTION_DOWN");
			break;
		case MotionEvent.ACTION_UP:
			Logger.debug(TAG, "MyViewGroup onTouchEvent ACTION_UP");
			break;
		case MotionEvent.ACTION_MOVE:
			Logger.debug(TAG, "MyViewGroup onTouchEvent ACTION_MOVE");
			break;
		case MotionEvent.ACTION_CANCEL:
			Logger.debug(TAG, "MyViewGroup onTouchEvent ACTION_CANCEL");
			break;
		}

		return super.onTouchEvent(ev);
	}
}
