/*
 * Renders a pooled DialogueView through Litho's mount-spec lifecycle: onCreateMountContent builds
 * a bare view, and onMount, run each time the component is mounted, pushes the start direction and
 * four colour and dimension values into it. Every int prop carries a resource id rather than a raw
 * value and is resolved against the component context at mount time.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.MountSpec;
import com.facebook.litho.annotations.OnCreateMountContent;
import com.facebook.litho.annotations.OnMount;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.daltavel.scmpapp.R;

import app.dialogue.DialogueView;
import app.mode.DisplayMode;
import app.ui.ResourceUtilsKt;

/**
 * Litho may keep up to ten recycled views and build them before first use.
 */
@MountSpec(poolSize = 10, canPreallocate = true)
public class DialogueComponentSpec {

    @PropDefault
    static final DisplayMode startDirection = DisplayMode.FallbackMode.INSTANCE;

    @PropDefault
    static final int backgroundColorRes = R.color.tealish;

    @PropDefault
    static final int strokeWidthRes = R.dimen.debate_dialogue_view_stroke_width;

    @PropDefault
    static final int bottomOffsetRes = R.dimen.debate_dialogue_view_bottom_offset;

    /**
     * Despite its name, this default is a dimen resource id that onMount resolves before use.
     */
    @PropDefault
    static final int triangleViewWidth = R.dimen.debate_dialogue_view_triangle_view_width;

    @OnCreateMountContent
    static DialogueView onCreateMountContent(Context c) {
        return new DialogueView(c);
    }

    @OnMount
    static void onMount(
        ComponentContext context,
        DialogueView dialogueView,
        @Prop(optional = true) DisplayMode startDirection,
        @Prop(optional = true) int backgroundColorRes,
        @Prop(optional = true) int strokeWidthRes,
        @Prop(optional = true) int bottomOffsetRes,
        @Prop(optional = true) int triangleViewWidth
    ) {
        // All five setters run on every mount, so none of these values carries over from a
        // recycled view's earlier use.
        dialogueView.setViewStartDirection(startDirection);
        dialogueView.setDbBackgroundColor(ResourceUtilsKt.getComponentColor(context, backgroundColorRes));
        dialogueView.setDbStrokeWith(ResourceUtilsKt.getComponentDimensionPixelSize(context, strokeWidthRes));
        dialogueView.setDbBottomOffset(ResourceUtilsKt.getComponentDimensionPixelSize(context, bottomOffsetRes));
        dialogueView.setDbTriangleViewWidth(ResourceUtilsKt.getComponentDimensionPixelSize(context, triangleViewWidth));
    }
}
