/*
 * Mounts a MenuItemTextIcon inside a Column in a fresh Robolectric activity, measures it at 720 px
 * wide with unbounded height, and lays it out so Litho mounts its content. One test counts the
 * mounted TextDrawables across nested hosts for four icon and count pairs. The other finds the
 * first view that holds a click listener and clicks it. Every call to mount builds its own
 * activity, so the cases share no state.
 */
package com.daltavel.scmpapp.view.lithography.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.daltavel.scmpapp.R;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.litho.widget.TextDrawable;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A menu bar item: the badge with the title shows only for the comment icon with a count other
 * than zero, and a tap reaches the item's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MenuItemTextIconTest {

    @Test
    public void badgeShowsOnlyForTheCommentIconWithComments() {
        // A count of 3 on the comment icon is the only case here that gives two texts. Zero, null,
        // and the share icon with that same count each give one.
        assertEquals(2, texts(mount(R.string.icon_comment, 3, null)));
        assertEquals(1, texts(mount(R.string.icon_comment, 0, null)));
        assertEquals(1, texts(mount(R.string.icon_comment, null, null)));
        assertEquals(1, texts(mount(R.string.icon_share_v6, 3, null)));
    }

    @Test
    public void tapCallsTheListener() {
        // The method reference counts calls. An AtomicInteger carries the count because a lambda
        // can only capture an effectively final local.
        AtomicInteger clicks = new AtomicInteger();
        LithoView view = mount(R.string.icon_share_v6, null, clicks::incrementAndGet);
        // The search is depth-first, so it returns the outermost view that has a listener. The
        // test fails with a plain assertion rather than a NullPointerException if none is mounted.
        View clickable = findClickable(view);
        assertTrue(clickable != null);
        clickable.performClick();
        assertEquals(1, clicks.get());
    }

    /**
     * commentCount is boxed so that null can be passed as the unset case. The title is always "3",
     * so only the icon and the count vary between calls.
     */
    private static LithoView mount(int iconRes, Integer commentCount, app.article.listener.ButtonClickListener listener) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        LithoView view = LithoView.create(c, Column.create(c).child(MenuItemTextIcon.create(c)
                .colorRes(R.color.solid_black).iconRes(iconRes).commentCount(commentCount)
                .title("3").listener(listener)).build());
        // Width is fixed with EXACTLY while UNSPECIFIED lets the content pick its own height. The
        // layout call that follows is what makes Litho mount the items the helpers read.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    // the row has a click handler, so it mounts as a host of its own inside the LithoView
    private static int texts(ComponentHost host) {
        // Only TextDrawable items are counted. Nested ComponentHost items are walked recursively,
        // and any other content adds nothing.
        int n = 0;
        for (int i = 0; i < host.getMountItemCount(); i++) {
            Object content = host.getMountItemAt(i).getContent();
            if (content instanceof TextDrawable) {
                n++;
            } else if (content instanceof ComponentHost) {
                n += texts((ComponentHost) content);
            }
        }
        return n;
    }

    private static View findClickable(View view) {
        // The views are visited in pre-order and the first one with a listener wins. The method
        // returns null when no view in the tree has a listener.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
