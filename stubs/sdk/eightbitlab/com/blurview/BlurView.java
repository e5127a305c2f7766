// Stand-in for BlurView (eightbitlab.com.blurview), a view that blurs what lies under it, which no
// registry reached here serves. It renders no blur: it lays a translucent frosted layer over the
// content under it, so what sits on it stays readable and the content behind shows through.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final int FROSTED_OVERLAY = Color.argb(0xD9, 0xFF, 0xFF, 0xFF);

    private final BlurViewFacade facade = new BlurViewFacade();

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(FROSTED_OVERLAY);
    }

    /** Takes the view whose content lies under this one; the settings go on the returned facade. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        return facade;
    }

    /** The settings of the blur; without a blur renderer they only keep what was set. */
    public class BlurViewFacade {
        private float blurRadius;
        private boolean autoUpdate = true;

        public BlurViewFacade setBlurRadius(float radius) {
            blurRadius = radius;
            return this;
        }

        public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
            autoUpdate = enabled;
            return this;
        }
    }
}
