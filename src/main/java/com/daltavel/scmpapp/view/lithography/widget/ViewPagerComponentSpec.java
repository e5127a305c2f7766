/*
 * Creates and recycles a swipe-lockable ViewPager as Litho view content. onMount links the pager
 * to its id, lock flag, adapter, start page, listener, tab strip and controller in that order.
 * onUnmount removes the controller, listener, tab strip and adapter, so a recycled pager keeps
 * none of them from its last mount. The pager stores the tab strip it was given, because unmount
 * gets no tabLayout prop and reads it back from the view.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.MountSpec;
import com.facebook.litho.annotations.OnCreateMountContent;
import com.facebook.litho.annotations.OnMount;
import com.facebook.litho.annotations.OnUnmount;
import com.facebook.litho.annotations.Prop;
import com.google.android.material.tabs.TabLayout;

import pager.ViewPagerEventController;

/**
 * Mounts a ViewPager over [adapter] at page [index]. While mounted, [eventController] turns its
 * pages; a [lockSwipe] pager only changes page through the controller. A new layout with the same
 * props keeps the mounted pager and its pages.
 */
@MountSpec(isPureRender = true)
class ViewPagerComponentSpec {

    @OnCreateMountContent
    static SwipeLockViewPager onCreateMountContent(Context c) {
        return new SwipeLockViewPager(c);
    }

    @OnMount
    static void onMount(
            ComponentContext c,
            SwipeLockViewPager viewPager,
            @Prop int pagerViewId,
            @Prop PagerAdapter adapter,
            @Prop(optional = true) int index,
            @Prop(optional = true) int initOffScreenPageLimit,
            @Prop(optional = true) boolean lockSwipe,
            @Prop(optional = true) ViewPager.OnPageChangeListener listener,
            @Prop(optional = true) TabLayout tabLayout,
            @Prop(optional = true) ViewPagerEventController eventController
    ) {
        // A fragment pager adapter finds its pages by the pager's id, so the id is set first.
        viewPager.setId(pagerViewId);
        // Set on every mount, so a recycled pager never keeps an earlier lock.
        viewPager.swipeLocked = lockSwipe;
        // Zero, the default for an unset optional int, leaves the pager's current offscreen limit
        // as it is.
        if (initOffScreenPageLimit > 0) {
            viewPager.setOffscreenPageLimit(initOffScreenPageLimit);
        }
        viewPager.setAdapter(adapter);
        // The adapter goes in first so index refers to its pages; false jumps straight there
        // without a scroll animation.
        viewPager.setCurrentItem(index, false);
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
        // Stored even when null, so onUnmount detaches only a strip this mount attached.
        viewPager.tabLayout = tabLayout;
        if (eventController != null) {
            eventController.bind(viewPager);
        }
    }

    @OnUnmount
    static void onUnmount(
            ComponentContext c,
            SwipeLockViewPager viewPager,
            @Prop(optional = true) ViewPager.OnPageChangeListener listener,
            @Prop(optional = true) ViewPagerEventController eventController
    ) {
        // The controller is released before the adapter is cleared.
        if (eventController != null) {
            eventController.bind(null);
        }
        if (listener != null) {
            viewPager.removeOnPageChangeListener(listener);
        }
        if (viewPager.tabLayout != null) {
            viewPager.tabLayout.setupWithViewPager(null);
            viewPager.tabLayout = null;
        }
        // Done last, after the listeners and tabs are detached, so a recycled pager starts with no
        // pages.
        viewPager.setAdapter(null);
    }

    /** A ViewPager that ignores swipes while [swipeLocked]. */
    static class SwipeLockViewPager extends ViewPager {
        boolean swipeLocked;
        TabLayout tabLayout;

        SwipeLockViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // The short circuit skips super while locked, so the pager neither steals drags from
            // its children nor starts a drag of its own.
            return !swipeLocked && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return !swipeLocked && super.onTouchEvent(ev);
        }
    }
}
