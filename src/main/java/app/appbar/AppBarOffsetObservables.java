package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.Observable;

import app.di.Preconditions;

public abstract class AppBarOffsetObservables {
  /**
   * Create an observable of {@link AppBarLayout} offsets for the view.
   */
  public static Observable<Integer> from(AppBarLayout appBarLayout) {
    // A null layout fails here rather than at subscription time.
    Preconditions.checkNotNull(appBarLayout, "view == null");
    return new AppBarOffsetObservable(appBarLayout);
  }

}
