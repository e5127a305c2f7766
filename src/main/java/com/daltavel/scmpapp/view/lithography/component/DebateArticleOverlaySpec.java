/*
 * Lays out a full-size row whose bottom-aligned inner row holds up to two debate dialogues, built
 * from the first and second child article of the model, and fades them in or out as their
 * visibility state changes. State is three values: one visibility flag per side and the inner
 * row's height. The two flags start true, and the height starts at the dialogue height plus its
 * bottom margin. A size event replaces the height. A scale event is forwarded to both dialogues
 * through their keys. Bring-to-front and visibility events rewrite both flags, and the trigger
 * passed along picks the fade used.
 */
package com.daltavel.scmpapp.view.lithography.component;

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
import com.facebook.litho.annotations.OnCreateTreeProp;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.OnUpdateStateWithTransition;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaDirection;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.event.ComponentVisibilityChangeEvent;
import com.daltavel.scmpapp.view.lithography.event.DebateViewOnTopEvent;
import com.daltavel.scmpapp.view.lithography.event.LayoutScaleChangeEvent;
import com.daltavel.scmpapp.view.lithography.event.LayoutSizeChangeEvent;

import app.mode.DisplayMode;

import app.ui.ResourceUtilsKt;

import app.article.listener.ChildArticleClickListener;
import app.article.listener.LayoutCallback;

import app.ui.model.ArticleUIModel2;
import app.ui.model.ChildArticleUIModel;

import java.util.Objects;

@LayoutSpec
public class DebateArticleOverlaySpec {

    /**
     * Milliseconds for Transition.timing: the short fade is used when the sides swap, the long one
     * at the article body boundary.
     */
    private static final int ANIMATION_DURATION = 150;
    private static final int ANIMATION_DURATION_LONG = 300;
    /**
     * These global keys are set on the dialogue builders and named again in Transition.create, so
     * the two uses must stay identical or the alpha fades find no target.
     */
    private static final String TRANS_KEY_LT_DEBATE_VIEW_ANIM = "TRANS_KEY_LT_DEBATE_VIEW_ANIM";
    private static final String TRANS_KEY_RT_DEBATE_VIEW_ANIM = "TRANS_KEY_RT_DEBATE_VIEW_ANIM";
    /**
     * The prefix is joined with a display mode value to form each dialogue's component key;
     * triggerChildLayoutChange rebuilds the same strings to reach those dialogues.
     */
    private static final String TRIGGER_KEY_LAYOUT_ANIM = "TRIGGER_KEY_LAYOUT_ANIM_";

    private static final Transition.TransitionAnimator ANIMATOR = Transition.timing(ANIMATION_DURATION);
    private static final Transition.TransitionAnimator ANIMATOR_SLOW = Transition.timing(ANIMATION_DURATION_LONG);

    /**
     * Passed with each visibility update so that updateChildVisibility can choose which
     * transition, if any, to return.
     */
    public enum ChildVisibilityTrigger {
        LT_RT_ALTERNATIVE,
        ARTICLE_BODY_BOUNDARY
    }

    /**
     * Hands the optional listener, possibly null, unchanged to descendants as a tree prop keyed by
     * ChildArticleClickListener.
     */
    @OnCreateTreeProp
    static ChildArticleClickListener onCreateChildArticleClickListener(
            ComponentContext c,
            @Prop(optional = true) ChildArticleClickListener listener) {
        return listener;
    }

    @OnEvent(LayoutSizeChangeEvent.class)
    static void onLayoutSizeChanged(ComponentContext c, @FromEvent int height) {
        // The async update replaces the stored height outright rather than adding to it.
        DebateArticleOverlay.updateLayoutHeightAsync(c, height);
    }

    @OnEvent(LayoutScaleChangeEvent.class)
    static void onLayoutScaleChanged(ComponentContext c, @FromEvent LayoutScaleChangeEvent.LayoutScaleType layoutScaleType, @FromEvent boolean animateLayout) {
        // Both dialogues are targeted every time, whichever of them was actually built.
        triggerChildLayoutChange(c, layoutScaleType, animateLayout);
    }

    @OnEvent(DebateViewOnTopEvent.class)
    static void onDebateViewBroughtToFront(
            ComponentContext c,
            @FromEvent boolean isLeftChildVisible,
            @FromEvent boolean isRightChildVisible) {
        // The event's flags are applied as given, and the LT_RT_ALTERNATIVE trigger animates only
        // when both end up true.
        DebateArticleOverlay.updateChildVisibilityWithTransition(c, isLeftChildVisible, isRightChildVisible, ChildVisibilityTrigger.LT_RT_ALTERNATIVE);
    }

    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            StateValue<Boolean> isLeftChildVisible,
            StateValue<Boolean> isRightChildVisible,
            StateValue<Integer> containerHeight) {
        isLeftChildVisible.set(true);
        isRightChildVisible.set(true);
        // For example, with a 120px dialogue and a 16px margin, the starting height is 136px.
        containerHeight.set(ResourceUtilsKt.getComponentDimensionPixelSize(c, R.dimen.debate_dialogue_view_height) +
                ResourceUtilsKt.getComponentDimensionPixelSize(c, R.dimen.debate_dialogue_view_margin_bottom));
    }

    /**
     * Compares the host visibility only with the left flag. With visibility 8 and the left side
     * shown, false XOR true is true, so both flags become false with the slow fade. If the two
     * already agree, nothing is updated, whatever the right flag holds.
     */
    @OnEvent(ComponentVisibilityChangeEvent.class)
    static void onComponentVisibilityChanged(
            ComponentContext c,
            @FromEvent int visibility,
            @State boolean isLeftChildVisible) {
        // 0 is View.VISIBLE
        boolean currentViewVisibility = visibility == 0;
        if (currentViewVisibility ^ isLeftChildVisible) {
            DebateArticleOverlay.updateChildVisibilityWithTransition(c, currentViewVisibility, currentViewVisibility, ChildVisibilityTrigger.ARTICLE_BODY_BOUNDARY);
        }
    }

    @OnUpdateStateWithTransition
    static Transition updateChildVisibility(
            StateValue<Boolean> isLeftChildVisible,
            StateValue<Boolean> isRightChildVisible,
            @Param boolean isLeftChildVisibleParam,
            @Param boolean isRightChildVisibleParam,
            @Param ChildVisibilityTrigger transitionTrigger
    ) {
        // The state is written before the trigger is examined, so the new flags take effect even
        // when no transition is returned.
        isLeftChildVisible.set(isLeftChildVisibleParam);
        isRightChildVisible.set(isRightChildVisibleParam);

        switch (transitionTrigger) {
            case ARTICLE_BODY_BOUNDARY:
                // At the article body boundary, both keyed dialogues always fade their alpha over
                // the long duration.
                return Transition.create(Transition.TransitionKeyType.GLOBAL, TRANS_KEY_LT_DEBATE_VIEW_ANIM, TRANS_KEY_RT_DEBATE_VIEW_ANIM)
                        .animate(AnimatedProperties.ALPHA)
                        .animator(ANIMATOR_SLOW);
            case LT_RT_ALTERNATIVE:
            default:
                // The alternative trigger fades only when both sides become visible; in every
                // other case the null below applies the change without animation.
                if (isLeftChildVisibleParam && isRightChildVisibleParam) {
                    return Transition.create(Transition.TransitionKeyType.GLOBAL, TRANS_KEY_LT_DEBATE_VIEW_ANIM, TRANS_KEY_RT_DEBATE_VIEW_ANIM)
                            .animate(AnimatedProperties.ALPHA)
                            .animator(ANIMATOR);
                }
        }
        return null;
    }

    @OnUpdateState
    static void updateLayoutHeight(StateValue<Integer> containerHeight, @Param int height) {
        containerHeight.set(height);
    }

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) ChildArticleUIModel childArticleUIModel,
            @Prop(optional = true) LayoutCallback createLayoutCallBack,
            @State boolean isLeftChildVisible,
            @State boolean isRightChildVisible,
            @State int containerHeight) {

        // The transition key is the model's hash code as text, so a null model gives "0". The
        // height comes from state, and alignSelf FLEX_END pins this row to the bottom of the
        // full-size root.
        Row.Builder containerRowBuilder = Row.create(c)
                .transitionKey(Objects.hashCode(childArticleUIModel) + "")
                .widthPercent(100)
                .heightPx(containerHeight)
                .justifyContent(YogaJustify.SPACE_BETWEEN)
                .alignItems(YogaAlign.FLEX_START)
                .alignSelf(YogaAlign.FLEX_END);
        Row.Builder rootBuilder = Row.create(c)
                .widthPercent(100)
                .heightPercent(100);

        Component.Builder debateDialogueBuilderLt = null;
        // A null model or a missing child article leaves that side's builder null.
        ArticleUIModel2 childArticleLt = childArticleUIModel != null ? childArticleUIModel.getFirstChildArticle() : null;
        if (childArticleLt != null) {
            // The left dialogue uses FallbackMode, which createDebateDialogue turns into the LTR
            // direction.
            debateDialogueBuilderLt = createDebateDialogue(c, childArticleLt, DisplayMode.FallbackMode.INSTANCE, R.color.light_teal)
                    .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                    .transitionKey(TRANS_KEY_LT_DEBATE_VIEW_ANIM)
                    .alpha(isLeftChildVisible ? 1.0f : 0.0f)
                    .positionType(isLeftChildVisible ? YogaPositionType.RELATIVE : YogaPositionType.ABSOLUTE);
        }

        Component.Builder debateDialogueBuilderRt = null;
        ArticleUIModel2 childArticleRt = childArticleUIModel != null ? childArticleUIModel.getSecondChildArticle() : null;
        if (childArticleRt != null) {
            debateDialogueBuilderRt = createDebateDialogue(c, childArticleRt, DisplayMode.DarkMode.INSTANCE, R.color.tealish)
                    .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
                    .transitionKey(TRANS_KEY_RT_DEBATE_VIEW_ANIM)
                    .alpha(isRightChildVisible ? 1.0f : 0.0f)
                    .positionType(isRightChildVisible ? YogaPositionType.RELATIVE : YogaPositionType.ABSOLUTE);
        }

        // Child order depends on the flags. If the right side is visible, left comes first, and
        // FLEX_END pushes the right dialogue to the end when the left is hidden. If the right side
        // is hidden, it is added first and the left one follows.
        if (isRightChildVisible) {
            if (!isLeftChildVisible) {
                containerRowBuilder.justifyContent(YogaJustify.FLEX_END);
            }
            containerRowBuilder.child(debateDialogueBuilderLt)
                    .child(debateDialogueBuilderRt);
        } else {
            containerRowBuilder.child(debateDialogueBuilderRt)
                    .child(debateDialogueBuilderLt);
        }

        // The callback runs on every layout pass, after the children are assembled and before the
        // tree is returned.
        if (createLayoutCallBack != null) {
            createLayoutCallBack.onCreateLayout(c);
        }

        return rootBuilder.child(containerRowBuilder)
                .build();
    }

    /**
     * The key and view tag both derive from the display mode value, so each mode yields one
     * distinct dialogue; FallbackMode lays out LTR and any other mode RTL.
     */
    private static Component.Builder createDebateDialogue(ComponentContext c, ArticleUIModel2 article, DisplayMode displayMode, int backgroundColorRes) {
        return DebateDialogue.create(c)
                .key(TRIGGER_KEY_LAYOUT_ANIM + displayMode.getValue())
                .viewTag("debate_child_" + displayMode.getValue())
                .viewWidthRes(R.dimen.debate_dialogue_view_width)
                .viewHeightRes(R.dimen.debate_dialogue_view_height)
                .article(article)
                .startDirection(displayMode)
                .backgroundColorRes(backgroundColorRes)
                .layoutDirection(displayMode == DisplayMode.FallbackMode.INSTANCE ? YogaDirection.LTR : YogaDirection.RTL);
    }

    private static void triggerChildLayoutChange(
            ComponentContext c,
            LayoutScaleChangeEvent.LayoutScaleType layoutScaleType,
            boolean animateLayout) {
        // The key built here must equal the key createDebateDialogue assigns to the left dialogue,
        // or the trigger reaches no component.
        DebateDialogue.triggerLayoutChange(
                c,
                TRIGGER_KEY_LAYOUT_ANIM + DisplayMode.FallbackMode.INSTANCE.getValue(),
                layoutScaleType,
                animateLayout
        );
        DebateDialogue.triggerLayoutChange(
                c,
                TRIGGER_KEY_LAYOUT_ANIM + DisplayMode.DarkMode.INSTANCE.getValue(),
                layoutScaleType,
                animateLayout
        );
    }

}
