package com.daltavel.newspulse.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Helpers of the other version's list items.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Pixels for a length in density-independent pixels on this context's display. */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
