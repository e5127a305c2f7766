/*
 * Blurs bitmaps in place with RenderScript's intrinsic blur and reports a fixed radius of 6,
 * opaque output and ARGB_8888 config. The constructor creates the RenderScript context and the
 * blur script. blur() copies the bitmap into a new input allocation, blurs it into an output
 * allocation that is kept between calls while the size stays the same, and writes the result back
 * into the source. destroy() releases the script, the context and any cached output, so the
 * instance must not be used after it.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur implements BlurEffect {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private final RenderScript renderScript;
    private final ScriptIntrinsicBlur blurScript;
    private Allocation outputAllocation;
    /**
     * Starting at -1 matches no real bitmap size, so the first blur always creates the output
     * allocation.
     */
    private int cachedWidth = -1, cachedHeight = -1;

    public RenderScriptBlur(Context context) {
        super();
        renderScript = RenderScript.create(context);
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    @Override
    public final void destroy() {
        blurScript.destroy();
        renderScript.destroy();
        if (outputAllocation != null) {
            outputAllocation.destroy();
        }
    }

    @Override
    public Bitmap blur(Bitmap sourceToBlur, float radius) {
        // A new input allocation is made on every call and destroyed before returning.
        final Allocation inputAllocation = Allocation.createFromBitmap(renderScript, sourceToBlur);

        // The output allocation is reused while the bitmap size stays the same
        if (!matchesSize(sourceToBlur)) {
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
            cachedWidth = sourceToBlur.getWidth();
            cachedHeight = sourceToBlur.getHeight();
        }
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25; values outside that range throw.
        blurScript.setRadius(radius);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        // Overwrites the caller's bitmap, so the returned bitmap is the same object that was
        // passed in and its original pixels are lost.
        outputAllocation.copyTo(sourceToBlur);
        inputAllocation.destroy();

        return sourceToBlur;
    }

    @Override
    public float getRadius() {
        return 6f;
    }

    @Override
    public boolean isOpaque() {
        return true;
    }

    private boolean matchesSize(Bitmap input) {
        return input.getHeight() == cachedHeight && input.getWidth() == cachedWidth;
    }


    @Override
    public Bitmap.Config getConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public void drawTo(Canvas c, Bitmap output) {
        c.drawBitmap(output, 0, 0, paint);
    }
}
