/*
 * Builds an object graph of network clients, parsers, caches, queries, loaders and view models,
 * and hands each object out through a ServiceRegistry getter. A caller takes a Builder from
 * builder(), passes modules to its setters and calls build(). build() rejects a missing required
 * module, fills in defaults for the others and runs the private constructor. The constructor wires
 * every provider field in dependency order, first in initProviders and then in initLateProviders,
 * so that clients and caches exist before the factories that use them. Each getter calls get() on
 * a single DoubleCheck-wrapped field and casts the result, so repeated calls to one getter on one
 * component return one instance.
 */
package app.component;

import app.content.AppConfigLoader;
import app.content.ArticleDetailSource;
import app.content.ArticleQuery;
import app.content.ArticleQueryDataSource;
import app.content.ArticlesByTagUseCase;
import app.content.ArticlesMediator;
import app.content.AuthorDetailLoader;
import app.content.CommentStatsMediator;
import app.content.CommentTopQuery;
import app.content.ContentListLoader;
import app.content.ContentQuery;
import app.content.DailyPulseLatestLoader;
import app.content.DeepLinkPathSource;
import app.content.FreeToReadMediator;
import app.content.InformativePageQuery;
import app.content.KnowledgeArticlesUseCase;
import app.content.LatestArticlesLoader;
import app.content.LiveWidgetArticlesSource;
import app.content.NewsAgendaLoader;
import app.content.NotificationCenterViewModel;
import app.content.RelatedArticlesUseCase;
import app.content.SearchQueryDataSource;
import app.content.SectionImageViewModel;
import app.content.SectionViewModel;
import app.content.SeriesReferencedArticlesInteractor;
import app.content.TaxonomySearchUseCase;
import app.content.TopicArticleQuery;
import app.content.TopicListSource;
import app.content.TopicListViewModel;
import app.content.TopicWithEntityIdSource;
import app.content.UserProfileMediator;

import app.analytics2.NetworkConnectivityMonitorFactory;
import app.analytics2.PreferencesFactory;

import app.injection.AccountLoginQueryFactory;
import app.injection.ForgetPasswordQueryFactory;
import app.injection.AccountServiceFactory;
import app.injection.ApiClientFactory;
import app.injection.QuaternaryApolloClientFactory;
import app.injection.ApiProvidesFactory1;
import app.injection.LoginQueryFactory;
import app.injection.LogoutQueryFactory;
import app.injection.MyNewsRecommendUseCaseFactory;
import app.injection.PersonalizationSyncQueryModelFactory;
import app.injection.ArticleQueryDataSourceFactory;
import app.injection.UseCaseModule;
import app.injection.ProfileTermsUseCaseFactory;
import app.injection.AssetsQueryModelFactory;
import app.injection.AssetsServiceFactory;
import app.injection.AuthRepositoryFactory;
import app.injection.AuthorDetailLoaderFactory;
import app.injection.NewsAgendaLoaderFactory;
import app.injection.CommentStatsMediatorFactory;
import app.injection.CommentTopQueryFactory;
import app.injection.SignedOkHttpClientFactory;
import app.injection.ContentCacheFactory;
import app.injection.RealmCacheFactory;
import app.injection.ArticleDataHolderFactory;
import app.injection.ContentListLoaderFactory;
import app.injection.ContentQueryFactory;
import app.injection.SectionImageViewModelFactory;
import app.injection.AuthorArticlesViewModelFactory;
import app.injection.ArticleListInteractorFactory;
import app.injection.SectionViewModelFactory;
import app.injection.ArticlesByTagUseCaseFactory;
import app.injection.RepositoryHolderFactory;
import app.injection.ArticleListLoaderFactory;
import app.injection.SeriesReferencedArticlesInteractorFactory;
import app.injection.ArticlesMediatorFactory;
import app.injection.TopicListViewModelFactory;
import app.injection.CovidIntlRepositoryFactory;
import app.injection.CovidIntlServiceFactory;
import app.injection.CovidWidgetRepositoryFactory;
import app.injection.CovidWidgetServiceFactory;
import app.injection.DailyPulseLatestLoaderFactory;
import app.injection.DataSourceModule;
import app.injection.DeepLinkPathSourceFactory;
import app.injection.PolymorphicGsonFactory;
import app.injection.DeleteSocialAuthUseCaseFactory;
import app.injection.BookmarkQueryFactory;
import app.injection.ContentsInteractorFactory;
import app.injection.FocusViewRepositoryFactory;
import app.injection.FocusViewServiceFactory;
import app.injection.FreeToReadMediatorFactory;
import app.injection.GeoLocationQueryFactory;
import app.injection.GeoLocationServiceFactory;
import app.injection.GsonFactory;
import app.injection.IapServiceFactory;
import app.injection.InformativePageQueryFactory;
import app.injection.KnowledgeArticlesUseCaseFactory;
import app.injection.LatestArticlesLoaderFactory;
import app.injection.LiveWidgetArticlesSourceFactory;
import app.injection.PrimaryRetrofitFactory;
import app.injection.MyNewsRecommendServiceFactory;
import app.injection.NewsletterSubscriptionUseCaseFactory;
import app.injection.NotificationCenterViewModelFactory;
import app.injection.OkHttpClientFactory;
import app.injection.ApiKeyOkHttpClientFactory;
import app.injection.ApiKeyRetrofitFactory;
import app.injection.PianoTrackingServiceFactory;
import app.injection.ArticleRepositoryHolderFactory;
import app.injection.ArticleDetailSourceFactory;
import app.injection.RegisterQueryFactory;
import app.injection.PrimaryApolloClientFactory;
import app.injection.ProvidesOkHttpClientFactory;
import app.injection.ProvidesPianoTrackingFactory;
import app.injection.PreferenceQueryFactory;
import app.injection.RecommendQueryModelFactory;
import app.injection.SecondaryApolloClientFactory;
import app.injection.ProvidesSubUpgradeSyncFactory;
import app.injection.QueryServiceFactory;
import app.injection.RecommendServiceFactory;
import app.injection.RepositoryModule;
import app.injection.ResendActivationUseCaseFactory;
import app.injection.RetrofitProvider;
import app.injection.DebugOkHttpClientFactory;
import app.injection.SearchServiceFactory;
import app.injection.SearchQueryFactory;
import app.injection.SecondaryRetrofitFactory;
import app.injection.TertiaryRetrofitFactory;
import app.injection.ServiceModule;
import app.injection.ArticleQueryFactory;
import app.injection.SearchQueryDataSourceFactory;
import app.injection.StorageModule;
import app.injection.QuaternaryRetrofitFactory;
import app.injection.SubUpgradeSyncServiceFactory;
import app.injection.SubscriberTierQueryFactory;
import app.injection.SubscriberTierServiceFactory;
import app.injection.ContentQueryHolderFactory;
import app.injection.TertiaryApolloClientFactory;
import app.injection.TopicArticleQueryFactory;
import app.injection.TopicListSourceFactory;
import app.injection.TopicWithEntityIdSourceFactory;
import app.injection.UserProfileMediatorFactory;
import app.injection.TaxonomySearchUseCaseFactory;
import app.injection.RelatedArticlesUseCaseFactory;

import app.provider.AdapterProvider;
import app.provider.ArticleDisplayModeListener;
import app.provider.BannerProvider;
import app.provider.ConfigProvider;
import app.provider.ImageAdProvider;
import app.provider.RichMediaProvider;
import app.provider.AdSourceModule;
import app.provider.TextAdProvider;

import app.usecase.NewsletterSubscriptionUseCase;
import app.usecase.ProfileTermsUseCase;

import app.query.AccountLoginQuery;
import app.query.AssetsQueryModel;
import app.query.BookmarkQuery;
import app.query.CovidIntlRepository;
import app.query.CovidWidgetRepository;
import app.query.FocusViewRepository;
import app.query.ForgetPasswordQuery;
import app.query.GeoLocationQuery;
import app.query.LoginQuery;
import app.query.LogoutQuery;
import app.query.MyNewsRecommendUseCase;
import app.query.PersonalizationSyncQueryModel;
import app.query.PianoTrackingQueryModel;
import app.query.PreferenceQuery;
import app.query.RecommendQueryModel;
import app.query.RegisterQuery;
import app.query.ResendActivationUseCase;
import app.query.SearchQuery;
import app.query.StoreIapInfoUseCase;
import app.query.SubUpgradeSyncQueryModel;
import app.query.SubscriberTierQuery;

import app.cache.ContentCache;
import app.cache.RealmCache;

import social.auth.DeleteSocialAuthUseCase;

public final class AppComponent implements ServiceRegistry {
    /**
     * Fields typed as raw javax.inject.Provider hold DoubleCheck-wrapped factories, so their get()
     * result is Object and every getter has to cast it. Each field is assigned only during
     * construction, and it stays null until its statement in initProviders or initLateProviders
     * has run.
     */
    private javax.inject.Provider topicArticleQueryFactory;
    private javax.inject.Provider myNewsRecommendUseCaseFactory;
    private javax.inject.Provider topicListViewModelFactory;
    /**
     * The fields declared with a concrete *ServiceFactory type are assigned without DoubleCheck,
     * so this class does not memoize them. They exist only to be passed into a repository or query
     * factory as an input.
     */
    private CovidWidgetServiceFactory covidWidgetServiceFactory;
    private javax.inject.Provider articlesByTagUseCaseFactory;
    private javax.inject.Provider covidWidgetRepositoryFactory;
    private javax.inject.Provider articleListLoaderFactory;
    private CovidIntlServiceFactory covidIntlServiceFactory;
    private javax.inject.Provider contentQueryFactory;
    private javax.inject.Provider covidIntlRepositoryFactory;
    /**
     * Despite its name, this field holds a ContentsInteractorFactory. The only factories that read
     * it are bookmarkQueryFactory and personalizationSyncQueryModelFactory.
     */
    private javax.inject.Provider feedSourceFactory;
    private javax.inject.Provider sectionImageViewModelFactory;
    private javax.inject.Provider repositoryHolderFactory;
    private GeoLocationServiceFactory geoLocationServiceFactory;
    private javax.inject.Provider sectionViewModelFactory;
    private javax.inject.Provider geoLocationQueryFactory;
    /**
     * This field holds a SignedOkHttpClientFactory built from configModule. mainRetrofitFactory,
     * searchRetrofitFactory, tertiaryRetrofitFactory and subUpgradeRetrofitFactory all share this
     * one client provider.
     */
    private javax.inject.Provider configOkHttpClientFactory;
    private javax.inject.Provider notificationCenterViewModelFactory;
    /**
     * This field holds a PrimaryRetrofitFactory. Most service factories are built on it, and most
     * cacheModule factories also receive it directly.
     */
    private javax.inject.Provider mainRetrofitFactory;
    private SubscriberTierServiceFactory subscriberTierServiceFactory;
    private QueryServiceFactory queryServiceFactory;
    private javax.inject.Provider subscriberTierQueryFactory;
    private javax.inject.Provider networkConnectivityMonitorFactory;
    private javax.inject.Provider searchQueryDataSourceFactory;
    private javax.inject.Provider bookmarkQueryFactory;
    private AssetsServiceFactory assetsServiceFactory;
    private javax.inject.Provider articleDataHolderFactory;
    private javax.inject.Provider assetsQueryModelFactory;
    private javax.inject.Provider contentQueryHolderFactory;
    private javax.inject.Provider topicListSourceFactory;
    private javax.inject.Provider personalizationSyncQueryModelFactory;
    private SubUpgradeSyncServiceFactory subUpgradeSyncServiceFactory;
    private javax.inject.Provider commentStatsMediatorFactory;
    private javax.inject.Provider providesSubUpgradeSyncFactory;
    private javax.inject.Provider dailyPulseLatestLoaderFactory;
    private FocusViewServiceFactory focusViewServiceFactory;
    private javax.inject.Provider newsAgendaLoaderFactory;
    private javax.inject.Provider focusViewRepositoryFactory;
    private javax.inject.Provider articlesMediatorFactory;
    /**
     * pianoOkHttpClientFactory holds an ApiKeyOkHttpClientFactory and pianoRetrofitFactory holds
     * the ApiKeyRetrofitFactory built on it. This client path is separate from
     * configOkHttpClientFactory, so changes to the signed client do not reach the tracking
     * service.
     */
    private javax.inject.Provider pianoOkHttpClientFactory;
    private javax.inject.Provider topicWithEntityIdSourceFactory;
    private javax.inject.Provider pianoRetrofitFactory;
    /**
     * searchRetrofitFactory holds a SecondaryRetrofitFactory and subUpgradeRetrofitFactory holds a
     * QuaternaryRetrofitFactory. The field names, not the factory class names, tell which service
     * each Retrofit feeds.
     */
    private javax.inject.Provider searchRetrofitFactory;
    private PianoTrackingServiceFactory pianoTrackingServiceFactory;
    private javax.inject.Provider tertiaryRetrofitFactory;
    private javax.inject.Provider providesPianoTrackingFactory;
    private javax.inject.Provider subUpgradeRetrofitFactory;
    private javax.inject.Provider freeToReadMediatorFactory;
    private javax.inject.Provider authRepositoryFactory;
    private RecommendServiceFactory recommendServiceFactory;
    private javax.inject.Provider configProvider;
    private javax.inject.Provider recommendQueryModelFactory;
    private javax.inject.Provider adapterProvider;
    private AccountServiceFactory accountServiceFactory;
    /**
     * This field holds a PolymorphicGsonFactory. It serves the primary, secondary and tertiary
     * Apollo client factories, while gsonFactory serves only the quaternary one.
     */
    private javax.inject.Provider defaultGsonFactory;
    private javax.inject.Provider registerQueryFactory;
    private javax.inject.Provider okHttpClientFactory;
    private javax.inject.Provider accountLoginQueryFactory;
    private javax.inject.Provider primaryApolloClientFactory;
    private javax.inject.Provider loginQueryFactory;
    private javax.inject.Provider bannerProvider;
    private javax.inject.Provider logoutQueryFactory;
    private javax.inject.Provider secondaryApolloClientFactory;
    private javax.inject.Provider forgetPasswordQueryFactory;
    private javax.inject.Provider imageAdProvider;
    private javax.inject.Provider preferenceQueryFactory;
    private javax.inject.Provider providesOkHttpClientFactory;
    private javax.inject.Provider articleRepositoryHolderFactory;
    /**
     * This field holds a TertiaryApolloClientFactory, and the only input that reads it is
     * textAdProvider.
     */
    private javax.inject.Provider textAdClientFactory;
    private javax.inject.Provider authorDetailLoaderFactory;
    private javax.inject.Provider textAdProvider;
    private javax.inject.Provider authorArticlesViewModelFactory;
    private javax.inject.Provider gsonFactory;
    private javax.inject.Provider taxonomySearchUseCaseFactory;
    /**
     * This field holds a DebugOkHttpClientFactory, and the only factory that reads it is
     * quaternaryApolloClientFactory.
     */
    private javax.inject.Provider richMediaOkHttpClientFactory;
    private javax.inject.Provider resendActivationUseCaseFactory;
    private javax.inject.Provider quaternaryApolloClientFactory;
    private SearchServiceFactory searchServiceFactory;
    private javax.inject.Provider richMediaProvider;
    private javax.inject.Provider searchQueryFactory;
    private javax.inject.Provider realmCacheFactory;
    private javax.inject.Provider userProfileMediatorFactory;
    private javax.inject.Provider contentCacheFactory;
    private javax.inject.Provider newsletterSubscriptionUseCaseFactory;
    private javax.inject.Provider articleListInteractorFactory;
    private javax.inject.Provider deleteSocialAuthUseCaseFactory;
    private javax.inject.Provider latestArticlesLoaderFactory;
    private javax.inject.Provider commentTopQueryFactory;
    private javax.inject.Provider contentListLoaderFactory;
    private IapServiceFactory iapServiceFactory;
    private javax.inject.Provider articleQueryFactory;
    /**
     * This field holds the ApiProvidesFactory1 result, which storeIapInfoUseCase() returns as a
     * StoreIapInfoUseCase.
     */
    private javax.inject.Provider apiProvidesFactory1;
    private javax.inject.Provider articleDetailSourceFactory;
    private javax.inject.Provider seriesReferencedArticlesInteractorFactory;
    private javax.inject.Provider articleQueryDataSourceFactory;
    private javax.inject.Provider knowledgeArticlesUseCaseFactory;
    private javax.inject.Provider relatedArticlesUseCaseFactory;
    private javax.inject.Provider profileTermsUseCaseFactory;
    private javax.inject.Provider informativePageQueryFactory;
    private javax.inject.Provider liveWidgetArticlesSourceFactory;
    private javax.inject.Provider deepLinkPathSourceFactory;
    private MyNewsRecommendServiceFactory myNewsRecommendServiceFactory;

    /**
     * The constructor is private, so a component can only be made by Builder.build(), which has
     * already checked or defaulted every module. initProviders must run before initLateProviders
     * because the late method reads pianoTrackingServiceFactory and bannerProvider. Swapping the
     * two calls would pass null for both.
     */
    private AppComponent(Builder builder) {
        this.initProviders(builder);
        this.initLateProviders(builder);
    }

    /**
     * Order rule: each statement may only pass fields assigned by an earlier statement. A field
     * that is not yet assigned is still null, so moving a statement above the one that sets its
     * input hands null to create. For example, configProvider must come before adapterProvider,
     * and defaultGsonFactory, okHttpClientFactory and adapterProvider must come before
     * primaryApolloClientFactory. bannerProvider must come before every authModule factory that
     * takes it.
     */
    private void initProviders(Builder builder) {
        // appModule is read by configProvider and adapterProvider and by no other factory, so the
        // ArticleDisplayModeListener reaches the rest of the graph only through these two
        // providers.
        this.configProvider = dagger.internal.DoubleCheck.provider(ConfigProvider.create(Builder.appModule(builder)));
        // adapterProvider is an input to all four Apollo client factories below. Any change to the
        // adapters it supplies reaches every ad, banner and rich-media provider built on those
        // clients.
        this.adapterProvider = dagger.internal.DoubleCheck.provider(AdapterProvider.create(Builder.appModule(builder), this.configProvider));
        // dataModule yields three separate client paths. okHttpClientFactory serves
        // primaryApolloClientFactory and secondaryApolloClientFactory, and providesOkHttpClientFactory
        // serves textAdClientFactory. richMediaOkHttpClientFactory is paired with gsonFactory, not
        // defaultGsonFactory, for quaternaryApolloClientFactory. Changing one client leaves the other paths as
        // they are.
        this.defaultGsonFactory = dagger.internal.DoubleCheck.provider(PolymorphicGsonFactory.create(Builder.dataModule(builder)));
        // primaryApolloClientFactory and secondaryApolloClientFactory both receive this same
        // memoized provider, so every get() either of them makes returns one shared OkHttp client
        // instance.
        this.okHttpClientFactory = dagger.internal.DoubleCheck.provider(OkHttpClientFactory.create(Builder.dataModule(builder)));
        // The primary client's only consumer is bannerProvider. Anything wired from bannerProvider
        // therefore goes through this client, defaultGsonFactory and okHttpClientFactory.
        this.primaryApolloClientFactory = dagger.internal.DoubleCheck.provider(PrimaryApolloClientFactory.create(Builder.dataModule(builder), this.defaultGsonFactory, this.okHttpClientFactory, this.adapterProvider));
        // bannerProvider is the shared input of most authModule factories below. The other three
        // schedulerModule values each serve a smaller set. imageAdProvider feeds only
        // searchQueryDataSourceFactory, and textAdProvider feeds only commentTopQueryFactory.
        // richMediaProvider feeds the auth, poll, video, user-profile, newsletter, social-auth and
        // article-store factories.
        this.bannerProvider = dagger.internal.DoubleCheck.provider(BannerProvider.create(Builder.schedulerModule(builder), this.primaryApolloClientFactory));
        // The secondary client is built from the same three inputs as the primary one, but it is a
        // separate memoized provider, and imageAdProvider is its only consumer.
        this.secondaryApolloClientFactory = dagger.internal.DoubleCheck.provider(SecondaryApolloClientFactory.create(Builder.dataModule(builder), this.defaultGsonFactory, this.okHttpClientFactory, this.adapterProvider));
        this.imageAdProvider = dagger.internal.DoubleCheck.provider(ImageAdProvider.create(Builder.schedulerModule(builder), this.secondaryApolloClientFactory));
        // This second OkHttp provider is separate from okHttpClientFactory and feeds only the
        // tertiary Apollo client that is stored in textAdClientFactory.
        this.providesOkHttpClientFactory = dagger.internal.DoubleCheck.provider(ProvidesOkHttpClientFactory.create(Builder.dataModule(builder)));
        this.textAdClientFactory = dagger.internal.DoubleCheck.provider(TertiaryApolloClientFactory.create(Builder.dataModule(builder), this.defaultGsonFactory, this.providesOkHttpClientFactory, this.adapterProvider));
        // commentTopQueryFactory is the only factory that takes textAdProvider, so
        // commentTopQuery() is the only getter whose object depends on the tertiary client path.
        this.textAdProvider = dagger.internal.DoubleCheck.provider(TextAdProvider.create(Builder.schedulerModule(builder), this.textAdClientFactory));
        // gsonFactory is a different parser provider from defaultGsonFactory. It must be assigned
        // before quaternaryApolloClientFactory, its only consumer, in the statement after next.
        this.gsonFactory = dagger.internal.DoubleCheck.provider(GsonFactory.create(Builder.dataModule(builder)));
        this.richMediaOkHttpClientFactory = dagger.internal.DoubleCheck.provider(DebugOkHttpClientFactory.create(Builder.dataModule(builder)));
        // The quaternary client pairs gsonFactory with the debug OkHttp provider, so
        // richMediaProvider and every factory that takes it use parsing and transport that differ
        // from the banner path.
        this.quaternaryApolloClientFactory = dagger.internal.DoubleCheck.provider(QuaternaryApolloClientFactory.create(Builder.dataModule(builder), this.gsonFactory, this.richMediaOkHttpClientFactory, this.adapterProvider));
        // richMediaProvider must be assigned before authRepositoryFactory, the first factory below
        // that reads it. Otherwise that factory would receive null.
        this.richMediaProvider = dagger.internal.DoubleCheck.provider(RichMediaProvider.create(Builder.schedulerModule(builder), this.quaternaryApolloClientFactory));
        // Both config values are passed into many authModule factories and are also returned
        // directly by realmCache() and contentCache(). They must therefore be assigned before
        // the first authModule factory that uses them.
        this.realmCacheFactory = dagger.internal.DoubleCheck.provider(RealmCacheFactory.create(Builder.analyticsModule(builder)));
        this.contentCacheFactory = dagger.internal.DoubleCheck.provider(ContentCacheFactory.create(Builder.analyticsModule(builder)));
        // This is the first authModule factory. It reads bannerProvider, realmCacheFactory and
        // contentCacheFactory, and all three are assigned above, which is what the order rule in
        // the method comment requires.
        this.articleListInteractorFactory = dagger.internal.DoubleCheck.provider(ArticleListInteractorFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.latestArticlesLoaderFactory = dagger.internal.DoubleCheck.provider(LatestArticlesLoaderFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.contentListLoaderFactory = dagger.internal.DoubleCheck.provider(ContentListLoaderFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.articleQueryFactory = dagger.internal.DoubleCheck.provider(ArticleQueryFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        // Some authModule factories, this one included, take bannerProvider alone without the two
        // caches. The objects they return are wired to the banner client path but not to
        // realmCacheFactory or contentCacheFactory.
        this.articleDetailSourceFactory = dagger.internal.DoubleCheck.provider(ArticleDetailSourceFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.articleQueryDataSourceFactory = dagger.internal.DoubleCheck.provider(ArticleQueryDataSourceFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.relatedArticlesUseCaseFactory = dagger.internal.DoubleCheck.provider(RelatedArticlesUseCaseFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.informativePageQueryFactory = dagger.internal.DoubleCheck.provider(InformativePageQueryFactory.create(Builder.authModule(builder), this.bannerProvider));
        // deepLinkPathSourceFactory must be set before the next statement, because
        // topicArticleQueryFactory takes it as an extra input alongside the banner provider and
        // both caches.
        this.deepLinkPathSourceFactory = dagger.internal.DoubleCheck.provider(DeepLinkPathSourceFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.topicArticleQueryFactory = dagger.internal.DoubleCheck.provider(TopicArticleQueryFactory.create(Builder.authModule(builder), this.bannerProvider, this.deepLinkPathSourceFactory, this.realmCacheFactory, this.contentCacheFactory));
        this.topicListViewModelFactory = dagger.internal.DoubleCheck.provider(TopicListViewModelFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.articlesByTagUseCaseFactory = dagger.internal.DoubleCheck.provider(ArticlesByTagUseCaseFactory.create(Builder.authModule(builder), this.bannerProvider));
        // articleListLoaderFactory is read later by recommendQueryModelFactory and
        // myNewsRecommendUseCaseFactory. It must stay above both of them.
        this.articleListLoaderFactory = dagger.internal.DoubleCheck.provider(ArticleListLoaderFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.contentQueryFactory = dagger.internal.DoubleCheck.provider(ContentQueryFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        // feedSourceFactory must be assigned before bookmarkQueryFactory and
        // personalizationSyncQueryModelFactory, which both take it as an input.
        this.feedSourceFactory = dagger.internal.DoubleCheck.provider(ContentsInteractorFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.repositoryHolderFactory = dagger.internal.DoubleCheck.provider(RepositoryHolderFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.sectionViewModelFactory = dagger.internal.DoubleCheck.provider(SectionViewModelFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        // configModule (a RetrofitProvider) supplies this signed client and the four Retrofit
        // factories built on it, so it is the root of every service factory except the tracking
        // one.
        this.configOkHttpClientFactory = dagger.internal.DoubleCheck.provider(SignedOkHttpClientFactory.create(Builder.configModule(builder)));
        // mainRetrofitFactory must precede queryServiceFactory and every other service factory
        // built on it, as well as the cacheModule factories that also receive it directly.
        this.mainRetrofitFactory = dagger.internal.DoubleCheck.provider(PrimaryRetrofitFactory.create(Builder.configModule(builder), this.configOkHttpClientFactory));
        // Service factories like this one are stored with their concrete type instead of going
        // through DoubleCheck.provider. No getter returns them; they only feed factories built from
        // cacheModule or networkModule.
        this.queryServiceFactory = QueryServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        // storageModule (a PreferencesFactory) is read only here. The connectivity monitor it
        // builds goes into bookmark, personalization, register, account login, login,
        // forget-password, preference and resend-activation factories, but not into
        // logoutQueryFactory.
        this.networkConnectivityMonitorFactory = dagger.internal.DoubleCheck.provider(NetworkConnectivityMonitorFactory.create(Builder.storageModule(builder)));
        // bookmarkQueryFactory receives mainRetrofitFactory directly and also receives
        // queryServiceFactory, which is itself built on that Retrofit. Both inputs therefore trace
        // back to one memoized Retrofit provider.
        this.bookmarkQueryFactory = dagger.internal.DoubleCheck.provider(BookmarkQueryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.queryServiceFactory, this.feedSourceFactory, this.networkConnectivityMonitorFactory));
        this.articleDataHolderFactory = dagger.internal.DoubleCheck.provider(ArticleDataHolderFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.contentQueryHolderFactory = dagger.internal.DoubleCheck.provider(ContentQueryHolderFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        // personalizationSyncQueryModelFactory takes exactly the same inputs as
        // bookmarkQueryFactory, but it is a separate DoubleCheck provider, so the two getters
        // return distinct memoized objects.
        this.personalizationSyncQueryModelFactory = dagger.internal.DoubleCheck.provider(PersonalizationSyncQueryModelFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.queryServiceFactory, this.feedSourceFactory, this.networkConnectivityMonitorFactory));
        this.commentStatsMediatorFactory = dagger.internal.DoubleCheck.provider(CommentStatsMediatorFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.dailyPulseLatestLoaderFactory = dagger.internal.DoubleCheck.provider(DailyPulseLatestLoaderFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.newsAgendaLoaderFactory = dagger.internal.DoubleCheck.provider(NewsAgendaLoaderFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.articlesMediatorFactory = dagger.internal.DoubleCheck.provider(ArticlesMediatorFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.topicWithEntityIdSourceFactory = dagger.internal.DoubleCheck.provider(TopicWithEntityIdSourceFactory.create(Builder.authModule(builder), this.bannerProvider));
        // The search, tertiary and sub-upgrade Retrofit factories share configOkHttpClientFactory
        // with mainRetrofitFactory. They must be assigned before searchServiceFactory,
        // geoLocationServiceFactory, subscriberTierServiceFactory and
        // subUpgradeSyncServiceFactory.
        this.searchRetrofitFactory = dagger.internal.DoubleCheck.provider(SecondaryRetrofitFactory.create(Builder.configModule(builder), this.configOkHttpClientFactory));
        this.tertiaryRetrofitFactory = dagger.internal.DoubleCheck.provider(TertiaryRetrofitFactory.create(Builder.configModule(builder), this.configOkHttpClientFactory));
        this.subUpgradeRetrofitFactory = dagger.internal.DoubleCheck.provider(QuaternaryRetrofitFactory.create(Builder.configModule(builder), this.configOkHttpClientFactory));
        // appConfigLoader() returns the object from this field, cast to AppConfigLoader. It is
        // wired only to authModule and the rich-media provider.
        this.authRepositoryFactory = dagger.internal.DoubleCheck.provider(AuthRepositoryFactory.create(Builder.authModule(builder), this.richMediaProvider));
        this.recommendServiceFactory = RecommendServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        // articleListLoaderFactory must already be set here and again for myNewsRecommendUseCaseFactory. It is
        // also the field that articleListLoader() returns from.
        this.recommendQueryModelFactory = dagger.internal.DoubleCheck.provider(RecommendQueryModelFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.recommendServiceFactory, this.articleListLoaderFactory, this.realmCacheFactory));
        // accountServiceFactory must be set before the register, account-login, login, logout,
        // forget-password and resend-activation factories, and also before
        // newsletterSubscriptionUseCaseFactory, which takes it from networkModule.
        this.accountServiceFactory = AccountServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.registerQueryFactory = dagger.internal.DoubleCheck.provider(RegisterQueryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.accountServiceFactory, this.networkConnectivityMonitorFactory));
        this.accountLoginQueryFactory = dagger.internal.DoubleCheck.provider(AccountLoginQueryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.accountServiceFactory, this.networkConnectivityMonitorFactory));
        this.loginQueryFactory = dagger.internal.DoubleCheck.provider(LoginQueryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.accountServiceFactory, this.networkConnectivityMonitorFactory));
        // logoutQueryFactory is the only account query here that is built without
        // networkConnectivityMonitorFactory.
        this.logoutQueryFactory = dagger.internal.DoubleCheck.provider(LogoutQueryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.accountServiceFactory));
        this.forgetPasswordQueryFactory = dagger.internal.DoubleCheck.provider(ForgetPasswordQueryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.accountServiceFactory, this.networkConnectivityMonitorFactory));
        // preferenceQueryFactory uses queryServiceFactory instead of accountServiceFactory and,
        // unlike bookmarkQueryFactory, receives no feed source.
        this.preferenceQueryFactory = dagger.internal.DoubleCheck.provider(PreferenceQueryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.queryServiceFactory, this.networkConnectivityMonitorFactory));
        this.articleRepositoryHolderFactory = dagger.internal.DoubleCheck.provider(ArticleRepositoryHolderFactory.create(Builder.authModule(builder), this.richMediaProvider));
        this.authorDetailLoaderFactory = dagger.internal.DoubleCheck.provider(AuthorDetailLoaderFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.authorArticlesViewModelFactory = dagger.internal.DoubleCheck.provider(AuthorArticlesViewModelFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.taxonomySearchUseCaseFactory = dagger.internal.DoubleCheck.provider(TaxonomySearchUseCaseFactory.create(Builder.authModule(builder), this.richMediaProvider));
        this.resendActivationUseCaseFactory = dagger.internal.DoubleCheck.provider(ResendActivationUseCaseFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.accountServiceFactory, this.networkConnectivityMonitorFactory));
        // The search service and searchQueryFactory both use searchRetrofitFactory, not
        // mainRetrofitFactory, so the search path depends only on the secondary Retrofit and the
        // shared signed client.
        this.searchServiceFactory = SearchServiceFactory.create(Builder.serviceModule(builder), this.searchRetrofitFactory);
        this.searchQueryFactory = dagger.internal.DoubleCheck.provider(SearchQueryFactory.create(Builder.cacheModule(builder), this.searchRetrofitFactory, this.searchServiceFactory));
        this.userProfileMediatorFactory = dagger.internal.DoubleCheck.provider(UserProfileMediatorFactory.create(Builder.authModule(builder), this.richMediaProvider));
        // newsletterSubscriptionUseCaseFactory combines two transport paths: the rich-media
        // provider over the quaternary Apollo client, and the account service over
        // mainRetrofitFactory.
        this.newsletterSubscriptionUseCaseFactory = dagger.internal.DoubleCheck.provider(NewsletterSubscriptionUseCaseFactory.create(Builder.networkModule(builder), this.richMediaProvider, this.accountServiceFactory));
        this.deleteSocialAuthUseCaseFactory = dagger.internal.DoubleCheck.provider(DeleteSocialAuthUseCaseFactory.create(Builder.networkModule(builder), this.richMediaProvider));
        this.commentTopQueryFactory = dagger.internal.DoubleCheck.provider(CommentTopQueryFactory.create(Builder.authModule(builder), this.textAdProvider));
        // The in-app-purchase service feeds only apiProvidesFactory1, and it must be assigned in
        // the line before it.
        this.iapServiceFactory = IapServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.apiProvidesFactory1 = dagger.internal.DoubleCheck.provider(ApiProvidesFactory1.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.iapServiceFactory));
        this.seriesReferencedArticlesInteractorFactory = dagger.internal.DoubleCheck.provider(SeriesReferencedArticlesInteractorFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.knowledgeArticlesUseCaseFactory = dagger.internal.DoubleCheck.provider(KnowledgeArticlesUseCaseFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.profileTermsUseCaseFactory = dagger.internal.DoubleCheck.provider(ProfileTermsUseCaseFactory.create(Builder.networkModule(builder), this.richMediaProvider));
        this.liveWidgetArticlesSourceFactory = dagger.internal.DoubleCheck.provider(LiveWidgetArticlesSourceFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        // myNewsRecommendServiceFactory must come before the next line, whose factory also reads
        // articleListLoaderFactory, assigned much earlier.
        this.myNewsRecommendServiceFactory = MyNewsRecommendServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.myNewsRecommendUseCaseFactory = dagger.internal.DoubleCheck.provider(MyNewsRecommendUseCaseFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.myNewsRecommendServiceFactory, this.articleListLoaderFactory));
        // The Covid repository factories receive only their service factory, not
        // mainRetrofitFactory itself, whereas focusViewRepositoryFactory receives both.
        this.covidWidgetServiceFactory = CovidWidgetServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.covidWidgetRepositoryFactory = dagger.internal.DoubleCheck.provider(CovidWidgetRepositoryFactory.create(Builder.cacheModule(builder), this.covidWidgetServiceFactory));
        this.covidIntlServiceFactory = CovidIntlServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.covidIntlRepositoryFactory = dagger.internal.DoubleCheck.provider(CovidIntlRepositoryFactory.create(Builder.cacheModule(builder), this.covidIntlServiceFactory));
        this.sectionImageViewModelFactory = dagger.internal.DoubleCheck.provider(SectionImageViewModelFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        // The geo-location and subscriber-tier services are built on tertiaryRetrofitFactory, not
        // mainRetrofitFactory.
        this.geoLocationServiceFactory = GeoLocationServiceFactory.create(Builder.serviceModule(builder), this.tertiaryRetrofitFactory);
        this.geoLocationQueryFactory = dagger.internal.DoubleCheck.provider(GeoLocationQueryFactory.create(Builder.cacheModule(builder), this.geoLocationServiceFactory));
        this.notificationCenterViewModelFactory = dagger.internal.DoubleCheck.provider(NotificationCenterViewModelFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        this.subscriberTierServiceFactory = SubscriberTierServiceFactory.create(Builder.serviceModule(builder), this.tertiaryRetrofitFactory);
        this.subscriberTierQueryFactory = dagger.internal.DoubleCheck.provider(SubscriberTierQueryFactory.create(Builder.cacheModule(builder), this.subscriberTierServiceFactory));
        // searchQueryDataSourceFactory is the only consumer of imageAdProvider, and therefore of
        // the secondary Apollo client.
        this.searchQueryDataSourceFactory = dagger.internal.DoubleCheck.provider(SearchQueryDataSourceFactory.create(Builder.authModule(builder), this.imageAdProvider));
        this.assetsServiceFactory = AssetsServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.assetsQueryModelFactory = dagger.internal.DoubleCheck.provider(AssetsQueryModelFactory.create(Builder.cacheModule(builder), this.assetsServiceFactory));
        this.topicListSourceFactory = dagger.internal.DoubleCheck.provider(TopicListSourceFactory.create(Builder.authModule(builder), this.bannerProvider, this.realmCacheFactory, this.contentCacheFactory));
        // The sub-upgrade service is the only factory built on subUpgradeRetrofitFactory, and it
        // must precede providesSubUpgradeSyncFactory.
        this.subUpgradeSyncServiceFactory = SubUpgradeSyncServiceFactory.create(Builder.serviceModule(builder), this.subUpgradeRetrofitFactory);
        this.providesSubUpgradeSyncFactory = dagger.internal.DoubleCheck.provider(ProvidesSubUpgradeSyncFactory.create(Builder.cacheModule(builder), this.subUpgradeSyncServiceFactory));
        // focusViewRepositoryFactory receives both mainRetrofitFactory and the focus-view service
        // built on it.
        this.focusViewServiceFactory = FocusViewServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.focusViewRepositoryFactory = dagger.internal.DoubleCheck.provider(FocusViewRepositoryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.focusViewServiceFactory));
        // The tracking client chain is built last here: its OkHttp client, then its Retrofit, then
        // its service factory. initLateProviders reads pianoTrackingServiceFactory, so this line
        // must stay in initProviders or anywhere that runs before that method.
        this.pianoOkHttpClientFactory = dagger.internal.DoubleCheck.provider(ApiKeyOkHttpClientFactory.create(Builder.configModule(builder)));
        this.pianoRetrofitFactory = dagger.internal.DoubleCheck.provider(ApiKeyRetrofitFactory.create(Builder.configModule(builder), this.pianoOkHttpClientFactory));
        this.pianoTrackingServiceFactory = PianoTrackingServiceFactory.create(Builder.serviceModule(builder), this.pianoRetrofitFactory);
    }

    /**
     * This method must run after initProviders. It reads pianoTrackingServiceFactory and
     * bannerProvider, which are both assigned there, and calling it first would pass null to both
     * factories.
     */
    private void initLateProviders(Builder builder) {
        this.providesPianoTrackingFactory = dagger.internal.DoubleCheck.provider(ProvidesPianoTrackingFactory.create(Builder.cacheModule(builder), this.pianoTrackingServiceFactory));
        this.freeToReadMediatorFactory = dagger.internal.DoubleCheck.provider(FreeToReadMediatorFactory.create(Builder.authModule(builder), this.bannerProvider));
    }

    /**
     * Each call returns a new Builder with every module field null. Modules set on one Builder do
     * not affect another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Getter names and field names often differ (this one reads authorArticlesViewModelFactory). The wiring
     * in initProviders, not the name, shows which inputs the returned object has. The cast is
     * checked only when a getter is called, so a type mismatch surfaces as ClassCastException
     * there rather than in build().
     */
    @Override
    public app.content.AuthorArticlesViewModel authorArticlesViewModel() {
        return (app.content.AuthorArticlesViewModel) this.authorArticlesViewModelFactory.get();
    }

    @Override
    public ProfileTermsUseCase profileTermsUseCase() {
        // profileTermsUseCaseFactory comes from networkModule plus richMediaProvider, so the
        // result depends on the quaternary Apollo client, gsonFactory and the debug OkHttp
        // provider.
        return (ProfileTermsUseCase) this.profileTermsUseCaseFactory.get();
    }

    @Override
    public StoreIapInfoUseCase storeIapInfoUseCase() {
        // The returned StoreIapInfoUseCase comes from apiProvidesFactory1. That factory is built
        // from cacheModule, mainRetrofitFactory and iapServiceFactory.
        return (StoreIapInfoUseCase) this.apiProvidesFactory1.get();
    }

    @Override
    public UserProfileMediator userProfileMediator() {
        // userProfileMediatorFactory takes authModule and richMediaProvider only, with no cache
        // providers.
        return (UserProfileMediator) this.userProfileMediatorFactory.get();
    }

    @Override
    public NewsletterSubscriptionUseCase newsletterSubscriptionUseCase() {
        // The newsletter use case depends on both richMediaProvider and accountServiceFactory, so
        // it reaches both the quaternary Apollo client and mainRetrofitFactory.
        return (NewsletterSubscriptionUseCase) this.newsletterSubscriptionUseCaseFactory.get();
    }

    @Override
    public InformativePageQuery informativePageQuery() {
        // informativePageQueryFactory takes authModule and bannerProvider and no caches.
        return (InformativePageQuery) this.informativePageQueryFactory.get();
    }

    /**
     * Returns a BookmarkQuery taken from bookmarkQueryFactory. That factory's inputs are
     * cacheModule, the main Retrofit, the query service, the feed source and networkConnectivityMonitorFactory.
     */
    @Override
    public BookmarkQuery bookmarkQuery() {
        return (BookmarkQuery) this.bookmarkQueryFactory.get();
    }

    @Override
    public ArticleQuery articleQuery() {
        // articleQueryFactory is wired to bannerProvider, realmCacheFactory and
        // contentCacheFactory.
        return (ArticleQuery) this.articleQueryFactory.get();
    }

    @Override
    public SubUpgradeSyncQueryModel subUpgradeSyncQueryModel() {
        // The returned SubUpgradeSyncQueryModel comes from providesSubUpgradeSyncFactory, whose
        // service runs on subUpgradeRetrofitFactory.
        return (SubUpgradeSyncQueryModel) this.providesSubUpgradeSyncFactory.get();
    }

    @Override
    public AssetsQueryModel assetsQueryModel() {
        // assetsQueryModelFactory receives only cacheModule and assetsServiceFactory. The service
        // is built on mainRetrofitFactory.
        return (AssetsQueryModel) this.assetsQueryModelFactory.get();
    }

    @Override
    public AccountLoginQuery accountLoginQuery() {
        // accountLoginQueryFactory takes cacheModule, mainRetrofitFactory, accountServiceFactory
        // and the connectivity monitor.
        return (AccountLoginQuery) this.accountLoginQueryFactory.get();
    }

    @Override
    public CommentStatsMediator commentStatsMediator() {
        return (CommentStatsMediator) this.commentStatsMediatorFactory.get();
    }

    @Override
    public NotificationCenterViewModel notificationCenterViewModel() {
        // notificationCenterViewModelFactory is wired to bannerProvider and both caches.
        return (NotificationCenterViewModel) this.notificationCenterViewModelFactory.get();
    }

    @Override
    public PianoTrackingQueryModel pianoTrackingQueryModel() {
        // The returned PianoTrackingQueryModel comes from providesPianoTrackingFactory, the one
        // field assigned in initLateProviders. It runs over the separate API-key OkHttp and
        // Retrofit chain.
        return (PianoTrackingQueryModel) this.providesPianoTrackingFactory.get();
    }

    @Override
    public RegisterQuery registerQuery() {
        // registerQueryFactory has the same inputs as accountLoginQueryFactory and
        // loginQueryFactory, but each is its own memoized provider.
        return (RegisterQuery) this.registerQueryFactory.get();
    }

    @Override
    public SectionViewModel sectionViewModel() {
        return (SectionViewModel) this.sectionViewModelFactory.get();
    }

    @Override
    public ContentCache contentCache() {
        // contentCacheFactory is the same DoubleCheck provider passed into the cache-taking
        // authModule factories, so every get() on it, here or in those factories, returns one
        // ContentCache instance.
        return (ContentCache) this.contentCacheFactory.get();
    }

    @Override
    public MyNewsRecommendUseCase myNewsRecommendUseCase() {
        // myNewsRecommendUseCaseFactory reads articleListLoaderFactory, so it shares the memoized
        // loader that articleListLoader() returns.
        return (MyNewsRecommendUseCase) this.myNewsRecommendUseCaseFactory.get();
    }

    @Override
    public AuthorDetailLoader authorDetailLoader() {
        return (AuthorDetailLoader) this.authorDetailLoaderFactory.get();
    }

    @Override
    public ContentListLoader contentListLoader() {
        // contentListLoaderFactory takes bannerProvider and both caches.
        return (ContentListLoader) this.contentListLoaderFactory.get();
    }

    @Override
    public CommentTopQuery commentTopQuery() {
        // commentTopQueryFactory is the only factory fed by textAdProvider, whose client is the
        // tertiary Apollo one built on providesOkHttpClientFactory.
        return (CommentTopQuery) this.commentTopQueryFactory.get();
    }

    @Override
    public NewsAgendaLoader newsAgendaLoader() {
        return (NewsAgendaLoader) this.newsAgendaLoaderFactory.get();
    }

    @Override
    public LatestArticlesLoader latestArticlesLoader() {
        return (LatestArticlesLoader) this.latestArticlesLoaderFactory.get();
    }

    @Override
    public RelatedArticlesUseCase relatedArticlesUseCase() {
        // relatedArticlesUseCaseFactory takes bannerProvider alone, without either cache.
        return (RelatedArticlesUseCase) this.relatedArticlesUseCaseFactory.get();
    }

    @Override
    public app.content.ArticleListLoader articleListLoader() {
        // The same memoized loader provider is also an input to recommendQueryModelFactory and
        // myNewsRecommendUseCaseFactory, so all three share one loader instance.
        return (app.content.ArticleListLoader) this.articleListLoaderFactory.get();
    }

    @Override
    public DeleteSocialAuthUseCase deleteSocialAuthUseCase() {
        // deleteSocialAuthUseCaseFactory is built from networkModule and richMediaProvider.
        return (DeleteSocialAuthUseCase) this.deleteSocialAuthUseCaseFactory.get();
    }

    @Override
    public ResendActivationUseCase resendActivationUseCase() {
        // resendActivationUseCaseFactory takes cacheModule, mainRetrofitFactory,
        // accountServiceFactory and the connectivity monitor.
        return (ResendActivationUseCase) this.resendActivationUseCaseFactory.get();
    }

    @Override
    public RecommendQueryModel recommendQueryModel() {
        // recommendQueryModelFactory takes realmCacheFactory but not contentCacheFactory, along
        // with mainRetrofitFactory, recommendServiceFactory and articleListLoaderFactory.
        return (RecommendQueryModel) this.recommendQueryModelFactory.get();
    }

    @Override
    public CovidIntlRepository covidIntlRepository() {
        // covidIntlRepositoryFactory receives cacheModule and covidIntlServiceFactory. The service
        // is built on mainRetrofitFactory.
        return (CovidIntlRepository) this.covidIntlRepositoryFactory.get();
    }

    @Override
    public TopicListViewModel topicListViewModel() {
        return (TopicListViewModel) this.topicListViewModelFactory.get();
    }

    @Override
    public PreferenceQuery preferenceQuery() {
        // preferenceQueryFactory is wired to queryServiceFactory and the connectivity monitor, not
        // to accountServiceFactory.
        return (PreferenceQuery) this.preferenceQueryFactory.get();
    }

    @Override
    public TopicWithEntityIdSource topicWithEntityIdSource() {
        return (TopicWithEntityIdSource) this.topicWithEntityIdSourceFactory.get();
    }

    @Override
    public KnowledgeArticlesUseCase knowledgeArticlesUseCase() {
        return (KnowledgeArticlesUseCase) this.knowledgeArticlesUseCaseFactory.get();
    }

    @Override
    public AppConfigLoader appConfigLoader() {
        // The returned AppConfigLoader comes from authRepositoryFactory, which is built from
        // authModule and richMediaProvider.
        return (AppConfigLoader) this.authRepositoryFactory.get();
    }

    @Override
    public ContentQuery contentQuery() {
        return (ContentQuery) this.contentQueryFactory.get();
    }

    @Override
    public GeoLocationQuery geoLocationQuery() {
        // geoLocationQueryFactory's service uses tertiaryRetrofitFactory, so this query does not
        // go through mainRetrofitFactory.
        return (GeoLocationQuery) this.geoLocationQueryFactory.get();
    }

    @Override
    public SearchQuery searchQuery() {
        // searchQueryFactory receives searchRetrofitFactory and searchServiceFactory, both on the
        // secondary Retrofit.
        return (SearchQuery) this.searchQueryFactory.get();
    }

    @Override
    public LoginQuery loginQuery() {
        return (LoginQuery) this.loginQueryFactory.get();
    }

    @Override
    public SubscriberTierQuery subscriberTierQuery() {
        // subscriberTierQueryFactory's service also runs on tertiaryRetrofitFactory, as the
        // geo-location one does.
        return (SubscriberTierQuery) this.subscriberTierQueryFactory.get();
    }

    @Override
    public PersonalizationSyncQueryModel personalizationSyncQueryModel() {
        // personalizationSyncQueryModelFactory shares every input with bookmarkQueryFactory,
        // including feedSourceFactory and the connectivity monitor.
        return (PersonalizationSyncQueryModel) this.personalizationSyncQueryModelFactory.get();
    }

    @Override
    public ArticlesByTagUseCase articlesByTagUseCase() {
        return (ArticlesByTagUseCase) this.articlesByTagUseCaseFactory.get();
    }

    @Override
    public CovidWidgetRepository covidWidgetRepository() {
        // covidWidgetRepositoryFactory receives only cacheModule and covidWidgetServiceFactory.
        return (CovidWidgetRepository) this.covidWidgetRepositoryFactory.get();
    }

    @Override
    public LiveWidgetArticlesSource liveWidgetArticlesSource() {
        return (LiveWidgetArticlesSource) this.liveWidgetArticlesSourceFactory.get();
    }

    @Override
    public ArticlesMediator articlesMediator() {
        return (ArticlesMediator) this.articlesMediatorFactory.get();
    }

    @Override
    public DailyPulseLatestLoader dailyPulseLatestLoader() {
        return (DailyPulseLatestLoader) this.dailyPulseLatestLoaderFactory.get();
    }

    @Override
    public DeepLinkPathSource deepLinkPathSource() {
        // The deep-link source is also an input to topicArticleQueryFactory, and both read this
        // one memoized provider.
        return (DeepLinkPathSource) this.deepLinkPathSourceFactory.get();
    }

    /**
     * Returns the use case held by taxonomySearchUseCaseFactory.
     */
    @Override
    public TaxonomySearchUseCase taxonomySearchUseCase() {
        return (TaxonomySearchUseCase) this.taxonomySearchUseCaseFactory.get();
    }

    @Override
    public app.content.ArticleListInteractor articleListInteractor() {
        return (app.content.ArticleListInteractor) this.articleListInteractorFactory.get();
    }

    @Override
    public SearchQueryDataSource searchQueryDataSource() {
        // searchQueryDataSourceFactory is the only factory fed by imageAdProvider, and so by the
        // secondary Apollo client.
        return (SearchQueryDataSource) this.searchQueryDataSourceFactory.get();
    }

    @Override
    public SeriesReferencedArticlesInteractor seriesReferencedArticlesInteractor() {
        return (SeriesReferencedArticlesInteractor) this.seriesReferencedArticlesInteractorFactory.get();
    }

    @Override
    public SectionImageViewModel sectionImageViewModel() {
        return (SectionImageViewModel) this.sectionImageViewModelFactory.get();
    }

    @Override
    public ArticleDetailSource articleDetailSource() {
        return (ArticleDetailSource) this.articleDetailSourceFactory.get();
    }

    @Override
    public FreeToReadMediator freeToReadMediator() {
        // freeToReadMediatorFactory is assigned in initLateProviders from authModule and
        // bannerProvider.
        return (FreeToReadMediator) this.freeToReadMediatorFactory.get();
    }

    @Override
    public ArticleQueryDataSource articleQueryDataSource() {
        return (ArticleQueryDataSource) this.articleQueryDataSourceFactory.get();
    }

    @Override
    public TopicArticleQuery topicArticleQuery() {
        // topicArticleQueryFactory takes deepLinkPathSourceFactory in addition to bannerProvider
        // and both caches.
        return (TopicArticleQuery) this.topicArticleQueryFactory.get();
    }

    @Override
    public LogoutQuery logoutQuery() {
        // logoutQueryFactory is the only account query without the connectivity monitor among its
        // inputs.
        return (LogoutQuery) this.logoutQueryFactory.get();
    }

    @Override
    public ForgetPasswordQuery forgetPasswordQuery() {
        return (ForgetPasswordQuery) this.forgetPasswordQueryFactory.get();
    }

    @Override
    public FocusViewRepository focusViewRepository() {
        // focusViewRepositoryFactory takes mainRetrofitFactory directly and also through
        // focusViewServiceFactory.
        return (FocusViewRepository) this.focusViewRepositoryFactory.get();
    }

    @Override
    public TopicListSource topicListSource() {
        return (TopicListSource) this.topicListSourceFactory.get();
    }

    @Override
    public RealmCache realmCache() {
        // realmCacheFactory is the same memoized provider given to the cache-taking authModule
        // factories and to recommendQueryModelFactory, so they all share one RealmCache instance.
        return (RealmCache) this.realmCacheFactory.get();
    }

    /**
     * The Builder collects modules and validates them. Its static accessors let initProviders read
     * the final module values after build() has filled in defaults.
     */
    public static final class Builder {
        /**
         * Field names do not follow their types. analyticsModule holds a StorageModule,
         * storageModule holds a PreferencesFactory, authModule a DataSourceModule, configModule a
         * RetrofitProvider, cacheModule a RepositoryModule, networkModule a UseCaseModule and
         * dataModule an ApiClientFactory. Setters are named after the fields, so setStorageModule
         * takes a PreferencesFactory, not a StorageModule.
         */
        private ArticleDisplayModeListener appModule;
        private ApiClientFactory dataModule;
        private AdSourceModule schedulerModule;
        private StorageModule analyticsModule;
        private DataSourceModule authModule;
        private RetrofitProvider configModule;
        /**
         * serviceModule has no setter, so build() always replaces its null with a new
         * ServiceModule.
         */
        private ServiceModule serviceModule;
        private PreferencesFactory storageModule;
        private RepositoryModule cacheModule;
        private UseCaseModule networkModule;

        /**
         * The constructor is private, so a Builder can only be obtained from
         * AppComponent.builder().
         */
        private Builder() {
        }

        /**
         * Each setter rejects null through checkNotNull, which throws NullPointerException and
         * leaves the earlier value. Calling a setter again replaces the stored module, and
         * returning this allows chained calls.
         */
        public Builder setAppModule(ArticleDisplayModeListener appModule) {
            this.appModule = (ArticleDisplayModeListener) dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * dataModule is required, and build() throws if it is never set.
         */
        public Builder setDataModule(ApiClientFactory dataModule) {
            this.dataModule = (ApiClientFactory) dagger.internal.Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * networkModule is optional. If it is left unset, build() installs a new UseCaseModule.
         */
        public Builder setNetworkModule(UseCaseModule networkModule) {
            this.networkModule = (UseCaseModule) dagger.internal.Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * setStorageModule is required before build(), and its PreferencesFactory is read only for
         * networkConnectivityMonitorFactory.
         */
        public Builder setStorageModule(PreferencesFactory storageModule) {
            this.storageModule = (PreferencesFactory) dagger.internal.Preconditions.checkNotNull(storageModule);
            return this;
        }

        /**
         * authModule is optional and defaults to a new DataSourceModule. It feeds most of the
         * content factories.
         */
        public Builder setAuthModule(DataSourceModule authModule) {
            this.authModule = (DataSourceModule) dagger.internal.Preconditions.checkNotNull(authModule);
            return this;
        }

        /**
         * schedulerModule is optional and defaults to a new AdSourceModule. The banner, image,
         * text and rich-media providers are built from it.
         */
        public Builder setSchedulerModule(AdSourceModule schedulerModule) {
            this.schedulerModule = (AdSourceModule) dagger.internal.Preconditions.checkNotNull(schedulerModule);
            return this;
        }

        /**
         * configModule is required, and it is the root of every Retrofit factory except the
         * API-key one.
         */
        public Builder setConfigModule(RetrofitProvider configModule) {
            this.configModule = (RetrofitProvider) dagger.internal.Preconditions.checkNotNull(configModule);
            return this;
        }

        /**
         * cacheModule is optional and defaults to a new RepositoryModule.
         */
        public Builder setCacheModule(RepositoryModule cacheModule) {
            this.cacheModule = (RepositoryModule) dagger.internal.Preconditions.checkNotNull(cacheModule);
            return this;
        }

        /**
         * analyticsModule is required, and both realmCacheFactory and contentCacheFactory come
         * from it.
         */
        public Builder setAnalyticsModule(StorageModule analyticsModule) {
            this.analyticsModule = (StorageModule) dagger.internal.Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        /**
         * The required checks run in a fixed order: appModule, dataModule, analyticsModule,
         * configModule, storageModule. If several are missing, the exception names only the first,
         * and its message uses the type's canonical name, not the field name. Defaults are written
         * back into this Builder, so a second build() reuses those default module instances but
         * creates a new AppComponent.
         */
        public ServiceRegistry build() {
            if (this.appModule == null) {
                throw new IllegalStateException(ArticleDisplayModeListener.class.getCanonicalName() + " must be set");
            } else if (this.dataModule == null) {
                throw new IllegalStateException(ApiClientFactory.class.getCanonicalName() + " must be set");
            } else {
                // The default is assigned only after appModule and dataModule have passed, so a
                // build() that fails on a later check may already have set schedulerModule on this
                // Builder.
                if (this.schedulerModule == null) {
                    this.schedulerModule = new AdSourceModule();
                }

                // If analyticsModule is missing, the message names StorageModule, since that is
                // the field's type.
                if (this.analyticsModule == null) {
                    throw new IllegalStateException(StorageModule.class.getCanonicalName() + " must be set");
                } else {
                    // This default is written into the Builder before configModule is checked.
                    if (this.authModule == null) {
                        this.authModule = new DataSourceModule();
                    }

                    if (this.configModule == null) {
                        throw new IllegalStateException(RetrofitProvider.class.getCanonicalName() + " must be set");
                    } else {
                        if (this.serviceModule == null) {
                            this.serviceModule = new ServiceModule();
                        }

                        // The message names PreferencesFactory, which is the type of the
                        // storageModule field.
                        if (this.storageModule == null) {
                            throw new IllegalStateException(PreferencesFactory.class.getCanonicalName() + " must be set");
                        } else {
                            if (this.cacheModule == null) {
                                this.cacheModule = new RepositoryModule();
                            }

                            if (this.networkModule == null) {
                                this.networkModule = new UseCaseModule();
                            }

                            // By this point every module field is non-null, so the static
                            // accessors below never return null while the constructor runs.
                            return new AppComponent(this);
                        }
                    }
                }
            }
        }

        /**
         * These package-level accessors return the raw field values. They are only meaningful
         * after build() has filled in defaults, because before that the optional fields may be
         * null.
         */
        static ArticleDisplayModeListener appModule(Builder builder) {
            return builder.appModule;
        }

        static ApiClientFactory dataModule(Builder builder) {
            return builder.dataModule;
        }

        static UseCaseModule networkModule(Builder builder) {
            return builder.networkModule;
        }

        static PreferencesFactory storageModule(Builder builder) {
            return builder.storageModule;
        }

        static DataSourceModule authModule(Builder builder) {
            return builder.authModule;
        }

        static AdSourceModule schedulerModule(Builder builder) {
            return builder.schedulerModule;
        }

        static RetrofitProvider configModule(Builder builder) {
            return builder.configModule;
        }

        static RepositoryModule cacheModule(Builder builder) {
            return builder.cacheModule;
        }

        /**
         * The value returned here is always the default ServiceModule from build(), since no
         * setter assigns this field.
         */
        static ServiceModule serviceModule(Builder builder) {
            return builder.serviceModule;
        }

        static StorageModule analyticsModule(Builder builder) {
            return builder.analyticsModule;
        }
    }
}
