/*
 * Declares the accessors through which the rest of the app obtains its queries, loaders, use
 * cases, mediators, view models, repositories and caches, each as a no-argument method. Callers
 * depend only on this interface, while the implementer decides how each object is built and
 * whether repeated calls share one instance. Two default methods need no implementation:
 * getRealmDataSource forwards to realmCache under a second name, and userPreferences skips the
 * implementer and reads the application's static component.
 */
package app.component;

import app.query.AccountLoginQuery;
import app.content.ArticleDetailSource;
import app.content.ArticleListInteractor;
import app.content.ArticleListLoader;
import app.content.ArticleQueryDataSource;
import app.content.CommentTopQuery;
import app.cache.ContentCache;
import app.content.ContentQuery;
import app.query.CovidIntlRepository;
import app.content.DeepLinkPathSource;
import social.auth.DeleteSocialAuthUseCase;
import app.query.FocusViewRepository;
import app.query.ForgetPasswordQuery;
import app.content.FreeToReadMediator;
import app.content.InformativePageQuery;
import app.query.LoginQuery;
import app.query.LogoutQuery;
import app.query.MyNewsRecommendUseCase;
import app.usecase.NewsletterSubscriptionUseCase;
import app.content.NotificationCenterViewModel;
import app.query.PersonalizationSyncQueryModel;
import app.cache.RealmCache;
import app.query.RecommendQueryModel;
import app.content.RelatedArticlesUseCase;
import app.query.ResendActivationUseCase;
import app.query.SearchQuery;
import app.content.SearchQueryDataSource;
import app.content.SectionImageViewModel;
import app.content.SeriesReferencedArticlesInteractor;
import app.query.SubUpgradeSyncQueryModel;
import app.query.SubscriberTierQuery;
import app.content.TopicArticleQuery;
import app.content.TopicListSource;
import app.content.TopicListViewModel;

import app.query.AssetsQueryModel;
import app.query.BookmarkQuery;

import app.content.AppConfigLoader;
import app.content.ArticleQuery;
import app.content.ArticlesByTagUseCase;
import app.content.ArticlesMediator;
import app.content.AuthorDetailLoader;
import app.content.CommentStatsMediator;
import app.content.ContentListLoader;
import app.query.CovidWidgetRepository;
import app.content.DailyPulseLatestLoader;
import app.query.GeoLocationQuery;
import app.content.KnowledgeArticlesUseCase;
import app.content.LatestArticlesLoader;
import app.content.LiveWidgetArticlesSource;
import app.query.PianoTrackingQueryModel;
import app.usecase.ProfileTermsUseCase;
import app.query.RegisterQuery;
import app.content.SectionViewModel;
import app.query.StoreIapInfoUseCase;
import app.content.TaxonomySearchUseCase;
import app.content.TopicWithEntityIdSource;
import app.content.UserProfileMediator;

import app.content.AuthorArticlesViewModel;
import app.content.NewsAgendaLoader;

import app.query.PreferenceQuery;
import app.settings.UserPreferences;
import com.daltavel.scmpapp.common.application.SCMPApplication;

/**
 * Accessors for the app's injected services.
 */
public interface ServiceRegistry {
    /**
     * Declaration order has no effect, so a new accessor can go anywhere, but any concrete
     * implementer must supply every abstract method here or it will not compile; nothing in the
     * interface says whether a call creates or reuses an object.
     */
    InformativePageQuery informativePageQuery();

    BookmarkQuery bookmarkQuery();

    ArticleQuery articleQuery();

    SubUpgradeSyncQueryModel subUpgradeSyncQueryModel();

    AssetsQueryModel assetsQueryModel();

    AccountLoginQuery accountLoginQuery();

    CommentStatsMediator commentStatsMediator();

    NotificationCenterViewModel notificationCenterViewModel();

    PianoTrackingQueryModel pianoTrackingQueryModel();

    RegisterQuery registerQuery();

    SectionViewModel sectionViewModel();

    /**
     * One of two cache accessors; ContentCache and RealmCache are separate types, so code that
     * needs one cannot be handed the other through this interface.
     */
    ContentCache contentCache();

    MyNewsRecommendUseCase myNewsRecommendUseCase();

    AuthorDetailLoader authorDetailLoader();

    ContentListLoader contentListLoader();

    CommentTopQuery commentTopQuery();

    NewsAgendaLoader newsAgendaLoader();

    LatestArticlesLoader latestArticlesLoader();

    RelatedArticlesUseCase relatedArticlesUseCase();

    ArticleListLoader articleListLoader();

    /**
     * The only accessor whose type lives outside the app packages, in social.auth.
     */
    DeleteSocialAuthUseCase deleteSocialAuthUseCase();

    ResendActivationUseCase resendActivationUseCase();

    RecommendQueryModel recommendQueryModel();

    CovidIntlRepository covidIntlRepository();

    TopicListViewModel topicListViewModel();

    /**
     * PreferenceQuery is abstract and supplied by the implementer, unlike userPreferences below,
     * which reads the application component directly.
     */
    PreferenceQuery preferenceQuery();

    TopicWithEntityIdSource topicWithEntityIdSource();

    KnowledgeArticlesUseCase knowledgeArticlesUseCase();

    AppConfigLoader appConfigLoader();

    ContentQuery contentQuery();

    GeoLocationQuery geoLocationQuery();

    SearchQuery searchQuery();

    /**
     * Distinct from accountLoginQuery above; the two return different types, so a caller must pick
     * the one whose type it needs.
     */
    LoginQuery loginQuery();

    SubscriberTierQuery subscriberTierQuery();

    PersonalizationSyncQueryModel personalizationSyncQueryModel();

    ArticlesByTagUseCase articlesByTagUseCase();

    CovidWidgetRepository covidWidgetRepository();

    LiveWidgetArticlesSource liveWidgetArticlesSource();

    ArticlesMediator articlesMediator();

    DailyPulseLatestLoader dailyPulseLatestLoader();

    DeepLinkPathSource deepLinkPathSource();

    TaxonomySearchUseCase taxonomySearchUseCase();

    ArticleListInteractor articleListInteractor();

    SearchQueryDataSource searchQueryDataSource();

    SeriesReferencedArticlesInteractor seriesReferencedArticlesInteractor();

    SectionImageViewModel sectionImageViewModel();

    ArticleDetailSource articleDetailSource();

    FreeToReadMediator freeToReadMediator();

    ArticleQueryDataSource articleQueryDataSource();

    TopicArticleQuery topicArticleQuery();

    LogoutQuery logoutQuery();

    ForgetPasswordQuery forgetPasswordQuery();

    FocusViewRepository focusViewRepository();

    TopicListSource topicListSource();

    /**
     * Also reached through getRealmDataSource, so both names yield whatever the implementer
     * returns here.
     */
    RealmCache realmCache();

    /** The Realm cache again, for the push service that asks for it as its data source. */
    default RealmCache getRealmDataSource() {
        // Forwarding instead of declaring a second abstract accessor means an implementer provides
        // the Realm cache once and both names stay in step.
        return realmCache();
    }

    ProfileTermsUseCase profileTermsUseCase();

    StoreIapInfoUseCase storeIapInfoUseCase();

    UserProfileMediator userProfileMediator();

    NewsletterSubscriptionUseCase newsletterSubscriptionUseCase();

    AuthorArticlesViewModel authorArticlesViewModel();

    /** The reader's preferences, which the application's component holds. */
    default UserPreferences userPreferences() {
        // Resolved through the static application component on every call rather than through this
        // registry, so its result does not depend on which implementer it is called on and cannot
        // be changed by overriding other accessors here.
        return SCMPApplication.getAppComponent().getUserPreferences();
    }
}
