package app.view;

import android.view.View;

import app.rx.Observable2;
import app.util.Preconditions;

public abstract class ViewClicks {
    /**
     * Rejects a null view at creation, not at first subscription.
     */
    public static Observable2 createClickObservable(View view) {
        Preconditions.checkNotNull(view, "view == null");
        return new ViewClickObservable(view);
    }
}
