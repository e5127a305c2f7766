/*
 * Mounts the header 720 pixels wide in a fresh activity, then looks for the first view with a
 * click listener: the root host, or else its descendants depth-first. performClick returns true
 * only when a listener ran. One test passes a counter as the listener and expects the title text
 * on the root and exactly one count; the other passes no listener and expects only that the click
 * is handled.
 */
package com.daltavel.scmpapp.view.lithography.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.daltavel.scmpapp.R;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.litho.widget.TextDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Mounts the hand-written LiveTimeLineHeader component and taps it: the tap reaches the spec's
 * click event through the component's event dispatch, and goes to the listener prop if any.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveTimeLineHeaderTest {

    @Test
    public void tapOnTheHeaderGoesToTheTimelineListener() {
        AtomicInteger clicks = new AtomicInteger();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        // The counter's return value is ignored; each call adds one.
        LithoView view = mount(c, LiveTimeLineHeader.create(c).clickListener(clicks::incrementAndGet).build());

        // hasText scans only the root's own mount items, so this passes only if the title mounts
        // directly on the LithoView and not in a nested host.
        assertTrue(hasText(view, activity.getString(R.string.live_timeline_title)));
        // If no clickable view is found, clickableHost returns null and this line throws.
        assertTrue(clickableHost(view).performClick());
        assertEquals(1, clicks.get());
    }

    @Test
    public void tapWithoutListenerIsIgnored() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        LithoView view = mount(c, LiveTimeLineHeader.create(c).build());

        // The tap is still handled, and nothing throws without a listener.
        assertTrue(clickableHost(view).performClick());
    }

    private static LithoView mount(ComponentContext c, Component component) {
        LithoView view = LithoView.create(c, component);
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private static View clickableHost(ComponentHost host) {
        // The root is checked first. Then each child is checked itself before the search descends
        // into it, so the search is depth-first pre-order.
        if (host.hasOnClickListeners()) {
            return host;
        }
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            if (child.hasOnClickListeners()) {
                return child;
            }
            if (child instanceof ComponentHost) {
                View found = clickableHost((ComponentHost) child);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the tree has a click listener.
        return null;
    }

    private static boolean hasText(LithoView view, String text) {
        for (int i = 0; i < view.getMountItemCount(); i++) {
            Object content = view.getMountItemAt(i).getContent();
            // contentEquals compares the String with the drawable's CharSequence character by
            // character, so styled text with the same characters still matches.
            if (content instanceof TextDrawable && text.contentEquals(((TextDrawable) content).getText())) {
                return true;
            }
        }
        return false;
    }
}
