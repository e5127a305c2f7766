package app.injection;

import com.daltavel.v5.api.restful.network.service.RecommendService;

import app.cache.RealmCache;
import app.content.ArticleListLoader;
import app.query.RecommendQueryModel;

import nm.a_2;

/**
 * Builds a RecommendQueryModel from four inputs. One of them is an ArticleListLoader, which is
 * produced by yet another a_2.
 */
public final class ProvidesRecommendFactory implements a_2<RecommendQueryModel> {
    private final RepositoryModule module;
    
    /**
     * Both ProvidesCFactory and ProvidesDFactory supply fo.c0_2. Which one arrives here depends on
     * the a_2 given to the constructor.
     */
    private final a_2<fo.c0_2> provider;
    
    private final a_2<RecommendService> provider2;
    
    private final a_2<ArticleListLoader> provider3;
    
    private final a_2<RealmCache> provider4;
    
    public ProvidesRecommendFactory(RepositoryModule module, a_2<fo.c0_2> provider,
            a_2<RecommendService> provider2, a_2<ArticleListLoader> provider3,
            a_2<RealmCache> provider4) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }
    
    @Override
    public RecommendQueryModel get() {
        return ProvidesRecommendFactory.provideInstance(module, provider, provider2, provider3, provider4);
    }
    
    public static ProvidesRecommendFactory create(RepositoryModule module,
            a_2<fo.c0_2> provider, a_2<RecommendService> provider2,
            a_2<ArticleListLoader> provider3, a_2<RealmCache> provider4) {
        return new ProvidesRecommendFactory(module, provider, provider2, provider3, provider4);
    }
    
    public static RecommendQueryModel provideInstance(RepositoryModule instance,
            a_2<fo.c0_2> provider, a_2<RecommendService> provider2,
            a_2<ArticleListLoader> provider3, a_2<RealmCache> provider4) {
        // Resolution runs left to right: fo.c0_2, RecommendService, ArticleListLoader, RealmCache.
        // A throw at any step aborts the rest and skips the module call.
        return ProvidesRecommendFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get(), provider4.get());
    }
    
    public static RecommendQueryModel provideNonNull(RepositoryModule instance, fo.c0_2 arg1,
            RecommendService arg2, ArticleListLoader arg3, RealmCache arg4) {
        return cl.b_2.b(instance.provideRecommendRepository(arg1, arg2, arg3, arg4), "Cannot return null from a non-@Nullable @Provides method");
    }
}
