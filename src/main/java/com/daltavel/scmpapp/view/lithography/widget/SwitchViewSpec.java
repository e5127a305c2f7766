package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.MountSpec;
import com.facebook.litho.annotations.OnCreateMountContent;
import com.facebook.litho.annotations.OnMount;
import com.facebook.litho.annotations.OnUnmount;
import com.facebook.litho.annotations.Prop;

/**
 * An on/off switch. Sizes come from the caller (it has no measure of its own).
 */
@MountSpec
class SwitchViewSpec {

    @OnCreateMountContent
    static SwitchCompat onCreateMountContent(Context c) {
        return new SwitchCompat(c);
    }

    @OnMount
    static void onMount(
            ComponentContext c,
            SwitchCompat switchCompat,
            @Prop(optional = true) boolean isChecked,
            @Prop(optional = true) CompoundButton.OnCheckedChangeListener onCheckedChangeListener
    ) {
        // The listener is attached after the checked value is set, so mounting never reports a
        // change the user did not make.
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(isChecked);
        switchCompat.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @OnUnmount
    static void onUnmount(ComponentContext c, SwitchCompat switchCompat) {
        switchCompat.setOnCheckedChangeListener(null);
    }
}
