package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

import reactive.Observable2;

import binding.BindingPreconditions;

public abstract class AppBarOffsetObservables {
  /**
   * Create an observable of {@link AppBarLayout} offsets for the view.
   */
  public static Observable2<Integer> from(AppBarLayout appBarLayout) {
    // A null layout fails here rather than at subscription time.
    BindingPreconditions.checkNotNull(appBarLayout, "view == null");
    return new AppBarOffsetObservable(appBarLayout);
  }

}
