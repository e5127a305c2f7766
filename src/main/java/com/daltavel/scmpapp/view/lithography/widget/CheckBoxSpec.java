/*
 * Supplies a pooled AppCompatCheckBox view whose text, look and listeners are set anew from the
 * props on every mount and released on unmount. onMount follows a fixed order: detach the checked
 * listener, apply text, direction, button drawable and tint, set the checked value, then attach
 * the listeners. onUnmount drops both listeners, so a view waiting in the pool holds no callbacks
 * from the item it last showed.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.MountSpec;
import com.facebook.litho.annotations.OnCreateMountContent;
import com.facebook.litho.annotations.OnMount;
import com.facebook.litho.annotations.OnUnmount;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.daltavel.scmpapp.R;

import app.ui.ResourceUtilsKt;

/**
 * A check box with an optional label. Sizes come from the caller (it has no measure of its own).
 * fontSize is a dimension resource id. With isRight the box sits after the label. A
 * customBackgroundRes replaces the box with that drawable; otherwise the box is tinted colorRes
 * when unchecked and selectedColorRes when checked.
 */
@MountSpec
class CheckBoxSpec {

    @PropDefault static final String label = "";
    @PropDefault static final int fontSize = R.dimen.btn_default_font_size;
    @PropDefault static final boolean isSingleLine = true;
    @PropDefault static final int textColorRes = R.color.black;
    @PropDefault static final int colorRes = R.color.black;
    /**
     * Used only for the checked state's tint; colorRes tints the unchecked box.
     */
    @PropDefault static final int selectedColorRes = R.color.dodger_blue;

    @OnCreateMountContent
    static AppCompatCheckBox onCreateMountContent(Context c) {
        return new AppCompatCheckBox(c);
    }

    @OnMount
    static void onMount(
            ComponentContext c,
            AppCompatCheckBox checkBox,
            @Prop(optional = true) String label,
            @Prop(optional = true) int fontSize,
            @Prop(optional = true) boolean isSingleLine,
            @Prop(optional = true) boolean isRight,
            @Prop(optional = true) boolean isChecked,
            @Prop(optional = true) int textColorRes,
            @Prop(optional = true) int colorRes,
            @Prop(optional = true) int selectedColorRes,
            @Prop(optional = true) int customBackgroundRes,
            @Prop(optional = true) CompoundButton.OnCheckedChangeListener checkedChangeListener,
            @Prop(optional = true) View.OnClickListener onClickListener
    ) {
        // The listener is attached after the checked value is set, so mounting never reports a
        // change the user did not make.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(label);
        // The dimension resource is resolved to pixels here, so the size is passed as
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        checkBox.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
                c.getResources().getDimension(fontSize));
        checkBox.setTextColor(ResourceUtilsKt.getComponentColor(c, textColorRes));
        checkBox.setSingleLine(isSingleLine);
        // isRight mirrors the whole view so the box follows the label; text direction is then tied
        // to the locale, so the label itself is not laid out right-to-left.
        checkBox.setLayoutDirection(isRight ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        checkBox.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        // A custom drawable is shown in its own colours, so the tint list is cleared.
        if (customBackgroundRes != 0) {
            checkBox.setButtonDrawable(customBackgroundRes);
            CompoundButtonCompat.setButtonTintList(checkBox, null);
        } else {
            android.util.TypedValue defaultButton = new android.util.TypedValue();
            // Without a custom drawable, the theme's standard multiple-choice indicator is put
            // back, because a reused view may still carry a custom drawable from an earlier mount.
            // If the theme lacks the attribute, the drawable is left as it is.
            if (checkBox.getContext().getTheme().resolveAttribute(
                    android.R.attr.listChoiceIndicatorMultiple, defaultButton, true)) {
                checkBox.setButtonDrawable(defaultButton.resourceId);
            }
            // States are matched in order and the empty set matches any state, so the checked
            // entry must come first; swapped, every box would take colorRes.
            CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                    new int[]{
                            ResourceUtilsKt.getComponentColor(c, selectedColorRes),
                            ResourceUtilsKt.getComponentColor(c, colorRes)
                    }));
        }
        checkBox.setChecked(isChecked);
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
        checkBox.setOnClickListener(onClickListener);
    }

    @OnUnmount
    static void onUnmount(ComponentContext c, AppCompatCheckBox checkBox) {
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setOnClickListener(null);
    }
}
