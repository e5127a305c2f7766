/*
 * Sets typefaces on text views for the view classes in this package. The roboto methods give font
 * resource ids for apply to load, and applySerif sets the platform serif typeface without loading
 * any resource.
 */
package com.daltavel.newspulse.items.fonts;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.daltavel.newspulse.R;

/**
 * The font styles that the SCMP text views switch between; Droid Serif is the platform's serif.
 */
final class FontStyles {

    private FontStyles() {
    }

    /**
     * A view in edit mode loads no font. Whenever the typeface comes back null, the view keeps its
     * current typeface rather than being reset.
     */
    static void apply(TextView view, int fontRes) {
        Typeface typeface = view.isInEditMode() ? null : ResourcesCompat.getFont(view.getContext(), fontRes);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    static void applySerif(TextView view) {
        view.setTypeface(Typeface.SERIF);
    }

    static int robotoBold() {
        return R.font.roboto_bold;
    }

    static int robotoLight() {
        return R.font.roboto_light;
    }

    static int robotoMedium() {
        return R.font.roboto_medium;
    }

    static int robotoRegular() {
        return R.font.roboto_regular;
    }
}
