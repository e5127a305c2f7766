/*
 * Builds a Litho view that fills its parent, with a progress indicator centred over a translucent
 * black background.
 */
package app.remoteconfig;

import android.content.Context;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Progress;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

public final class LoadingOverlay {
    /**
     * Returns null for a null Context. Otherwise each call makes a fresh ComponentContext and a
     * fresh LithoView, so nothing is shared between overlays.
     */
    public final LithoView createView(Context context) {
        if (context != null) {
            ComponentContext c = new ComponentContext(context);
            Progress progress =
                    Progress.create(c).alignSelf(YogaAlign.CENTER).widthRes(R.dimen.loading_progress_size).heightRes(R.dimen.loading_progress_size).build();

            // justifyContent centres the progress along the row and alignSelf centres it across
            // it, which puts it in the middle.
            Row container =
                    Row.create(c).justifyContent(YogaJustify.CENTER).backgroundRes(R.color.solid_black_alpha66).widthPercent(100).heightPercent(100).child(progress).build();

            return LithoView.create(c, container);

        } else return null;
    }

}
