package com.daltavel.scmpapp.view.lithography.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import com.daltavel.scmpapp.R;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.widget.TextDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Lays out and mounts the app's SearchNoResultNode in a LithoView (through the Java stand-in for
 * Yoga's native layout) and checks that its Column stacks the two texts inside its margins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchNoResultNodeLayoutTest {

    private static final int WIDTH = 720;

    @Test
    public void columnStacksTheMessageAboveTheActionInsideTheMargins() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        // Held in a column, as a list or screen holds it: a LithoView's root keeps no margins.
        LithoView view = LithoView.create(c, Column.create(c).child(SearchNoResultNode.create(c)).build());
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Resources resources = activity.getResources();
        Rect message = mountedText(view, resources.getString(R.string.search_no_result_message));
        Rect action = mountedText(view, resources.getString(R.string.search_no_result_message_action));
        int horizontal = resources.getDimensionPixelSize(R.dimen.search_no_result_node_margin_horizontal);
        int vertical = resources.getDimensionPixelSize(R.dimen.search_no_result_node_margin_vertical);
        int spacing = resources.getDimensionPixelSize(R.dimen.search_no_result_paragraph_spacing);

        // Both texts stretch across the column, between its horizontal margins.
        assertEquals(new Rect(horizontal, vertical, WIDTH - horizontal, message.bottom), message);
        assertEquals(horizontal, action.left);
        assertEquals(WIDTH - horizontal, action.right);
        // The action follows the message, after the message's bottom margin.
        assertEquals(message.bottom + spacing, action.top);
        assertTrue(message.height() > 0 && action.height() > 0);
    }

    private static Rect mountedText(LithoView view, String text) {
        for (int i = 0; i < view.getMountItemCount(); i++) {
            Object content = view.getMountItemAt(i).getContent();
            if (content instanceof TextDrawable && text.contentEquals(((TextDrawable) content).getText())) {
                return ((TextDrawable) content).getBounds();
            }
        }
        throw new AssertionError("No mounted text \"" + text + "\"");
    }
}
