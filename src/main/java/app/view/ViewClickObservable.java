/*
 * Emits Unit for each click on one view. Each subscription installs a listener that is also the
 * subscriber's Disposable, and disposing it clears the view's click listener.
 */
package app.view;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding3.internal.Preconditions;
import kotlin.Unit;

final class ViewClickObservable extends Observable {
    private final View view;

    ViewClickObservable(View view) {
        this.view = view;
    }

    protected void subscribeActual(Observer observer) {
        // Off the main thread, checkMainThread returns false and subscription stops before any
        // listener is installed.
        if(!Preconditions.checkMainThread(observer)) {
            return;
        }
        ClickListener listener = new ClickListener(this.view, observer);
        // The observer gets its Disposable before the listener is attached, so it can dispose
        // before the first click arrives.
        observer.onSubscribe(listener);
        // setOnClickListener replaces any earlier listener, so only the most recent subscriber on
        // this view receives clicks.
        this.view.setOnClickListener(listener);
    }

    static final class ClickListener extends MainThreadDisposable implements View.OnClickListener {
        private final View view;
        private final Observer observer;

        ClickListener(View view, Observer observer) {
            this.view = view;
            this.observer = observer;
        }

        /**
         * Clicks after disposal are dropped. Every click emits the same Unit.INSTANCE.
         */
        public void onClick(View view) {
            if(!this.isDisposed()) {
                this.observer.onNext(Unit.INSTANCE);
            }

        }

        /**
         * Clearing the listener detaches this subscription from the view.
         */
        protected void onDispose() {
            this.view.setOnClickListener((View.OnClickListener)null);
        }
    }
}
