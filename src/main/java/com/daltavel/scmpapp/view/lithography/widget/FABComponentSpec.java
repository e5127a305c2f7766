/*
 * Mounts a Material FloatingActionButton for Litho and tints its background from a colour resource
 * prop that defaults to the dodger_blue colour.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import android.content.res.ColorStateList;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.MountSpec;
import com.facebook.litho.annotations.OnCreateMountContent;
import com.facebook.litho.annotations.OnMount;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltavel.scmpapp.R;

import app.ui.ResourceUtilsKt;

@MountSpec
class FABComponentSpec {

    @PropDefault
    static final int backgroundColorRes = R.color.dodger_blue;

    @OnCreateMountContent
    static FloatingActionButton onCreateMountContent(Context c) {
        return new FloatingActionButton(c);
    }

    @OnMount
    static void onMount(
            ComponentContext c,
            FloatingActionButton floatingActionButton,
            @Prop(optional = true) int backgroundColorRes
    ) {
        // ColorStateList.valueOf wraps the single resolved colour, so every button state shares
        // the same tint.
        floatingActionButton.setBackgroundTintList(
                ColorStateList.valueOf(ResourceUtilsKt.getComponentColor(c, backgroundColorRes))
        );

        // Elevation is zeroed on each mount, which removes the shadow the button would otherwise
        // draw.
        floatingActionButton.setElevation(0f);
    }

}
