package app.injection;

import com.daltavel.v5.api.restful.network.service.RecommendService;

import app.cache.RealmCache;
import app.content.ArticleListLoader;
import app.query.RecommendQueryModel;

import javax.inject.Provider;

/**
 * Builds a RecommendQueryModel from four inputs. One of them is an ArticleListLoader, which is
 * produced by yet another Provider.
 */
public final class RecommendQueryModelFactory implements Provider<RecommendQueryModel> {
    private final RepositoryModule module;
    
    /**
     * Both SecondaryRetrofitFactory and TertiaryRetrofitFactory supply retrofit2.Retrofit. Which one arrives here depends on
     * the Provider given to the constructor.
     */
    private final Provider<retrofit2.Retrofit> provider;
    
    private final Provider<RecommendService> provider2;
    
    private final Provider<ArticleListLoader> provider3;
    
    private final Provider<RealmCache> provider4;
    
    public RecommendQueryModelFactory(RepositoryModule module, Provider<retrofit2.Retrofit> provider,
            Provider<RecommendService> provider2, Provider<ArticleListLoader> provider3,
            Provider<RealmCache> provider4) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }
    
    @Override
    public RecommendQueryModel get() {
        return RecommendQueryModelFactory.provideInstance(module, provider, provider2, provider3, provider4);
    }
    
    public static RecommendQueryModelFactory create(RepositoryModule module,
            Provider<retrofit2.Retrofit> provider, Provider<RecommendService> provider2,
            Provider<ArticleListLoader> provider3, Provider<RealmCache> provider4) {
        return new RecommendQueryModelFactory(module, provider, provider2, provider3, provider4);
    }
    
    public static RecommendQueryModel provideInstance(RepositoryModule instance,
            Provider<retrofit2.Retrofit> provider, Provider<RecommendService> provider2,
            Provider<ArticleListLoader> provider3, Provider<RealmCache> provider4) {
        // Resolution runs left to right: retrofit2.Retrofit, RecommendService, ArticleListLoader, RealmCache.
        // A throw at any step aborts the rest and skips the module call.
        return RecommendQueryModelFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get(), provider4.get());
    }
    
    public static RecommendQueryModel provideNonNull(RepositoryModule instance, retrofit2.Retrofit arg1,
            RecommendService arg2, ArticleListLoader arg3, RealmCache arg4) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideRecommendRepository(arg1, arg2, arg3, arg4), "Cannot return null from a non-@Nullable @Provides method");
    }
}
