/*
 * Creates a click stream for a view, rejecting a null view before the stream is built.
 */
package app.view;

import android.view.View;

import io.reactivex.Observable;
import app.di.Preconditions;

public abstract class ViewClicks {
    public static Observable createClickObservable(View view) {
        Preconditions.checkNotNull(view, "view == null");
        return new ViewClickObservable(view);
    }
}
