/*
 * Turns an AppBarLayout's offset changes into an RxJava stream of integers. Each subscription
 * creates one OffsetListener, which serves as both the observer's disposable and the layout's
 * listener, and disposing it unregisters that listener.
 */
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.MainThreadDisposable;

import com.jakewharton.rxbinding3.internal.Preconditions;

final class AppBarOffsetObservable extends Observable<Integer> {
  private final AppBarLayout appBarLayout;

  AppBarOffsetObservable(AppBarLayout appBarLayout) {
    this.appBarLayout = appBarLayout;
  }

  @Override
  protected void subscribeActual(Observer<? super Integer> observer) {
    // Off the main thread, checkMainThread deals with the observer itself, so nothing is
    // registered here.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    OffsetListener listener = new OffsetListener(appBarLayout, observer);
    // Handing over the disposable before registering lets the observer dispose before any offset
    // arrives.
    observer.onSubscribe(listener);
    appBarLayout.addOnOffsetChangedListener(listener);
  }

  static final class OffsetListener extends MainThreadDisposable implements AppBarLayout.OnOffsetChangedListener {
    private final AppBarLayout appBarLayout;
    private final Observer<? super Integer> observer;

    OffsetListener(AppBarLayout appBarLayout, Observer<? super Integer> observer) {
      this.appBarLayout = appBarLayout;
      this.observer = observer;
    }

    @Override public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
      // Drops offsets that arrive after disposal but before the listener has been removed.
      if (!isDisposed()) {
        observer.onNext(offset);
      }
    }

    @Override protected void onDispose() {
      appBarLayout.removeOnOffsetChangedListener(this);
    }
  }
}
