package utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Puts a subscription into a component's dispose bag, so that clearing the bag ends it.
 */
public final class DisposableUtils {
    private DisposableUtils() {
    }

    public static Disposable addTo(Disposable disposable, CompositeDisposable bag) {
        bag.add(disposable);
        return disposable;
    }
}
