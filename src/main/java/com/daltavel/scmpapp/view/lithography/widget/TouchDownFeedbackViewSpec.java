package com.daltavel.scmpapp.view.lithography.widget;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;

/**
 * Holds one tappable child (an action or social icon); the caller's click handler and view tag
 * go on this holder, so the click reports the tag.
 */
@LayoutSpec
public class TouchDownFeedbackViewSpec {

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c, @Prop Component child) {
        return Column.create(c).child(child).build();
    }
}
