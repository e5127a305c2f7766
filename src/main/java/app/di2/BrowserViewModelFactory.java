/*
 * Supplies a BrowserViewModel by calling ViewModelModule.provideBrowserViewModel() and passing the
 * result through Dagger's checkNotNull, which throws a NullPointerException on null.
 */
package app.di2;

import com.daltavel.scmpapp.viewmodel.BrowserViewModel;

public final class BrowserViewModelFactory implements javax.inject.Provider {

    private final ViewModelModule component;

    public BrowserViewModelFactory(ViewModelModule viewModelModule) {
        this.component = viewModelModule;
    }

    /**
     * No instance is cached; every call reaches the module again.
     */
    @Override
    public BrowserViewModel get() {
        return provideInstance(this.component);
    }

    /**
     * The only route into the module; no static create() exists, so callers use the constructor.
     */
    public static BrowserViewModel provideInstance(ViewModelModule viewModelModule) {
        return provideBrowserViewModel(viewModelModule);
    }

    public static BrowserViewModel provideBrowserViewModel(ViewModelModule viewModelModule) {
        return dagger.internal.Preconditions.checkNotNull(viewModelModule.provideBrowserViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
