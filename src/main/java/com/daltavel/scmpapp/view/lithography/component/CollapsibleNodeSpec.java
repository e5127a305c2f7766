/*
 * Keeps one Boolean state, isCollapsed, seeded from the optional initIsCollapsed prop (false when
 * unset), and rebuilds the layout from it. Both triggers reach updateIsCollapsed through the
 * generated updater. The Transition it returns targets the same key as the layout's Column, so the
 * switch between the empty and filled column is animated rather than snapped.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.animation.AnimatedProperties;
import com.facebook.litho.annotations.FromTrigger;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnTrigger;
import com.facebook.litho.annotations.OnUpdateStateWithTransition;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.daltavel.scmpapp.view.lithography.event.OnToggleChangedEvent;

/**
 * Shows collapsibleComponent, or nothing while collapsed; the height and alpha change is animated.
 * Owners collapse or expand it through its handle with toggleAnimation (flip) or
 * toggleAnimationWithValue (set the collapsed flag).
 */
@LayoutSpec
public class CollapsibleNodeSpec {
    /**
     * Shared by the Column in onCreateLayout and the Transition in updateIsCollapsed; the
     * animation only finds the column while both use this key.
     */
    private static final String COLLAPSIBLE_TRANS_ANIM_KEY = "collapsible_trans_anim_key";
    /**
     * Duration in milliseconds, as passed to Transition.timing.
     */
    private static final int TRANSITION_DURATION = 300;

    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            @Prop(optional = true) boolean initIsCollapsed,
            StateValue<Boolean> isCollapsed
    ) {
        isCollapsed.set(initIsCollapsed);
    }

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop Component collapsibleComponent,
            @State Boolean isCollapsed
    ) {
        Column.Builder content = Column.create(c).transitionKey(COLLAPSIBLE_TRANS_ANIM_KEY);
        if (isCollapsed) {
            // Zero height and alpha with no child is the collapsed end of the animation. Expanding
            // animates from these values to the child's size.
            return content.heightPx(0).alpha(0f).build();
        }
        return content.child(collapsibleComponent).build();
    }

    @OnTrigger(OnToggleChangedEvent.class)
    static void toggleAnimation(ComponentContext c) {
        // Passing null makes updateIsCollapsed invert the current flag, so false becomes true and
        // true becomes false.
        CollapsibleNode.updateIsCollapsedWithTransition(c, null);
    }

    @OnTrigger(OnToggleChangedEvent.class)
    static void toggleAnimationWithValue(ComponentContext c, @FromTrigger boolean collapse) {
        CollapsibleNode.updateIsCollapsedWithTransition(c, collapse);
    }

    /**
     * A null value flips the flag; otherwise the flag takes the value.
     */
    @OnUpdateStateWithTransition
    static Transition updateIsCollapsed(StateValue<Boolean> isCollapsed, @Param Boolean value) {
        // Example: with the flag false, a null value sets it to true, while an explicit false
        // leaves it false and still returns a transition.
        isCollapsed.set(value != null ? value : !isCollapsed.get());
        return Transition.create(COLLAPSIBLE_TRANS_ANIM_KEY)
                .animate(AnimatedProperties.HEIGHT, AnimatedProperties.ALPHA)
                .animator(Transition.timing(TRANSITION_DURATION));
    }
}
