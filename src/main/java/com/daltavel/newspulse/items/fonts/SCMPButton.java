/*
 * A button whose typeface can be switched at run time. Each roboto method passes a font resource
 * id to FontStyles.apply, which loads the font and sets it, and the serif method sets the platform
 * serif typeface directly.
 */
package com.daltavel.newspulse.items.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The Button that the other version's layouts and list items use.
 */
public class SCMPButton extends AppCompatButton {

    /**
     * The constructors only pass through to AppCompatButton, so the font is whatever the XML
     * attributes and theme give until a change method runs.
     */
    public SCMPButton(Context context) {
        super(context);
    }

    public SCMPButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCMPButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The font is loaded on every call. In edit mode the current font stays.
     */
    public void changeFontStyleForRobotoBold() {
        FontStyles.apply(this, FontStyles.robotoBold());
    }

    public void changeFontStyleForRobotoLight() {
        FontStyles.apply(this, FontStyles.robotoLight());
    }

    public void changeFontStyleForRobotoMedium() {
        FontStyles.apply(this, FontStyles.robotoMedium());
    }

    public void changeFontStyleForRobotoRegular() {
        FontStyles.apply(this, FontStyles.robotoRegular());
    }

    public void changeFontStyleForDroidSerifRegular() {
        FontStyles.applySerif(this);
    }
}
