/*
 * Drives ViewPagerComponentSpec in two ways. One calls onCreateMountContent, onMount and onUnmount
 * by hand on a pager bound to a ViewPagerEventController. The other sets a ViewPagerComponent into
 * a real LithoView twice. Pages is a three-page adapter that counts its instantiateItem calls,
 * which is how the second test tells whether the mounted pager rebuilt its pages. The main looper
 * is idled after each setComponent so that layout and mount finish before the next pass.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.facebook.litho.LithoView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pager.ViewPagerEventController;

/**
 * The home pager: the screen's controller turns its pages only while it is mounted, and a locked
 * pager takes no swipe.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewPagerComponentSpecTest {

    @Test
    public void controllerTurnsPagesOnlyWhileMountedAndLockedPagerTakesNoSwipe() {
        Context context = RuntimeEnvironment.getApplication();
        ViewPagerComponentSpec.SwipeLockViewPager pager = ViewPagerComponentSpec.onCreateMountContent(context);
        ViewPagerEventController controller = new ViewPagerEventController();

        // The controller is handed to onMount together with the pager and a fresh adapter. The
        // next assertion shows the pager starts at item 1.
        ViewPagerComponentSpec.onMount(null, pager, 7, new Pages(context), 1, 3, true, null, null, controller);
        assertEquals(1, pager.getCurrentItem());
        // Item 2 exists, since Pages has three items, so the move is limited only by whether the
        // controller reaches the pager.
        controller.scrollTo(2, false);
        assertEquals(2, pager.getCurrentItem());

        long now = SystemClock.uptimeMillis();
        // A down event opens every swipe. With the props passed to onMount above, the pager
        // neither intercepts it nor handles it.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));

        // After unmount, a fresh adapter puts the pager at item 0. Item 0 still showing after
        // scrollTo means the controller no longer reaches this pager.
        ViewPagerComponentSpec.onUnmount(null, pager, null, controller);
        pager.setAdapter(new Pages(context));
        controller.scrollTo(2, false);
        assertEquals(0, pager.getCurrentItem());
    }

    /** The home screen lays out again as its bar and lists change: the mounted pager keeps its pages. */
    @Test
    public void aNewLayoutWithTheSamePropsKeepsThePagesOfTheMountedPager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LithoView view = new LithoView(activity);
        activity.setContentView(view);
        Pages pages = new Pages(activity);
        // Both passes set a new component with identical props but share one Pages instance, so
        // its counter spans both layouts.
        for (int layout = 0; layout < 2; layout++) {
            view.setComponent(ViewPagerComponent.create(view.getComponentContext()).pagerViewId(7).adapter(pages)
                    .widthPercent(100f).heightPercent(100f).build());
            shadowOf(Looper.getMainLooper()).idle();
        }
        // ViewPager keeps one page on each side of the current one by default. Starting at item 0
        // of 3, it instantiates items 0 and 1. Rebuilding the pages on the second pass would
        // instantiate them again and raise the count.
        assertEquals(2, pages.instantiated);
    }

    private static class Pages extends PagerAdapter {
        private final Context context;
        int instantiated;

        Pages(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // This counter is the only state the second test reads from the adapter.
            instantiated++;
            View page = new View(context);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added to the container.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // its key.
            return view == object;
        }
    }
}
