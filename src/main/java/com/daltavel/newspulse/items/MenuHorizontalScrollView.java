/*
 * A FrameLayout that slides its content horizontally between two resting offsets, 0 for the first
 * panel and scrollToViewPos for the second. initViews must be called after the panels are
 * inflated; it registers a one-time layout listener that sizes each panel from the screen width
 * minus the menu button width, computes scrollToViewPos, and after 80 ms makes the hidden view
 * visible. Touches drag the content directly; on release or fling a Scroller animates to the
 * target picked by onScrollChanged or by the fling direction. When the animation ends,
 * computeScroll updates the static menuOut flag, and if the resting page changed it checks
 * connectivity and notifies the listener.
 */
package com.daltavel.newspulse.items;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.daltavel.newspulse.common.ConnectivityUtils;
import com.daltavel.newspulse.utils.AppUtils;
import logging.Logger;

public class MenuHorizontalScrollView extends FrameLayout {
    public static final String TAG = "MenuHorizontalScrollView";
    private float downPosition;
    /**
     * Drives the animated slides started by menuSlide and the fling handler; computeScroll steps
     * it frame by frame.
     */
    protected Scroller mScroller;
    /**
     * Holds the target scroll offset for the next slide: 0 for the first panel or scrollToViewPos
     * for the second.
     */
    int menuWidth;
    MenuHorizontalScrollView me;
    int menuButtonWidth;
    protected GestureDetector mGestureDetector;

    /**
     * X of the previous touch event, used to turn each move into a scroll delta.
     */
    private float lastMotionX = -1;

    private OnScrollHomePageListener scrollListener;
    /**
     * Current page, 0 or 1, passed to the listener callbacks.
     */
    int positionIndex = 0;
    private boolean isShowMenu;
    private boolean canScrollToSettingPage = false;

    int phoneWidth;
    /**
     * Static, so every instance shares it; true once the view rests at scrollToViewPos. init
     * resets it to false.
     */
    public static boolean menuOut = false;
    private int current;
    private int childCount;
    /**
     * Scroll offset of the second panel, set in the layout listener; while it is 0, scrollTo
     * applies no upper bound.
     */
    int scrollToViewPos;

    public MenuHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MenuHorizontalScrollView(Context context) {
        super(context);
        init();
    }

    public MenuHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setHorizontalFadingEdgeEnabled(false);
        setVerticalFadingEdgeEnabled(false);
        me = this;
        // Stays hidden until ResetScrollRunnable runs after the panels are sized.
        me.setVisibility(View.INVISIBLE);
        menuOut = false;
        mScroller = new Scroller(getContext());
        mGestureDetector = new GestureDetector(new MGestureDetectorListener(this));
        DisplayMetrics dm = new DisplayMetrics();

        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        phoneWidth = dm.widthPixels;
    }

    private void menuSlide() {
        Logger.d("Robin", "mScroller = from " + getScrollX() + " to = " + (menuWidth - getScrollX()));
        // Animates from the current offset to menuWidth over 900 ms; the computeScroll call
        // applies the first step.
        mScroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, 900);
        computeScroll();
    }

    public void clickMenuBtn() {
        if (scrollListener != null) {
            scrollListener.scrollStart(positionIndex);
        }
        // Targets the page opposite the current resting one; menuOut itself changes only when the
        // animation ends.
        if (!menuOut) {
            menuWidth = scrollToViewPos;
            positionIndex = 1;
        } else {
            menuWidth = 0;
            positionIndex = 0;
        }
        menuSlide();
    }

    @Override
    public void computeScroll() {
        // While the Scroller runs, each frame moves to its current x, and postInvalidate schedules
        // the next call.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        } else if (mScroller.isFinished()) {

            boolean origin = menuOut;
            // Only the exact end offsets change the state, so a slide that stops anywhere else
            // leaves menuOut as it was.
            if (getScrollX() == scrollToViewPos) {
                menuOut = true;
                positionIndex = 1;
            } else if (getScrollX() == 0) {
                menuOut = false;
                positionIndex = 0;
            }

            // The connectivity check and scrollEnd fire only when the resting page actually
            // changed.
            if (origin != menuOut) {
                ConnectivityUtils.checkConnectivity(getContext());
                if (scrollListener != null) {
                    scrollListener.scrollEnd(positionIndex);
                }
            }

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        boolean isOnTouch = false;

        // Intercept only when the setting page is enabled, the touch lies above the bottom 120 dp,
        // and the finger has moved more than 120 px horizontally from where it went down.
        boolean canScrollPage = canScrollToSettingPage
                && event.getY() < getMeasuredHeight() - AppUtils.dpToPx(getContext(), 120)
                && Math.abs(downPosition - event.getX()) > 120;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPosition = event.getX();

                // A running scroll animation keeps the touch stream
                if (!mScroller.isFinished()) {
                    isOnTouch = true;
                }

                break;

            case MotionEvent.ACTION_MOVE:
                // Recorded here so the first move delta in onTouchEvent starts from the last
                // intercepted position.
                lastMotionX = event.getX();
                isOnTouch = canScrollPage;
                break;
            default:
                isOnTouch = canScrollPage;
                break;

        }

        return isOnTouch;
    }

    /**
     * Call once the first child, which must be a ViewGroup holding the panels, is in place.
     */
    public void initViews() {
        ViewGroup panelContainer = (ViewGroup) getChildAt(0);
        childCount = panelContainer.getChildCount();
        View children[] = new View[childCount];

        for (int i = 0; i < childCount; i++) {
            children[i] = panelContainer.getChildAt(i);
        }

        MenuOnGlobalLayoutListener listener = new MenuOnGlobalLayoutListener(this, panelContainer, children);
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public boolean isShowMenu() {
        return isShowMenu;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Picks the page the next slide settles on by the halfway point: with scrollToViewPos 960,
        // an offset of 500 is past 480, so the target becomes 960 and the page 1.
        if (l < scrollToViewPos / 2) {
            menuWidth = 0;
            positionIndex = 0;
        } else {
            menuWidth = scrollToViewPos;
            positionIndex = 1;
        }
        current = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events that arrive during an animated slide are consumed without moving the view.
        if (!mScroller.isFinished()) {
            return true;
        }
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }

        event.getRawX();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Logger.d(TAG, "onTouchEvent ACTION_DOWN");
            if (scrollListener != null) {
                scrollListener.scrollStart(positionIndex);
            }
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            Logger.d(TAG, "onTouchEvent ACTION_MOVE");
            // A finger moving left gives a positive delta and scrolls toward the second panel;
            // scrollTo clamps the result.
            int scrollDistance = (int) (lastMotionX - event.getX());
            scrollTo(getScrollX() + scrollDistance, 0);
        }

        lastMotionX = (int) event.getX();

        // Releasing settles on the target chosen in onScrollChanged.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            Logger.d(TAG, "onTouchEvent ACTION_DOWN ACTION_UP");
            menuSlide();
        }
        Logger.d(TAG, "MotionEvent = " + event.getAction());
        return false;
    }


    /**
     * Jumps straight to the first panel without animation; computeScroll is bypassed, so no
     * connectivity check runs.
     */
    public void scrollHomeView() {
        menuOut = false;
        positionIndex = 0;
        menuWidth = 0;
        me.scrollTo(menuWidth, 0);
        if (scrollListener != null) {
            scrollListener.scrollEnd(positionIndex);

        }
    }

    /**
     * Same as scrollHomeView, but jumps to the second panel.
     */
    public void scrollSettingView() {
        menuOut = true;
        positionIndex = 1;
        menuWidth = scrollToViewPos;
        me.scrollTo(menuWidth, 0);
        if (scrollListener != null) {
            scrollListener.scrollEnd(positionIndex);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Keeps every scroll, whether from dragging, the Scroller or the jump methods, within 0 to
        // scrollToViewPos.
        if (x < 0) {
            x = 0;
        }

        if (scrollToViewPos > 0 && x > scrollToViewPos) {
            x = scrollToViewPos;
        }

        super.scrollTo(x, y);
    }

    public void setCanScrollToSettingPage(boolean isEnableForMenuViewPage) {
        canScrollToSettingPage = isEnableForMenuViewPage;
    }

    public void setMenuButtonWidth(int btnWidth) {
        this.menuButtonWidth = btnWidth;
    }

    public void setOnScrollHomePageListener(OnScrollHomePageListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setShowMenu(boolean isShowMenu) {
        this.isShowMenu = isShowMenu;
    }

    public interface OnScrollHomePageListener {
        void scrollStart(int pageNumber);

        void scrollEnd(int pageNumber);
    }

    static class MGestureDetectorListener extends GestureDetector.SimpleOnGestureListener {
        final MenuHorizontalScrollView scrollView;

        MGestureDetectorListener(MenuHorizontalScrollView scrollView) {
            super();
            this.scrollView = scrollView;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            Logger.d(MenuHorizontalScrollView.TAG, "onFling >> velocityX: " + velocityX);

            // A fling slower than 300 px/s in either direction is consumed without starting a
            // slide.
            if (velocityX < 300.0F && velocityX > -300.0F) {
                return true;
            }

            // Swiping right returns to the first panel; swiping left opens the second.
            if (velocityX > 0) {
                scrollView.menuWidth = 0;
            } else {
                scrollView.menuWidth = scrollView.scrollToViewPos;
            }

            int distance = scrollView.menuWidth - scrollView.getScrollX();
            // 2.5 ms per pixel, so a 960 px slide from offset 0 takes 2400 ms.
            int duration = Math.abs(distance) * 10 / 4;

            scrollView.mScroller.startScroll(scrollView.getScrollX(), 0, scrollView.menuWidth - scrollView.getScrollX(), 0,
                    duration);
            scrollView.computeScroll();

            return false;
        }

        @Override
        public void onLongPress(MotionEvent event) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent event) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            Logger.d(MenuHorizontalScrollView.TAG, "onSingleTapUp");
            return true;
        }

    }

    public static class MenuOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final MenuHorizontalScrollView scrollView;

        private View[] children;
        private ViewGroup parent;

        public MenuOnGlobalLayoutListener(MenuHorizontalScrollView scrollView, ViewGroup parent, View[] children) {
            this.scrollView = scrollView;
            this.parent = parent;
            this.children = children;

        }

        @Override
        public void onGlobalLayout() {
            // Runs only once, because the listener removes itself first.
            scrollView.me.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            scrollView.scrollToViewPos = 0;
            // The first panel gets the full screen width. From index 1 on, each panel gets that
            // width minus menuButtonWidth, and scrollToViewPos is that reduced width. For example,
            // a width of 1080 and a button of 120 give panels of 1080 and 960 and a
            // scrollToViewPos of 960.
            int tempWidth = scrollView.phoneWidth;
            for (int i = 0; i < children.length; i++) {

                children[i].setVisibility(View.VISIBLE);
                if (i == 1) {
                    tempWidth -= scrollView.menuButtonWidth;
                    scrollView.scrollToViewPos += tempWidth;

                }
                // Changes the width inside the existing layout params in place.
                parent.getChildAt(i).getLayoutParams().width = tempWidth;
                parent.getChildAt(i).postInvalidate();

            }

            Handler handler = new Handler();
            // Delays the reset and the reveal by 80 ms.
            handler.postDelayed(new ResetScrollRunnable(this), 80L);
        }

    }

    static class ResetScrollRunnable implements Runnable {
        final MenuOnGlobalLayoutListener layoutListener;

        ResetScrollRunnable(MenuOnGlobalLayoutListener layoutListener) {
            this.layoutListener = layoutListener;
        }

        @Override
        public void run() {
            layoutListener.scrollView.positionIndex = 0;
            // scrollBy(0, 0) goes through scrollTo, so the clamping is applied again to the
            // current offset now that scrollToViewPos is known.
            layoutListener.scrollView.me.scrollBy(0, 0);
            layoutListener.scrollView.me.setVisibility(View.VISIBLE);
        }

    }

}
