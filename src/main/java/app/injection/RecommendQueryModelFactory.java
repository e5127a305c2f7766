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
    
    private final Provider<RecommendService> recommendServiceProvider;
    
    private final Provider<ArticleListLoader> articleListLoaderProvider;
    
    private final Provider<RealmCache> realmCacheProvider;
    
    public RecommendQueryModelFactory(RepositoryModule module, Provider<retrofit2.Retrofit> provider,
            Provider<RecommendService> recommendServiceProvider, Provider<ArticleListLoader> articleListLoaderProvider,
            Provider<RealmCache> realmCacheProvider) {
        this.module = module;
        this.provider = provider;
        this.recommendServiceProvider = recommendServiceProvider;
        this.articleListLoaderProvider = articleListLoaderProvider;
        this.realmCacheProvider = realmCacheProvider;
    }
    
    @Override
    public RecommendQueryModel get() {
        return RecommendQueryModelFactory.provideInstance(module, provider, recommendServiceProvider, articleListLoaderProvider, realmCacheProvider);
    }
    
    public static RecommendQueryModelFactory create(RepositoryModule module,
            Provider<retrofit2.Retrofit> provider, Provider<RecommendService> recommendServiceProvider,
            Provider<ArticleListLoader> articleListLoaderProvider, Provider<RealmCache> realmCacheProvider) {
        return new RecommendQueryModelFactory(module, provider, recommendServiceProvider, articleListLoaderProvider, realmCacheProvider);
    }
    
    public static RecommendQueryModel provideInstance(RepositoryModule instance,
            Provider<retrofit2.Retrofit> provider, Provider<RecommendService> recommendServiceProvider,
            Provider<ArticleListLoader> articleListLoaderProvider, Provider<RealmCache> realmCacheProvider) {
        // Resolution runs left to right: retrofit2.Retrofit, RecommendService, ArticleListLoader, RealmCache.
        // A throw at any step aborts the rest and skips the module call.
        return RecommendQueryModelFactory.provideNonNull(instance, provider.get(), recommendServiceProvider.get(), articleListLoaderProvider.get(), realmCacheProvider.get());
    }
    
    public static RecommendQueryModel provideNonNull(RepositoryModule instance, retrofit2.Retrofit arg1,
            RecommendService recommendService, ArticleListLoader articleListLoader, RealmCache realmCache) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideRecommendQueryModel(arg1, recommendService, articleListLoader, realmCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
