/*
 * Supplies an AccountViewModel by delegating to ViewModelModule.provideAccountViewModel(),
 * throwing a NullPointerException with the given message if that returns null.
 */
package app.di2;

import com.daltavel.scmpapp.viewmodel.AccountViewModel;

public final class AccountViewModelFactory implements javax.inject.Provider {

    private final ViewModelModule component;

    public AccountViewModelFactory(ViewModelModule viewModelModule) {
        this.component = viewModelModule;
    }

    /**
     * Holds no instance between calls; each get() asks the module again.
     */
    @Override
    public AccountViewModel get() {
        return provideInstance(this.component);
    }

    /**
     * Static entry that get() uses; this class has no create() method, so instances come from the
     * public constructor.
     */
    public static AccountViewModel provideInstance(ViewModelModule viewModelModule) {
        return provideAccountViewModel(viewModelModule);
    }

    public static AccountViewModel provideAccountViewModel(ViewModelModule viewModelModule) {
        return dagger.internal.Preconditions.checkNotNull(viewModelModule.provideAccountViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
