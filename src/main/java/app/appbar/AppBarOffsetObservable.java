package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

import reactive.Observable2;
import reactive.Observer;

import disposable.MainThreadDisposable;

import binding.BindingPreconditions;

final class AppBarOffsetObservable extends Observable2<Integer> {
  private final AppBarLayout appBarLayout;

  AppBarOffsetObservable(AppBarLayout appBarLayout) {
    this.appBarLayout = appBarLayout;
  }

  @Override
  protected void subscribeActual(Observer<? super Integer> observer) {
    // When this returns false, no listener is attached and the method stops here.
    if (!BindingPreconditions.checkMainThread(observer)) {
      return;
    }

    OffsetListener listener = new OffsetListener(appBarLayout, observer);
    // The observer receives the disposable before the listener is attached.
    observer.onSubscribe(listener);
    appBarLayout.b(listener);
  }

  static final class OffsetListener extends MainThreadDisposable implements AppBarLayout.e_2 {
    private final AppBarLayout appBarLayout;
    private final Observer<? super Integer> observer;

    OffsetListener(AppBarLayout appBarLayout, Observer<? super Integer> observer) {
      this.appBarLayout = appBarLayout;
      this.observer = observer;
    }

    @Override public void a(AppBarLayout appBarLayout, int offset) {
      // Offsets reported after disposal are dropped.
      if (!isDisposed()) {
        observer.onNext(offset);
      }
    }

    @Override protected void onDispose() {
      // Removes this listener from the same layout it was added to.
      appBarLayout.p(this);
    }
  }
}
