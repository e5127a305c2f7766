/*
 * Marks an object that owns a DisposeBag2 of subscriptions; DisposableUtil.dispose logs how many
 * there are and disposes them.
 */
package app.lifecycle;

import app.disposables.DisposeBag2;
import logging.Logger;

public interface Disposable {

    DisposeBag2 getDisposeBag();

    abstract class DisposableUtil {
        public static void dispose(Disposable disposable) {
            // An empty bag is skipped, so no log line is written and dispose is not called on it.
            if (disposable.getDisposeBag().size()>0) {
                Logger.INSTANCE.log(disposable.getClass().getName() + " - dispose with subs count: " + disposable.getDisposeBag().size());
                disposable.getDisposeBag().dispose();
            }
        }
    }
}
