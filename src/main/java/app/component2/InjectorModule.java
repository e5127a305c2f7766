/*
 * Injects the browser fragment. create() builds the component through its builder, which supplies
 * a new ViewModelModule, and inject hands the fragment to InternalBrowserFragmentInjector together
 * with a view model from BrowserViewModelFactory. The module is stored once in initialize, while
 * each inject call asks the factory again, so nothing here caches the view model.
 */
package app.component2;

import app.di2.BrowserViewModelFactory;
import app.di2.ViewModelModule;

import app.sheets.InternalBrowserFragment;
import app.sheets.InternalBrowserFragmentInjector;

public final class InjectorModule implements Injector {
  private ViewModelModule dependency;

  private InternalBrowserFragment injectMembers(InternalBrowserFragment instance) {
    InternalBrowserFragmentInjector.inject(instance, BrowserViewModelFactory.provideBrowserViewModel(dependency));
    return instance;
  }

  private InjectorModule(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    this.dependency = builder.viewModelModule;
  }

  public static Injector create() {
    return new Builder().build();
  }

  @Override
  public void inject(InternalBrowserFragment mainFragment) {
    injectMembers(mainFragment);
  }

  public static final class Builder {
    private ViewModelModule viewModelModule;

    private Builder() {
    }

    public Injector build() {
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      return new InjectorModule(this);
    }
  }
}
