/*
 * Lays out a row with an optional text label and a SwitchView whose checked state is kept in the
 * isSwitchOn state, not in a prop. onCreateInitialState seeds that state from defaultSwitchState.
 * Each toggle calls AttributedSwitcher.updateAlertStateAsync, whose queued update is applied
 * through updateAlertState, and the next layout passes the stored value back into isChecked. After
 * queuing the update, the toggle also reports the new value and the data prop to the optional
 * listener.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

import app.ui.TypefaceKt;

import listener.SwitchChangedListener;

/**
 * Switch with an optional label.
 */
@LayoutSpec
public class AttributedSwitcherSpec {

    @PropDefault static final String label = "";
    @PropDefault static final int fontSize = R.dimen.btn_default_font_size;
    @PropDefault static final int fontStyleRes = R.font.roboto_regular;
    @PropDefault static final int textColorRes = R.color.black;
    @PropDefault static final int paddingLeft = R.dimen.switch_default_padding;
    /**
     * The defaults are chained, so all four paddings resolve to switch_default_padding and, below,
     * all four margins resolve to switch_default_margin. Changing the first default of a chain
     * changes the rest with it.
     */
    @PropDefault static final int paddingTop = paddingLeft;
    @PropDefault static final int paddingRight = paddingTop;
    @PropDefault static final int paddingBottom = paddingRight;
    @PropDefault static final int marginLeft = R.dimen.switch_default_margin;
    @PropDefault static final int marginTop = marginLeft;
    @PropDefault static final int marginRight = marginTop;
    @PropDefault static final int marginBottom = marginRight;


    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop String viewId,
            @Prop(optional = true) String label,
            @Prop(optional = true) int fontSize,
            @Prop(optional = true) int fontStyleRes,
            @Prop(optional = true) int textColorRes,
            @Prop(optional = true) int paddingLeft,
            @Prop(optional = true) int paddingTop,
            @Prop(optional = true) int paddingRight,
            @Prop(optional = true) int paddingBottom,
            @Prop(optional = true) int marginLeft,
            @Prop(optional = true) int marginTop,
            @Prop(optional = true) int marginRight,
            @Prop(optional = true) int marginBottom,
            @Prop(optional = true) SwitchChangedListener onSwitchChangedEvent,
            @Prop(optional = true) Object data,
            @State boolean isSwitchOn
    ) {
        Row.Builder row = Row.create(c);

        Component.Builder buttonComponent = SwitchView.create(c)
                .viewTag(viewId)
                .widthRes(R.dimen.switch_default_width)
                .heightRes(R.dimen.switch_default_height)
                .alignSelf(YogaAlign.CENTER)
                .isChecked(isSwitchOn)
                .onCheckedChangeListener(((buttonView, isChecked) -> {
                    // The update is queued asynchronously, so the state may not yet hold isChecked
                    // when the listener below runs. If the context has no component scope,
                    // updateAlertStateAsync returns without updating, but the listener is still
                    // called.
                    AttributedSwitcher.updateAlertStateAsync(c, isChecked);

                                         // The listener prop is optional, so a null one is
                                         // skipped; data is passed through as given and may be
                                         // null.
                                         if(onSwitchChangedEvent != null){
                        onSwitchChangedEvent.onSwitchChanged(data, isChecked);
                    }
                }));

        // With a null or empty label the row holds only the switch and keeps the default
        // justification, so the switch sits at the start. With a label, SPACE_BETWEEN pushes the
        // label to the start and the switch to the end.
        if (label != null && !label.isEmpty()) {
            Component.Builder textComponent = Text.create(c)
                    .text(label)
                    .textSizeRes(fontSize)
                    .textColorRes(textColorRes)
                    .typeface(TypefaceKt.loadComponentTypeface(c, fontStyleRes))
                    .marginRes(YogaEdge.RIGHT, R.dimen.switch_label_margin_right)
                    .verticalGravity(VerticalGravity.CENTER);

            row.child(textComponent).justifyContent(YogaJustify.SPACE_BETWEEN);
        }

        row.child(buttonComponent);

        // Padding and margin props are dimension resource ids resolved by paddingRes and
        // marginRes, so a raw pixel count passed here would be read as a resource id.
        return row
                .paddingRes(YogaEdge.LEFT, paddingLeft)
                .paddingRes(YogaEdge.TOP, paddingTop)
                .paddingRes(YogaEdge.RIGHT, paddingRight)
                .paddingRes(YogaEdge.BOTTOM, paddingBottom)
                .marginRes(YogaEdge.LEFT, marginLeft)
                .marginRes(YogaEdge.TOP, marginTop)
                .marginRes(YogaEdge.RIGHT, marginRight)
                .marginRes(YogaEdge.BOTTOM, marginBottom)
                .build();
    }

    /**
     * Runs only when the component first gets its state. AttributedSwitcher.transferState copies
     * isSwitchOn forward, so a later change to defaultSwitchState does not reset the switch.
     */
    @OnCreateInitialState
    static void onCreateInitialState( ComponentContext c, StateValue<Boolean> isSwitchOn, @Prop boolean defaultSwitchState){
        isSwitchOn.set(defaultSwitchState);
    }

    @OnUpdateState
    static void updateAlertState( StateValue<Boolean> isSwitchOn, @Param boolean val){
        // The new value replaces the old one outright; the previous state is never read.
        isSwitchOn.set(val);
    }

}
