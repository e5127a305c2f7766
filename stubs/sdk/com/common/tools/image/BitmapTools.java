// Stand-in for the "common tools" utility library (com.common.tools), which no registry serves.
package com.common.tools.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapTools {
    private BitmapTools() {
    }

    /** Decodes a drawable resource at its own size, in the lighter RGB_565 form; null if it can't be read. */
    public static Bitmap readBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try (InputStream stream = context.getResources().openRawResource(resId)) {
            return BitmapFactory.decodeStream(stream, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
