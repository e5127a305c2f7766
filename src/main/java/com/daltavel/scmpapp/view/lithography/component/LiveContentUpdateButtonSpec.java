/*
 * Builds a floating "live update" pill that slides in and out, and handles its taps. The state
 * isShow starts false and is changed only by OnToggleChangedEvent, which queues a state update
 * with a transition. The layout reads isShow to choose the vertical offset and opacity. The
 * transition animates Y and alpha on the key that the layout also uses. Clicks are forwarded to
 * the ButtonClickListener prop.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.animation.AnimatedProperties;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateStateWithTransition;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.event.OnToggleChangedEvent;

import app.article.listener.ButtonClickListener;
import app.article.listener.LayoutCallback;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;

@LayoutSpec
public class LiveContentUpdateButtonSpec {

    /**
     * The Row's transitionKey and the Transition in updateIsShow share this key; if the two
     * differ, the change in position and opacity jumps instead of animating.
     */
    private static final String POSITION_TRANSITION_KEY = "LIVE_UPDATE_POSITION_TRANSITION";

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop LayoutCallback createLayoutCallBack,
                                    @State boolean isShow) {

        // The callback runs on every layout pass, before the Row is built, and is skipped when
        // null.
        if (createLayoutCallBack != null) {
            createLayoutCallBack.onCreateLayout(c);
        }

        // Absolute positioning lets the pill overlay its siblings. When hidden (isShow false) it
        // sits at top -35dip with alpha 0, above the top edge and invisible; when shown it sits at
        // top 35dip with alpha 1.
        return Row.create(c)
                .positionType(YogaPositionType.ABSOLUTE)
                .positionDip(YogaEdge.TOP, isShow ? 35 : -35)
                .alpha(isShow ? 1f : 0f)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .backgroundRes(R.drawable.circle_scmp_black_alpha_cc)
                .heightRes(R.dimen.live_update_height)
                .widthRes(R.dimen.live_update_width)
                .justifyContent(YogaJustify.CENTER)
                .alignItems(YogaAlign.CENTER)
                .transitionKey(POSITION_TRANSITION_KEY)
                .clickHandler(LiveContentUpdateButton.onClick(c))
                .child(
                        Image.create(c)
                                .marginRes(YogaEdge.RIGHT, R.dimen.live_update_margin)
                                .drawable(ResourceUtilsKt.getComponentDrawable(c, R.drawable.ic_icon_refresh))
                                .rotation(300f)
                                .build()
                )
                .child(
                        Text.create(c)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                                .textSizeRes(R.dimen.live_update_text_size)
                                .backgroundRes(R.color.transparent)
                                .textColorRes(R.color.pure_white)
                                .textRes(R.string.live_update)
                                .isSingleLine(true)
                                .maxLines(1)
                                .build()
                )
                .build();
    }

    /**
     * Runs when updateIsShowWithTransition queues state update 0. It stores the new flag, and the
     * returned transition animates Y and alpha of the keyed Row between the old layout and the new
     * one.
     */
    @OnUpdateStateWithTransition
    static Transition updateIsShow(
            StateValue<Boolean> isShow,
            @Param boolean isShowParam) {
        isShow.set(isShowParam);

        return Transition.create(POSITION_TRANSITION_KEY)
                .animate(AnimatedProperties.Y)
                .animate(AnimatedProperties.ALPHA);
    }

    /**
     * Attached through clickHandler in the layout; with a null listener the tap does nothing.
     */
    @OnEvent(ClickEvent.class)
    static void onClick(ComponentContext c, @Prop ButtonClickListener onButtonClickListener) {
        if (onButtonClickListener != null) {
            onButtonClickListener.onButtonClick();
        }
    }

    @OnEvent(OnToggleChangedEvent.class)
    static void onToggleChanged(ComponentContext c, @FromEvent Boolean toggle, @State boolean isShow) {
        // An update is queued only when the toggle differs from the current state, so repeated
        // identical toggles cause no relayout or animation.
        if (isShow != toggle) {
            LiveContentUpdateButton.updateIsShowWithTransition(c, toggle);
        }
    }

    /**
     * The pill starts hidden, so the first layout places it at -35dip and transparent until a
     * toggle of true arrives.
     */
    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c, StateValue<Boolean> isShow) {
        isShow.set(false);
    }

}
