// Stand-in for the "common tools" utility library (com.common.tools), which no registry serves.
package com.common.tools.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Decodes a drawable resource, scaled for the screen's density. */
    public static Bitmap getBitmapFromResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
