/*
 * Calls the spec's click handler directly, once with two equal modes and once with two different
 * ones, and records what reaches a listener that appends each mode it gets.
 */
package com.daltavel.scmpapp.view.lithography.component;

import static org.junit.Assert.assertEquals;

import com.facebook.litho.ComponentContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import rail.ViewMode;

/** A tap on the other view mode tells the listener; a tap on the current one does nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArticleDisplayModeTest {

    @Test
    public void onlyATapOnTheOtherModeReachesTheListener() {
        ComponentContext c = new ComponentContext(RuntimeEnvironment.getApplication());
        List<ViewMode> changes = new ArrayList<>();
        ArticleDisplayModeSpec.onClickDisplayMode(c, ViewMode.PHOTO, ViewMode.PHOTO, changes::add);
        ArticleDisplayModeSpec.onClickDisplayMode(c, ViewMode.TEXT_ONLY, ViewMode.PHOTO, changes::add);
        // The equal pair produced nothing. The differing pair passed its second argument,
        // TEXT_ONLY, exactly once.
        assertEquals(List.of(ViewMode.TEXT_ONLY), changes);
    }
}
