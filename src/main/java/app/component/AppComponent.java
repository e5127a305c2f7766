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

import app.analytics2.DataSourceFactory;
import app.analytics2.PreferencesFactory;

import app.injection.AccountLoginQueryFactory;
import app.injection.AccountRepositoryFactory;
import app.injection.AccountServiceFactory;
import app.injection.ApiClientFactory;
import app.injection.ApiClientFactory2;
import app.injection.ApiProvidesFactory1;
import app.injection.ApiProvidesFactory2;
import app.injection.ApiProvidesFactory3;
import app.injection.ApiProvidesFactory4;
import app.injection.ApiProvidesFactory5;
import app.injection.ArticleQueryDataSourceFactory;
import app.injection.ArticleRepository;
import app.injection.ArticleStoreFactory;
import app.injection.AssetsQueryModelFactory;
import app.injection.AssetsServiceFactory;
import app.injection.AuthRepositoryFactory;
import app.injection.AuthorDetailLoaderFactory;
import app.injection.BookmarkRepositoryFactory;
import app.injection.CommentStatsMediatorFactory;
import app.injection.CommentTopQueryFactory;
import app.injection.ConfigOkHttpClientFactory;
import app.injection.ConfigProvidesFactory1;
import app.injection.ConfigProvidesFactory2;
import app.injection.ConfigRepositoryFactory;
import app.injection.ContentListLoaderFactory;
import app.injection.ContentQueryFactory;
import app.injection.CoreProvidesFactory1;
import app.injection.CoreProvidesFactory10;
import app.injection.CoreProvidesFactory2;
import app.injection.CoreProvidesFactory3;
import app.injection.CoreProvidesFactory4;
import app.injection.CoreProvidesFactory5;
import app.injection.CoreProvidesFactory6;
import app.injection.CoreProvidesFactory7;
import app.injection.CoreProvidesFactory8;
import app.injection.CoreProvidesFactory9;
import app.injection.CovidIntlRepositoryFactory;
import app.injection.CovidIntlServiceFactory;
import app.injection.CovidWidgetRepositoryFactory;
import app.injection.CovidWidgetServiceFactory;
import app.injection.DailyPulseLatestLoaderFactory;
import app.injection.DataSourceModule;
import app.injection.DeepLinkPathSourceFactory;
import app.injection.DefaultGsonFactory;
import app.injection.DeleteSocialAuthUseCaseFactory;
import app.injection.FeedRepositoryFactory;
import app.injection.FeedSourceFactory;
import app.injection.FocusViewRepositoryFactory;
import app.injection.FocusViewServiceFactory;
import app.injection.FreeToReadMediatorFactory;
import app.injection.GeoLocationRepositoryFactory;
import app.injection.GeoLocationServiceFactory;
import app.injection.GsonFactory;
import app.injection.IapServiceFactory;
import app.injection.InformativePageQueryFactory;
import app.injection.KnowledgeArticlesUseCaseFactory;
import app.injection.LatestArticlesLoaderFactory;
import app.injection.LiveWidgetArticlesSourceFactory;
import app.injection.MainRetrofitFactory;
import app.injection.MyNewsRecommendServiceFactory;
import app.injection.NewsletterSubscriptionUseCaseFactory;
import app.injection.NotificationRepositoryFactory;
import app.injection.OkHttpClientFactory;
import app.injection.PianoOkHttpClientFactory;
import app.injection.PianoRetrofitFactory;
import app.injection.PianoTrackingServiceFactory;
import app.injection.PollRepositoryFactory;
import app.injection.ProfileRepositoryFactory;
import app.injection.ProvidesAccountFactory;
import app.injection.ProvidesGsonClientFactory;
import app.injection.ProvidesOkHttpClientFactory;
import app.injection.ProvidesPianoTrackingFactory;
import app.injection.ProvidesQueryFactory;
import app.injection.ProvidesRecommendFactory;
import app.injection.ProvidesRetrofitFactory;
import app.injection.ProvidesSubUpgradeSyncFactory;
import app.injection.QueryServiceFactory;
import app.injection.RecommendServiceFactory;
import app.injection.RepositoryModule;
import app.injection.ResendActivationUseCaseFactory;
import app.injection.RetrofitProvider;
import app.injection.RichMediaOkHttpClientFactory;
import app.injection.SearchApiProvidesFactory;
import app.injection.SearchRepositoryFactory;
import app.injection.SearchRetrofitFactory;
import app.injection.SecondaryRetrofitFactory;
import app.injection.ServiceModule;
import app.injection.SettingsRepositoryFactory;
import app.injection.ShareRepositoryFactory;
import app.injection.StorageModule;
import app.injection.SubUpgradeRetrofitFactory;
import app.injection.SubUpgradeSyncServiceFactory;
import app.injection.SubscriberTierQueryFactory;
import app.injection.SubscriberTierServiceFactory;
import app.injection.SubscriptionRepositoryFactory;
import app.injection.TextAdClientFactory;
import app.injection.TopicArticleQueryFactory;
import app.injection.TopicListSourceFactory;
import app.injection.TopicWithEntityIdSourceFactory;
import app.injection.UserProfileMediatorFactory;
import app.injection.VideoRepositoryFactory;
import app.injection.WidgetRepositoryFactory;

import app.provider.AdapterProvider;
import app.provider.AppModule;
import app.provider.BannerProvider;
import app.provider.ConfigProvider;
import app.provider.ImageAdProvider;
import app.provider.RichMediaProvider;
import app.provider.SchedulerModule;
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

/**
 * Registry that assembles every dependency eagerly in its constructor; each getter only calls
 * get() on one stored field and casts the result. Instances come only from Builder.build(), since
 * the constructor is private.
 */
public final class AppComponent implements ServiceRegistry {
    /**
     * Declaration order carries no meaning; assignment order is set by initProviders and
     * initLateProviders. Each field is assigned exactly once, in one of those two methods.
     */
    private nm.a_2 topicArticleQueryFactory;
    private nm.a_2 apiProvidesFactory4;
    private nm.a_2 coreProvidesFactory9;
    private CovidWidgetServiceFactory covidWidgetServiceFactory;
    private nm.a_2 coreProvidesFactory4;
    private nm.a_2 covidWidgetRepositoryFactory;
    private nm.a_2 coreProvidesFactory6;
    private CovidIntlServiceFactory covidIntlServiceFactory;
    private nm.a_2 contentQueryFactory;
    private nm.a_2 covidIntlRepositoryFactory;
    private nm.a_2 feedSourceFactory;
    private nm.a_2 coreProvidesFactory1;
    private nm.a_2 coreProvidesFactory5;
    private GeoLocationServiceFactory geoLocationServiceFactory;
    private nm.a_2 coreProvidesFactory3;
    private nm.a_2 geoLocationRepositoryFactory;
    private nm.a_2 configOkHttpClientFactory;
    private nm.a_2 notificationRepositoryFactory;
    private nm.a_2 mainRetrofitFactory;
    private SubscriberTierServiceFactory subscriberTierServiceFactory;
    private QueryServiceFactory queryServiceFactory;
    private nm.a_2 subscriberTierQueryFactory;
    private nm.a_2 dataSourceFactory;
    private nm.a_2 shareRepositoryFactory;
    private nm.a_2 feedRepositoryFactory;
    private AssetsServiceFactory assetsServiceFactory;
    private nm.a_2 configRepositoryFactory;
    private nm.a_2 assetsQueryModelFactory;
    private nm.a_2 subscriptionRepositoryFactory;
    private nm.a_2 topicListSourceFactory;
    private nm.a_2 apiProvidesFactory5;
    private SubUpgradeSyncServiceFactory subUpgradeSyncServiceFactory;
    private nm.a_2 commentStatsMediatorFactory;
    private nm.a_2 providesSubUpgradeSyncFactory;
    private nm.a_2 dailyPulseLatestLoaderFactory;
    private FocusViewServiceFactory focusViewServiceFactory;
    private nm.a_2 bookmarkRepositoryFactory;
    private nm.a_2 focusViewRepositoryFactory;
    private nm.a_2 coreProvidesFactory8;
    private nm.a_2 pianoOkHttpClientFactory;
    private nm.a_2 topicWithEntityIdSourceFactory;
    private nm.a_2 pianoRetrofitFactory;
    private nm.a_2 searchRetrofitFactory;
    private PianoTrackingServiceFactory pianoTrackingServiceFactory;
    private nm.a_2 secondaryRetrofitFactory;
    private nm.a_2 providesPianoTrackingFactory;
    private nm.a_2 subUpgradeRetrofitFactory;
    private nm.a_2 freeToReadMediatorFactory;
    private nm.a_2 authRepositoryFactory;
    private RecommendServiceFactory recommendServiceFactory;
    private nm.a_2 configProvider;
    private nm.a_2 providesRecommendFactory;
    private nm.a_2 adapterProvider;
    private AccountServiceFactory accountServiceFactory;
    private nm.a_2 defaultGsonFactory;
    private nm.a_2 providesAccountFactory;
    private nm.a_2 okHttpClientFactory;
    private nm.a_2 accountLoginQueryFactory;
    private nm.a_2 providesGsonClientFactory;
    private nm.a_2 apiProvidesFactory2;
    private nm.a_2 bannerProvider;
    private nm.a_2 apiProvidesFactory3;
    private nm.a_2 providesRetrofitFactory;
    private nm.a_2 accountRepositoryFactory;
    private nm.a_2 imageAdProvider;
    private nm.a_2 providesQueryFactory;
    private nm.a_2 providesOkHttpClientFactory;
    private nm.a_2 pollRepositoryFactory;
    private nm.a_2 textAdClientFactory;
    private nm.a_2 authorDetailLoaderFactory;
    private nm.a_2 textAdProvider;
    private nm.a_2 coreProvidesFactory10;
    private nm.a_2 gsonFactory;
    private nm.a_2 videoRepositoryFactory;
    private nm.a_2 richMediaOkHttpClientFactory;
    private nm.a_2 resendActivationUseCaseFactory;
    private nm.a_2 apiClientFactory2;
    private SearchApiProvidesFactory searchApiProvidesFactory;
    private nm.a_2 richMediaProvider;
    private nm.a_2 searchRepositoryFactory;
    private nm.a_2 configProvidesFactory2;
    private nm.a_2 userProfileMediatorFactory;
    private nm.a_2 configProvidesFactory1;
    private nm.a_2 newsletterSubscriptionUseCaseFactory;
    private nm.a_2 coreProvidesFactory2;
    private nm.a_2 deleteSocialAuthUseCaseFactory;
    private nm.a_2 latestArticlesLoaderFactory;
    private nm.a_2 commentTopQueryFactory;
    private nm.a_2 contentListLoaderFactory;
    private IapServiceFactory iapServiceFactory;
    private nm.a_2 settingsRepositoryFactory;
    private nm.a_2 apiProvidesFactory1;
    private nm.a_2 profileRepositoryFactory;
    private nm.a_2 coreProvidesFactory7;
    private nm.a_2 articleQueryDataSourceFactory;
    private nm.a_2 knowledgeArticlesUseCaseFactory;
    private nm.a_2 widgetRepositoryFactory;
    private nm.a_2 articleStoreFactory;
    private nm.a_2 informativePageQueryFactory;
    private nm.a_2 liveWidgetArticlesSourceFactory;
    private nm.a_2 deepLinkPathSourceFactory;
    private MyNewsRecommendServiceFactory myNewsRecommendServiceFactory;

    /**
     * initProviders must run first. initLateProviders reads pianoTrackingServiceFactory, which is
     * assigned in the last statement of initProviders, and it also reads bannerProvider.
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
     * providesGsonClientFactory. bannerProvider must come before every authModule factory that
     * takes it.
     */
    private void initProviders(Builder builder) {
        // configProvider and adapterProvider are the only values built from appModule.
        // adapterProvider then feeds all four client builders that come from dataModule.
        this.configProvider = cl.a_2.a(ConfigProvider.create(Builder.appModule(builder)));
        this.adapterProvider = cl.a_2.a(AdapterProvider.create(Builder.appModule(builder), this.configProvider));
        // dataModule yields three separate client paths. okHttpClientFactory serves
        // providesGsonClientFactory and providesRetrofitFactory, and providesOkHttpClientFactory
        // serves textAdClientFactory. richMediaOkHttpClientFactory is paired with gsonFactory, not
        // defaultGsonFactory, for apiClientFactory2. Changing one client leaves the other paths as
        // they are.
        this.defaultGsonFactory = cl.a_2.a(DefaultGsonFactory.create(Builder.dataModule(builder)));
        this.okHttpClientFactory = cl.a_2.a(OkHttpClientFactory.create(Builder.dataModule(builder)));
        this.providesGsonClientFactory = cl.a_2.a(ProvidesGsonClientFactory.create(Builder.dataModule(builder), this.defaultGsonFactory, this.okHttpClientFactory, this.adapterProvider));
        // bannerProvider is the shared input of most authModule factories below. The other three
        // schedulerModule values each serve a smaller set. imageAdProvider feeds only
        // shareRepositoryFactory, and textAdProvider feeds only commentTopQueryFactory.
        // richMediaProvider feeds the auth, poll, video, user-profile, newsletter, social-auth and
        // article-store factories.
        this.bannerProvider = cl.a_2.a(BannerProvider.create(Builder.schedulerModule(builder), this.providesGsonClientFactory));
        this.providesRetrofitFactory = cl.a_2.a(ProvidesRetrofitFactory.create(Builder.dataModule(builder), this.defaultGsonFactory, this.okHttpClientFactory, this.adapterProvider));
        this.imageAdProvider = cl.a_2.a(ImageAdProvider.create(Builder.schedulerModule(builder), this.providesRetrofitFactory));
        this.providesOkHttpClientFactory = cl.a_2.a(ProvidesOkHttpClientFactory.create(Builder.dataModule(builder)));
        this.textAdClientFactory = cl.a_2.a(TextAdClientFactory.create(Builder.dataModule(builder), this.defaultGsonFactory, this.providesOkHttpClientFactory, this.adapterProvider));
        this.textAdProvider = cl.a_2.a(TextAdProvider.create(Builder.schedulerModule(builder), this.textAdClientFactory));
        this.gsonFactory = cl.a_2.a(GsonFactory.create(Builder.dataModule(builder)));
        this.richMediaOkHttpClientFactory = cl.a_2.a(RichMediaOkHttpClientFactory.create(Builder.dataModule(builder)));
        this.apiClientFactory2 = cl.a_2.a(ApiClientFactory2.create(Builder.dataModule(builder), this.gsonFactory, this.richMediaOkHttpClientFactory, this.adapterProvider));
        this.richMediaProvider = cl.a_2.a(RichMediaProvider.create(Builder.schedulerModule(builder), this.apiClientFactory2));
        // Both config values are passed into many authModule factories and are also returned
        // directly by getRealmCache and getContentCache. They must therefore be assigned before
        // the first authModule factory that uses them.
        this.configProvidesFactory2 = cl.a_2.a(ConfigProvidesFactory2.create(Builder.analyticsModule(builder)));
        this.configProvidesFactory1 = cl.a_2.a(ConfigProvidesFactory1.create(Builder.analyticsModule(builder)));
        this.coreProvidesFactory2 = cl.a_2.a(CoreProvidesFactory2.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.latestArticlesLoaderFactory = cl.a_2.a(LatestArticlesLoaderFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.contentListLoaderFactory = cl.a_2.a(ContentListLoaderFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.settingsRepositoryFactory = cl.a_2.a(SettingsRepositoryFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.profileRepositoryFactory = cl.a_2.a(ProfileRepositoryFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.articleQueryDataSourceFactory = cl.a_2.a(ArticleQueryDataSourceFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.widgetRepositoryFactory = cl.a_2.a(WidgetRepositoryFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.informativePageQueryFactory = cl.a_2.a(InformativePageQueryFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.deepLinkPathSourceFactory = cl.a_2.a(DeepLinkPathSourceFactory.create(Builder.authModule(builder), this.bannerProvider));
        // deepLinkPathSourceFactory is assigned just before this because this factory takes it as
        // an extra input beside bannerProvider.
        this.topicArticleQueryFactory = cl.a_2.a(TopicArticleQueryFactory.create(Builder.authModule(builder), this.bannerProvider, this.deepLinkPathSourceFactory, this.configProvidesFactory2, this.configProvidesFactory1));
        this.coreProvidesFactory9 = cl.a_2.a(CoreProvidesFactory9.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.coreProvidesFactory4 = cl.a_2.a(CoreProvidesFactory4.create(Builder.authModule(builder), this.bannerProvider));
        this.coreProvidesFactory6 = cl.a_2.a(CoreProvidesFactory6.create(Builder.authModule(builder), this.bannerProvider));
        this.contentQueryFactory = cl.a_2.a(ContentQueryFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.feedSourceFactory = cl.a_2.a(FeedSourceFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.coreProvidesFactory5 = cl.a_2.a(CoreProvidesFactory5.create(Builder.authModule(builder), this.bannerProvider));
        this.coreProvidesFactory3 = cl.a_2.a(CoreProvidesFactory3.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        // One client from configModule backs four Retrofit builders: main, search, secondary and
        // sub-upgrade. The tracking Retrofit further down uses its own client from
        // pianoOkHttpClientFactory.
        this.configOkHttpClientFactory = cl.a_2.a(ConfigOkHttpClientFactory.create(Builder.configModule(builder)));
        this.mainRetrofitFactory = cl.a_2.a(MainRetrofitFactory.create(Builder.configModule(builder), this.configOkHttpClientFactory));
        // Service factories like this one are stored with their concrete type instead of going
        // through cl.a_2.a. No getter returns them; they only feed factories built from
        // cacheModule or networkModule.
        this.queryServiceFactory = QueryServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        // This is the only value built from storageModule. The feed, personalization, account,
        // login, register, password, preference and activation factories all take it.
        this.dataSourceFactory = cl.a_2.a(DataSourceFactory.create(Builder.storageModule(builder)));
        this.feedRepositoryFactory = cl.a_2.a(FeedRepositoryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.queryServiceFactory, this.feedSourceFactory, this.dataSourceFactory));
        this.configRepositoryFactory = cl.a_2.a(ConfigRepositoryFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.subscriptionRepositoryFactory = cl.a_2.a(SubscriptionRepositoryFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.apiProvidesFactory5 = cl.a_2.a(ApiProvidesFactory5.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.queryServiceFactory, this.feedSourceFactory, this.dataSourceFactory));
        this.commentStatsMediatorFactory = cl.a_2.a(CommentStatsMediatorFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.dailyPulseLatestLoaderFactory = cl.a_2.a(DailyPulseLatestLoaderFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.bookmarkRepositoryFactory = cl.a_2.a(BookmarkRepositoryFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.coreProvidesFactory8 = cl.a_2.a(CoreProvidesFactory8.create(Builder.authModule(builder), this.bannerProvider));
        this.topicWithEntityIdSourceFactory = cl.a_2.a(TopicWithEntityIdSourceFactory.create(Builder.authModule(builder), this.bannerProvider));
        this.searchRetrofitFactory = cl.a_2.a(SearchRetrofitFactory.create(Builder.configModule(builder), this.configOkHttpClientFactory));
        this.secondaryRetrofitFactory = cl.a_2.a(SecondaryRetrofitFactory.create(Builder.configModule(builder), this.configOkHttpClientFactory));
        this.subUpgradeRetrofitFactory = cl.a_2.a(SubUpgradeRetrofitFactory.create(Builder.configModule(builder), this.configOkHttpClientFactory));
        this.authRepositoryFactory = cl.a_2.a(AuthRepositoryFactory.create(Builder.authModule(builder), this.richMediaProvider));
        this.recommendServiceFactory = RecommendServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        // coreProvidesFactory6 must already be set here and again for apiProvidesFactory4. It is
        // also the field that getArticleListLoader returns from.
        this.providesRecommendFactory = cl.a_2.a(ProvidesRecommendFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.recommendServiceFactory, this.coreProvidesFactory6, this.configProvidesFactory2));
        this.accountServiceFactory = AccountServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.providesAccountFactory = cl.a_2.a(ProvidesAccountFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.accountServiceFactory, this.dataSourceFactory));
        this.accountLoginQueryFactory = cl.a_2.a(AccountLoginQueryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.accountServiceFactory, this.dataSourceFactory));
        this.apiProvidesFactory2 = cl.a_2.a(ApiProvidesFactory2.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.accountServiceFactory, this.dataSourceFactory));
        this.apiProvidesFactory3 = cl.a_2.a(ApiProvidesFactory3.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.accountServiceFactory));
        this.accountRepositoryFactory = cl.a_2.a(AccountRepositoryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.accountServiceFactory, this.dataSourceFactory));
        this.providesQueryFactory = cl.a_2.a(ProvidesQueryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.queryServiceFactory, this.dataSourceFactory));
        this.pollRepositoryFactory = cl.a_2.a(PollRepositoryFactory.create(Builder.authModule(builder), this.richMediaProvider));
        this.authorDetailLoaderFactory = cl.a_2.a(AuthorDetailLoaderFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.coreProvidesFactory10 = cl.a_2.a(CoreProvidesFactory10.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.videoRepositoryFactory = cl.a_2.a(VideoRepositoryFactory.create(Builder.authModule(builder), this.richMediaProvider));
        this.resendActivationUseCaseFactory = cl.a_2.a(ResendActivationUseCaseFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.accountServiceFactory, this.dataSourceFactory));
        this.searchApiProvidesFactory = SearchApiProvidesFactory.create(Builder.serviceModule(builder), this.searchRetrofitFactory);
        this.searchRepositoryFactory = cl.a_2.a(SearchRepositoryFactory.create(Builder.cacheModule(builder), this.searchRetrofitFactory, this.searchApiProvidesFactory));
        this.userProfileMediatorFactory = cl.a_2.a(UserProfileMediatorFactory.create(Builder.authModule(builder), this.richMediaProvider));
        this.newsletterSubscriptionUseCaseFactory = cl.a_2.a(NewsletterSubscriptionUseCaseFactory.create(Builder.networkModule(builder), this.richMediaProvider, this.accountServiceFactory));
        this.deleteSocialAuthUseCaseFactory = cl.a_2.a(DeleteSocialAuthUseCaseFactory.create(Builder.networkModule(builder), this.richMediaProvider));
        this.commentTopQueryFactory = cl.a_2.a(CommentTopQueryFactory.create(Builder.authModule(builder), this.textAdProvider));
        this.iapServiceFactory = IapServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.apiProvidesFactory1 = cl.a_2.a(ApiProvidesFactory1.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.iapServiceFactory));
        this.coreProvidesFactory7 = cl.a_2.a(CoreProvidesFactory7.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.knowledgeArticlesUseCaseFactory = cl.a_2.a(KnowledgeArticlesUseCaseFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.articleStoreFactory = cl.a_2.a(ArticleStoreFactory.create(Builder.networkModule(builder), this.richMediaProvider));
        this.liveWidgetArticlesSourceFactory = cl.a_2.a(LiveWidgetArticlesSourceFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.myNewsRecommendServiceFactory = MyNewsRecommendServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.apiProvidesFactory4 = cl.a_2.a(ApiProvidesFactory4.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.myNewsRecommendServiceFactory, this.coreProvidesFactory6));
        this.covidWidgetServiceFactory = CovidWidgetServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.covidWidgetRepositoryFactory = cl.a_2.a(CovidWidgetRepositoryFactory.create(Builder.cacheModule(builder), this.covidWidgetServiceFactory));
        this.covidIntlServiceFactory = CovidIntlServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.covidIntlRepositoryFactory = cl.a_2.a(CovidIntlRepositoryFactory.create(Builder.cacheModule(builder), this.covidIntlServiceFactory));
        this.coreProvidesFactory1 = cl.a_2.a(CoreProvidesFactory1.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        // The geo-location and subscriber-tier services are built on secondaryRetrofitFactory, not
        // mainRetrofitFactory.
        this.geoLocationServiceFactory = GeoLocationServiceFactory.create(Builder.serviceModule(builder), this.secondaryRetrofitFactory);
        this.geoLocationRepositoryFactory = cl.a_2.a(GeoLocationRepositoryFactory.create(Builder.cacheModule(builder), this.geoLocationServiceFactory));
        this.notificationRepositoryFactory = cl.a_2.a(NotificationRepositoryFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        this.subscriberTierServiceFactory = SubscriberTierServiceFactory.create(Builder.serviceModule(builder), this.secondaryRetrofitFactory);
        this.subscriberTierQueryFactory = cl.a_2.a(SubscriberTierQueryFactory.create(Builder.cacheModule(builder), this.subscriberTierServiceFactory));
        this.shareRepositoryFactory = cl.a_2.a(ShareRepositoryFactory.create(Builder.authModule(builder), this.imageAdProvider));
        this.assetsServiceFactory = AssetsServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.assetsQueryModelFactory = cl.a_2.a(AssetsQueryModelFactory.create(Builder.cacheModule(builder), this.assetsServiceFactory));
        this.topicListSourceFactory = cl.a_2.a(TopicListSourceFactory.create(Builder.authModule(builder), this.bannerProvider, this.configProvidesFactory2, this.configProvidesFactory1));
        // The sub-upgrade service uses its own Retrofit, subUpgradeRetrofitFactory, which still
        // shares the configModule client.
        this.subUpgradeSyncServiceFactory = SubUpgradeSyncServiceFactory.create(Builder.serviceModule(builder), this.subUpgradeRetrofitFactory);
        this.providesSubUpgradeSyncFactory = cl.a_2.a(ProvidesSubUpgradeSyncFactory.create(Builder.cacheModule(builder), this.subUpgradeSyncServiceFactory));
        this.focusViewServiceFactory = FocusViewServiceFactory.create(Builder.serviceModule(builder), this.mainRetrofitFactory);
        this.focusViewRepositoryFactory = cl.a_2.a(FocusViewRepositoryFactory.create(Builder.cacheModule(builder), this.mainRetrofitFactory, this.focusViewServiceFactory));
        this.pianoOkHttpClientFactory = cl.a_2.a(PianoOkHttpClientFactory.create(Builder.configModule(builder)));
        this.pianoRetrofitFactory = cl.a_2.a(PianoRetrofitFactory.create(Builder.configModule(builder), this.pianoOkHttpClientFactory));
        this.pianoTrackingServiceFactory = PianoTrackingServiceFactory.create(Builder.serviceModule(builder), this.pianoRetrofitFactory);
    }

    private void initLateProviders(Builder builder) {
        // Its input is produced by the last statement of initProviders, which is why this step
        // lives in a method that runs afterwards.
        this.providesPianoTrackingFactory = cl.a_2.a(ProvidesPianoTrackingFactory.create(Builder.cacheModule(builder), this.pianoTrackingServiceFactory));
        this.freeToReadMediatorFactory = cl.a_2.a(FreeToReadMediatorFactory.create(Builder.authModule(builder), this.bannerProvider));
    }

    /**
     * This is the only way to obtain a Builder, because its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Getter names and field names often differ (this one reads coreProvidesFactory10). The wiring
     * in initProviders, not the name, shows which inputs the returned object has. The cast is
     * checked only when a getter is called, so a type mismatch surfaces as ClassCastException
     * there rather than in build().
     */
    @Override
    public app.content.AuthorArticlesViewModel getAuthorArticlesViewModel() {
        return (app.content.AuthorArticlesViewModel) this.coreProvidesFactory10.get();
    }

    @Override
    public ProfileTermsUseCase getProfileTermsUseCase() {
        return (ProfileTermsUseCase) this.articleStoreFactory.get();
    }

    @Override
    public StoreIapInfoUseCase getStoreIapInfoUseCase() {
        return (StoreIapInfoUseCase) this.apiProvidesFactory1.get();
    }

    /**
     * Returns the UserProfileMediator built from authModule and richMediaProvider.
     */
    @Override
    public UserProfileMediator getSessionStore() {
        return (UserProfileMediator) this.userProfileMediatorFactory.get();
    }

    @Override
    public NewsletterSubscriptionUseCase getNewsletterSubscriptionUseCase() {
        return (NewsletterSubscriptionUseCase) this.newsletterSubscriptionUseCaseFactory.get();
    }

    @Override
    public InformativePageQuery getInformativePageQuery() {
        return (InformativePageQuery) this.informativePageQueryFactory.get();
    }

    /**
     * Returns a BookmarkQuery taken from feedRepositoryFactory. That factory's inputs are
     * cacheModule, the main Retrofit, the query service, the feed source and dataSourceFactory.
     */
    @Override
    public BookmarkQuery getDatabase() {
        return (BookmarkQuery) this.feedRepositoryFactory.get();
    }

    @Override
    public ArticleQuery getArticleQuery() {
        return (ArticleQuery) this.settingsRepositoryFactory.get();
    }

    @Override
    public SubUpgradeSyncQueryModel getSubUpgradeSyncQueryModel() {
        return (SubUpgradeSyncQueryModel) this.providesSubUpgradeSyncFactory.get();
    }

    @Override
    public AssetsQueryModel getAssetsQueryModel() {
        return (AssetsQueryModel) this.assetsQueryModelFactory.get();
    }

    @Override
    public AccountLoginQuery getAccountLoginQuery() {
        return (AccountLoginQuery) this.accountLoginQueryFactory.get();
    }

    @Override
    public CommentStatsMediator getCommentStatsMediator() {
        return (CommentStatsMediator) this.commentStatsMediatorFactory.get();
    }

    @Override
    public NotificationCenterViewModel getNotificationCenterViewModel() {
        return (NotificationCenterViewModel) this.notificationRepositoryFactory.get();
    }

    @Override
    public PianoTrackingQueryModel getPianoTrackingQueryModel() {
        return (PianoTrackingQueryModel) this.providesPianoTrackingFactory.get();
    }

    @Override
    public RegisterQuery getRegisterQuery() {
        return (RegisterQuery) this.providesAccountFactory.get();
    }

    @Override
    public SectionViewModel getSectionViewModel() {
        return (SectionViewModel) this.coreProvidesFactory3.get();
    }

    /**
     * This is the same field that is passed to the authModule factories as their last argument.
     */
    @Override
    public ContentCache getContentCache() {
        return (ContentCache) this.configProvidesFactory1.get();
    }

    @Override
    public MyNewsRecommendUseCase getMyNewsRecommendUseCase() {
        return (MyNewsRecommendUseCase) this.apiProvidesFactory4.get();
    }

    @Override
    public AuthorDetailLoader getAuthorDetailLoader() {
        return (AuthorDetailLoader) this.authorDetailLoaderFactory.get();
    }

    @Override
    public ContentListLoader getContentListLoader() {
        return (ContentListLoader) this.contentListLoaderFactory.get();
    }

    @Override
    public CommentTopQuery getCommentTopQuery() {
        return (CommentTopQuery) this.commentTopQueryFactory.get();
    }

    @Override
    public NewsAgendaLoader getNewsAgendaLoader() {
        return (NewsAgendaLoader) this.bookmarkRepositoryFactory.get();
    }

    @Override
    public LatestArticlesLoader getLatestArticlesLoader() {
        return (LatestArticlesLoader) this.latestArticlesLoaderFactory.get();
    }

    @Override
    public RelatedArticlesUseCase getRelatedArticlesUseCase() {
        return (RelatedArticlesUseCase) this.widgetRepositoryFactory.get();
    }

    @Override
    public app.content.ArticleListLoader getArticleListLoader() {
        return (app.content.ArticleListLoader) this.coreProvidesFactory6.get();
    }

    @Override
    public DeleteSocialAuthUseCase getDeleteSocialAuthUseCase() {
        return (DeleteSocialAuthUseCase) this.deleteSocialAuthUseCaseFactory.get();
    }

    @Override
    public ResendActivationUseCase getResendActivationUseCase() {
        return (ResendActivationUseCase) this.resendActivationUseCaseFactory.get();
    }

    @Override
    public RecommendQueryModel getRecommendQueryModel() {
        return (RecommendQueryModel) this.providesRecommendFactory.get();
    }

    @Override
    public CovidIntlRepository getCovidIntlRepository() {
        return (CovidIntlRepository) this.covidIntlRepositoryFactory.get();
    }

    @Override
    public TopicListViewModel getTopicListViewModel() {
        return (TopicListViewModel) this.coreProvidesFactory9.get();
    }

    @Override
    public PreferenceQuery getPreferenceQuery() {
        return (PreferenceQuery) this.providesQueryFactory.get();
    }

    @Override
    public TopicWithEntityIdSource getTopicWithEntityIdSource() {
        return (TopicWithEntityIdSource) this.topicWithEntityIdSourceFactory.get();
    }

    @Override
    public KnowledgeArticlesUseCase getKnowledgeArticlesUseCase() {
        return (KnowledgeArticlesUseCase) this.knowledgeArticlesUseCaseFactory.get();
    }

    @Override
    public AppConfigLoader getAppConfigLoader() {
        return (AppConfigLoader) this.authRepositoryFactory.get();
    }

    @Override
    public ContentQuery getContentQuery() {
        return (ContentQuery) this.contentQueryFactory.get();
    }

    @Override
    public GeoLocationQuery getGeoLocationQuery() {
        return (GeoLocationQuery) this.geoLocationRepositoryFactory.get();
    }

    @Override
    public SearchQuery getSearchQuery() {
        return (SearchQuery) this.searchRepositoryFactory.get();
    }

    @Override
    public LoginQuery getLoginQuery() {
        return (LoginQuery) this.apiProvidesFactory2.get();
    }

    @Override
    public SubscriberTierQuery getSubscriberTierQuery() {
        return (SubscriberTierQuery) this.subscriberTierQueryFactory.get();
    }

    @Override
    public PersonalizationSyncQueryModel getPersonalizationSyncQueryModel() {
        return (PersonalizationSyncQueryModel) this.apiProvidesFactory5.get();
    }

    @Override
    public ArticlesByTagUseCase getArticlesByTagUseCase() {
        return (ArticlesByTagUseCase) this.coreProvidesFactory4.get();
    }

    @Override
    public CovidWidgetRepository getCovidWidgetRepository() {
        return (CovidWidgetRepository) this.covidWidgetRepositoryFactory.get();
    }

    @Override
    public LiveWidgetArticlesSource getLiveWidgetArticlesSource() {
        return (LiveWidgetArticlesSource) this.liveWidgetArticlesSourceFactory.get();
    }

    @Override
    public ArticlesMediator getArticlesMediator() {
        return (ArticlesMediator) this.coreProvidesFactory8.get();
    }

    @Override
    public DailyPulseLatestLoader getDailyPulseLatestLoader() {
        return (DailyPulseLatestLoader) this.dailyPulseLatestLoaderFactory.get();
    }

    @Override
    public DeepLinkPathSource getDeepLinkPathSource() {
        // This field is also an input of topicArticleQueryFactory.
        return (DeepLinkPathSource) this.deepLinkPathSourceFactory.get();
    }

    /**
     * This build() implements ServiceRegistry and returns the use case held by
     * videoRepositoryFactory. It is unrelated to Builder.build(), which creates the component.
     */
    @Override
    public TaxonomySearchUseCase build() {
        return (TaxonomySearchUseCase) this.videoRepositoryFactory.get();
    }

    @Override
    public app.content.ArticleListInteractor getArticleListInteractor() {
        return (app.content.ArticleListInteractor) this.coreProvidesFactory2.get();
    }

    @Override
    public SearchQueryDataSource getSearchQueryDataSource() {
        return (SearchQueryDataSource) this.shareRepositoryFactory.get();
    }

    @Override
    public SeriesReferencedArticlesInteractor getSeriesReferencedArticlesInteractor() {
        return (SeriesReferencedArticlesInteractor) this.coreProvidesFactory7.get();
    }

    @Override
    public SectionImageViewModel getSectionImageViewModel() {
        return (SectionImageViewModel) this.coreProvidesFactory1.get();
    }

    @Override
    public ArticleDetailSource getArticleDetailSource() {
        return (ArticleDetailSource) this.profileRepositoryFactory.get();
    }

    @Override
    public FreeToReadMediator getFreeToReadMediator() {
        return (FreeToReadMediator) this.freeToReadMediatorFactory.get();
    }

    @Override
    public ArticleQueryDataSource getArticleQueryDataSource() {
        return (ArticleQueryDataSource) this.articleQueryDataSourceFactory.get();
    }

    @Override
    public TopicArticleQuery getTopicArticleQuery() {
        return (TopicArticleQuery) this.topicArticleQueryFactory.get();
    }

    @Override
    public LogoutQuery getLogoutQuery() {
        return (LogoutQuery) this.apiProvidesFactory3.get();
    }

    @Override
    public ForgetPasswordQuery getForgetPasswordQuery() {
        return (ForgetPasswordQuery) this.accountRepositoryFactory.get();
    }

    @Override
    public FocusViewRepository getFocusViewRepository() {
        return (FocusViewRepository) this.focusViewRepositoryFactory.get();
    }

    @Override
    public TopicListSource getTopicListSource() {
        return (TopicListSource) this.topicListSourceFactory.get();
    }

    /**
     * This is the same field that is passed to the authModule factories as their second-to-last
     * argument.
     */
    @Override
    public RealmCache getRealmCache() {
        return (RealmCache) this.configProvidesFactory2.get();
    }

    public static final class Builder {
        /**
         * Field names do not follow their types. analyticsModule holds a StorageModule,
         * storageModule holds a PreferencesFactory, authModule a DataSourceModule, configModule a
         * RetrofitProvider, cacheModule a RepositoryModule, networkModule an ArticleRepository and
         * dataModule an ApiClientFactory. Setters are named after the fields, so setStorageModule
         * takes a PreferencesFactory, not a StorageModule.
         */
        private AppModule appModule;
        private ApiClientFactory dataModule;
        private SchedulerModule schedulerModule;
        private StorageModule analyticsModule;
        private DataSourceModule authModule;
        private RetrofitProvider configModule;
        /**
         * No setter exists for this field, so build() always fills it with a new ServiceModule.
         */
        private ServiceModule serviceModule;
        private PreferencesFactory storageModule;
        private RepositoryModule cacheModule;
        private ArticleRepository networkModule;

        private Builder() {
        }

        /**
         * Each setter replaces any earlier value and returns the builder for chaining.
         */
        public Builder setAppModule(AppModule appModule) {
            this.appModule = (AppModule) cl.b_2.a(appModule);
            return this;
        }

        public Builder setDataModule(ApiClientFactory dataModule) {
            this.dataModule = (ApiClientFactory) cl.b_2.a(dataModule);
            return this;
        }

        public Builder setNetworkModule(ArticleRepository networkModule) {
            this.networkModule = (ArticleRepository) cl.b_2.a(networkModule);
            return this;
        }

        public Builder setStorageModule(PreferencesFactory storageModule) {
            this.storageModule = (PreferencesFactory) cl.b_2.a(storageModule);
            return this;
        }

        public Builder setAuthModule(DataSourceModule authModule) {
            this.authModule = (DataSourceModule) cl.b_2.a(authModule);
            return this;
        }

        public Builder setSchedulerModule(SchedulerModule schedulerModule) {
            this.schedulerModule = (SchedulerModule) cl.b_2.a(schedulerModule);
            return this;
        }

        public Builder setConfigModule(RetrofitProvider configModule) {
            this.configModule = (RetrofitProvider) cl.b_2.a(configModule);
            return this;
        }

        public Builder setCacheModule(RepositoryModule cacheModule) {
            this.cacheModule = (RepositoryModule) cl.b_2.a(cacheModule);
            return this;
        }

        public Builder setAnalyticsModule(StorageModule analyticsModule) {
            this.analyticsModule = (StorageModule) cl.b_2.a(analyticsModule);
            return this;
        }

        /**
         * Modules fall in two groups. appModule, dataModule, analyticsModule, configModule and
         * storageModule are required, and a missing one throws IllegalStateException naming that
         * module's class. schedulerModule, authModule, serviceModule, cacheModule and
         * networkModule get a fresh no-argument instance when unset. The checks run in this fixed
         * order, so only the first missing required module is reported, and any defaults filled in
         * before that failure stay stored on this builder. Each successful call builds a new
         * AppComponent from the same module objects.
         */
        public ServiceRegistry build() {
            if (this.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            } else if (this.dataModule == null) {
                throw new IllegalStateException(ApiClientFactory.class.getCanonicalName() + " must be set");
            } else {
                if (this.schedulerModule == null) {
                    this.schedulerModule = new SchedulerModule();
                }

                if (this.analyticsModule == null) {
                    throw new IllegalStateException(StorageModule.class.getCanonicalName() + " must be set");
                } else {
                    if (this.authModule == null) {
                        this.authModule = new DataSourceModule();
                    }

                    if (this.configModule == null) {
                        throw new IllegalStateException(RetrofitProvider.class.getCanonicalName() + " must be set");
                    } else {
                        if (this.serviceModule == null) {
                            this.serviceModule = new ServiceModule();
                        }

                        if (this.storageModule == null) {
                            throw new IllegalStateException(PreferencesFactory.class.getCanonicalName() + " must be set");
                        } else {
                            if (this.cacheModule == null) {
                                this.cacheModule = new RepositoryModule();
                            }

                            if (this.networkModule == null) {
                                this.networkModule = new ArticleRepository();
                            }

                            return new AppComponent(this);
                        }
                    }
                }
            }
        }

        /**
         * The AppComponent constructor reads the modules only through these accessors. They return
         * whatever build() left in place, including the defaults it filled in.
         */
        static AppModule appModule(Builder builder) {
            return builder.appModule;
        }

        static ApiClientFactory dataModule(Builder builder) {
            return builder.dataModule;
        }

        static ArticleRepository networkModule(Builder builder) {
            return builder.networkModule;
        }

        static PreferencesFactory storageModule(Builder builder) {
            return builder.storageModule;
        }

        static DataSourceModule authModule(Builder builder) {
            return builder.authModule;
        }

        static SchedulerModule schedulerModule(Builder builder) {
            return builder.schedulerModule;
        }

        static RetrofitProvider configModule(Builder builder) {
            return builder.configModule;
        }

        static RepositoryModule cacheModule(Builder builder) {
            return builder.cacheModule;
        }

        static ServiceModule serviceModule(Builder builder) {
            return builder.serviceModule;
        }

        static StorageModule analyticsModule(Builder builder) {
            return builder.analyticsModule;
        }
    }
}
