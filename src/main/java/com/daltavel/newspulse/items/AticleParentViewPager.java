/*
 * A ViewPager meant to hold other pagers: it lets a nested ViewPager take horizontal drags, and it
 * can be switched off so it ignores touches and scroll requests. The isCanScroll flag gates
 * intercepting, touch handling and scrollTo together. The shouldLog flag turns on debug logging of
 * page changes and of state save and restore.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class AticleParentViewPager extends ViewPager {
    /**
     * Holds the listeners added and removed through the public methods below.
     */
    protected PropertyChangeSupport changes = new PropertyChangeSupport(this);
	private boolean isCanScroll = true;
	private boolean shouldLog = false;
    public AticleParentViewPager(Context context) {
        super(context);
    }

    public AticleParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	public void addPropertyChangeListener(PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
    	// Reporting any child ViewPager as scrollable makes the base class leave the drag to that
    	// child instead of paging itself.
    	if (v != this && v instanceof ViewPager) {
    		return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While disabled, returning false here and in onTouchEvent leaves events to children and
        // parents.
        return isCanScroll && super.onInterceptTouchEvent(event);
    }
    
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (shouldLog)
            Log.d(getClass().getSimpleName(), "ViewPager " + this + " onRestoreInstanceState " + state);
        super.onRestoreInstanceState(state);
    }
    
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable res = super.onSaveInstanceState();
        if (shouldLog)
            Log.d(getClass().getSimpleName(), "ViewPager " + this + " onSaveInstanceState " + res);
        return res;
    }
	
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isCanScroll && super.onTouchEvent(event);
    }

	public void removePropertyChangeListener(PropertyChangeListener listener) {
        changes.removePropertyChangeListener(listener);
    }

    @Override
    public void scrollTo(int x,int y){
        // While disabled, every scrollTo is dropped, including those the base class makes while
        // settling, so the visible page stays put.
        if(isCanScroll)
        	super.scrollTo(x, y);
    }

	public void setCanScroll(boolean isCanScroll) {
		this.isCanScroll = isCanScroll;
	}

	@Override
	public void setCurrentItem(int item) {
		if (shouldLog)
            Log.d(getClass().getSimpleName(), "setCurrentItem 1 " + item, new Exception());
		super.setCurrentItem(item);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		if (shouldLog)
            Log.d(getClass().getSimpleName(), "setCurrentItem 2 " + item, new Exception());
		super.setCurrentItem(item, smoothScroll);
	}
	
	public void setShouldLog(boolean shouldLog) {
		this.shouldLog = shouldLog;
	}
}
