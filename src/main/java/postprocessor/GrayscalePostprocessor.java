/*
 * Fresco postprocessor that copies the source bitmap into dest through a saturation-zero colour
 * filter. It gives a fixed cache key, so the grey result is cached apart from the plain image.
 */
package postprocessor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Draws a loaded image in shades of grey.
 */
public class GrayscalePostprocessor extends BasePostprocessor {

    @Override
    public void process(Bitmap dest, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns each pixel into a grey of its own brightness and keeps alpha.
        matrix.setSaturation(0f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(dest).drawBitmap(source, 0f, 0f, paint);
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // Constant because the output depends only on the source. Any change to the drawing needs
        // a new key, or stale cached bitmaps are shown.
        return new SimpleCacheKey("grayscale");
    }
}
