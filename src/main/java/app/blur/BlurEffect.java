package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Implementations blur a bitmap and draw the result to a canvas. Call destroy() once the effect is
 * no longer used.
 */
public interface BlurEffect {

    /**
     * The radius of the blur.
     * */
    float getRadius();

    boolean isOpaque();

    Bitmap.Config getConfig();

    void drawTo(Canvas c, Bitmap output);


    /**
     * applies the blur effect to the given bitmap and returns the output.
     * */
    Bitmap blur(Bitmap sourceToBlur, float radius);

    /**
     * Clean up if the engine has stateful objects.
     * */
    void destroy();
}
