/*
 * Takes touch events from its children only while MenuHorizontalScrollView.menuOut is true and the
 * touch lies within the bottom 60 dp of this layout's measured height; otherwise the children
 * receive them.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.daltavel.newspulse.utils.AppUtils;

public class SlidingLinearLayout extends LinearLayout {
	private float lastMotionX = -1f;
	

	public SlidingLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return MenuHorizontalScrollView.menuOut
				&& ev.getY() > this.getMeasuredHeight()
						- AppUtils.dpToPx(getContext(),
								60);
	}
}
