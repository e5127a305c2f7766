package postprocessor;

import android.content.Context;

import com.facebook.imagepipeline.postprocessors.BlurPostProcessor;

/**
 * Blurs a loaded image before it is shown, at a fixed radius.
 */
public class BlurPostprocessor extends BlurPostProcessor {
    private static final int RADIUS = 25;

    public BlurPostprocessor(Context context) {
        super(RADIUS, context);
    }
}
