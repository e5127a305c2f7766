/*
 * Supplies a SearchManager by calling AppModule.provideSearchManager() and rejecting a null result
 * with a NullPointerException via Dagger's checkNotNull.
 */
package app.di2;

import com.daltavel.scmpapp.manager.SearchManager;

public final class SearchManagerFactory implements javax.inject.Provider {

    private final AppModule component;

    public SearchManagerFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * No instance is kept, so each call goes back to the module.
     */
    @Override
    public SearchManager get() {
        return provideInstance(this.component);
    }

    /**
     * Static shortcut that does the same as the constructor.
     */
    public static SearchManagerFactory create(AppModule appModule) {
        return new SearchManagerFactory(appModule);
    }

    public static SearchManager provideInstance(AppModule appModule) {
        return provideSearchManager(appModule);
    }

    public static SearchManager provideSearchManager(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideSearchManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
