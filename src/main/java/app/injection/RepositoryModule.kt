/*
 * Builds the data-layer query, repository and use-case objects by handing each constructor the
 * Retrofit, generated service, connectivity monitor, content loader or Realm cache it needs, in
 * the constructor's own parameter order. The service parameters are the interface types that
 * ServiceModule creates from a Retrofit, and the Retrofit parameters are what RetrofitProvider's
 * build methods return, so those objects must exist before any method here is called. No method
 * calls another and none reads a field, so the methods can be called in any order and any number
 * of times. Which objects end up sharing a client, cache or monitor is decided entirely by the
 * caller.
 */
package app.injection

import com.daltavel.v5.api.restful.network.service.AccountService
import com.daltavel.v5.api.restful.network.service.AssetsService
import com.daltavel.v5.api.restful.network.service.CovidIntlService
import com.daltavel.v5.api.restful.network.service.CovidWidgetService
import com.daltavel.v5.api.restful.network.service.FocusViewService
import com.daltavel.v5.api.restful.network.service.GeoLocationService
import com.daltavel.v5.api.restful.network.service.IAPService
import com.daltavel.v5.api.restful.network.service.MyNewsRecommendService
import com.daltavel.v5.api.restful.network.service.PianoTrackingService
import com.daltavel.v5.api.restful.network.service.QueryService
import com.daltavel.v5.api.restful.network.service.RecommendService
import com.daltavel.v5.api.restful.network.service.SearchService
import com.daltavel.v5.api.restful.network.service.SubUpgradeSyncService
import com.daltavel.v5.api.restful.network.service.SubscriberTierService
import app.cache.RealmCache
import app.content.ArticleListLoader
import app.content.ContentsInteractor
import app.query.AccountLoginQuery
import app.query.AssetsQueryModel
import app.query.BookmarkQuery
import app.query.CovidIntlRepository
import app.query.CovidWidgetRepository
import app.query.FocusViewRepository
import app.query.ForgetPasswordQuery
import app.query.GeoLocationQuery
import app.query.LoginQuery
import app.query.LogoutQuery
import app.query.MyNewsRecommendUseCase
import app.query.PersonalizationSyncQueryModel
import app.query.PianoTrackingQueryModel
import app.query.PreferenceQuery
import app.query.RecommendQueryModel
import app.query.RegisterQuery
import app.query.ResendActivationUseCase
import app.query.SearchQuery
import app.query.StoreIapInfoUseCase
import app.query.SubUpgradeSyncQueryModel
import app.query.SubscriberTierQuery
import retrofit2.Retrofit
import network.NetworkConnectivityMonitor

/**
 * Every method creates a new instance on each call and caches nothing. Any shared state must
 * arrive through the arguments, so passing the same Retrofit or monitor is what makes instances share
 * it.
 */
class RepositoryModule {
    /**
     * Logout is the one account query built without the connectivity monitor; it gets only the
     * Retrofit and the AccountService.
     */
    fun provideLogoutQuery(
        retrofit: Retrofit,
        accountService: AccountService
    ): LogoutQuery {
        return LogoutQuery(retrofit, accountService)
    }

    /**
     * Resend activation, account login, forgot password, login and register all take Retrofit,
     * AccountService and the monitor, in that order, and pass them straight through to the
     * constructor.
     */
    fun provideResendActivationUseCase(
        retrofit: Retrofit,
        accountService: AccountService,
        networkStateManager: NetworkConnectivityMonitor
    ): ResendActivationUseCase {
        return ResendActivationUseCase(retrofit, accountService, networkStateManager)
    }

    fun provideAccountLoginQuery(
        retrofit: Retrofit,
        accountService: AccountService,
        networkStateManager: NetworkConnectivityMonitor
    ): AccountLoginQuery {
        return AccountLoginQuery(retrofit, accountService, networkStateManager)
    }

    fun provideForgetPasswordQuery(
        retrofit: Retrofit,
        accountService: AccountService,
        networkStateManager: NetworkConnectivityMonitor
    ): ForgetPasswordQuery {
        return ForgetPasswordQuery(retrofit, accountService, networkStateManager)
    }

    /**
     * LoginQuery and AccountLoginQuery receive identical argument lists, so the AccountService and
     * monitor objects given to each are the only link between the two that this module can create.
     */
    fun provideLoginQuery(
        retrofit: Retrofit,
        accountService: AccountService,
        networkStateManager: NetworkConnectivityMonitor
    ): LoginQuery {
        return LoginQuery(retrofit, accountService, networkStateManager)
    }

    fun provideRegisterQuery(
        retrofit: Retrofit,
        accountService: AccountService,
        networkStateManager: NetworkConnectivityMonitor
    ): RegisterQuery {
        return RegisterQuery(retrofit, accountService, networkStateManager)
    }

    /**
     * Takes only the service, with no Retrofit or connectivity monitor, so this query cannot check
     * network state itself.
     */
    fun provideAssetsQueryModel(
        assetsService: AssetsService
    ): AssetsQueryModel {
        return AssetsQueryModel(assetsService)
    }

    /**
     * Besides the network pieces, bookmarks need the ContentsInteractor, which arrives under the
     * parameter name contentsQueryModel and is passed as the third argument.
     */
    fun provideBookmarkQuery(
        retrofit: Retrofit,
        queryService: QueryService,
        contentsQueryModel: ContentsInteractor,
        networkStateManager: NetworkConnectivityMonitor
    ): BookmarkQuery {
        return BookmarkQuery(retrofit, queryService, contentsQueryModel, networkStateManager)
    }

    /**
     * Same four parameters, same order and same target positions as provideBookmarkQuery; a change
     * to one constructor's order does not carry over to the other.
     */
    fun providePersonalizationSyncQueryModel(
        retrofit: Retrofit,
        queryService: QueryService,
        contentsQueryModel: ContentsInteractor,
        networkStateManager: NetworkConnectivityMonitor
    ): PersonalizationSyncQueryModel {
        return PersonalizationSyncQueryModel(
            retrofit,
            queryService,
            contentsQueryModel,
            networkStateManager
        )
    }

    /**
     * The two Covid repositories and the geolocation, Piano tracking, subscriber tier and
     * sub-upgrade sync objects get only their service, like the assets one, with no Retrofit or
     * monitor.
     */
    fun provideCovidIntlRepository(covidIntlService: CovidIntlService): CovidIntlRepository {
        return CovidIntlRepository(covidIntlService)
    }

    fun provideCovidWidgetRepository(covidWidgetService: CovidWidgetService): CovidWidgetRepository {
        return CovidWidgetRepository(covidWidgetService)
    }

    /**
     * Focus view, search and the IAP use case take a Retrofit and their service but no monitor.
     */
    fun provideFocusViewRepository(
        retrofit: Retrofit,
        focusViewService: FocusViewService
    ): FocusViewRepository {
        return FocusViewRepository(retrofit, focusViewService)
    }

    fun provideGeoLocationQuery(geoLocationService: GeoLocationService): GeoLocationQuery {
        return GeoLocationQuery(geoLocationService)
    }

    /**
     * The object built is a StoreIapInfoUseCase, made from the Retrofit and IAPService given.
     */
    fun provideIapRepository(retrofit: Retrofit, iapService: IAPService): StoreIapInfoUseCase {
        return StoreIapInfoUseCase(retrofit, iapService)
    }

    /**
     * My-news recommendations and RecommendQueryModel both take an ArticleListLoader, passed under
     * the name articlesQueryModel; giving both the same loader is the caller's choice.
     */
    fun provideMyNewsRecommendUseCase(
        retrofit: Retrofit,
        myNewsRecommendService: MyNewsRecommendService,
        articlesQueryModel: ArticleListLoader
    ): MyNewsRecommendUseCase {
        return MyNewsRecommendUseCase(retrofit, myNewsRecommendService, articlesQueryModel)
    }

    fun providePianoTrackingRepository(pianoTrackingService: PianoTrackingService): PianoTrackingQueryModel {
        return PianoTrackingQueryModel(pianoTrackingService)
    }

    fun providePreferenceQuery(
        retrofit: Retrofit,
        queryService: QueryService,
        networkStateManager: NetworkConnectivityMonitor
    ): PreferenceQuery {
        return PreferenceQuery(retrofit, queryService, networkStateManager)
    }

    /**
     * The only method here that takes a RealmCache; it goes in as the fourth constructor argument
     * under the parameter name realmDataSource.
     */
    fun provideRecommendQueryModel(
        retrofit: Retrofit,
        recommendService: RecommendService,
        articlesQueryModel: ArticleListLoader,
        realmDataSource: RealmCache
    ): RecommendQueryModel {
        return RecommendQueryModel(retrofit, recommendService, articlesQueryModel, realmDataSource)
    }

    fun provideSearchQuery(
        retrofit: Retrofit,
        searchService: SearchService
    ): SearchQuery {
        return SearchQuery(retrofit, searchService)
    }

    fun provideSubscriberTierRepository(
        subscriberTierService: SubscriberTierService
    ): SubscriberTierQuery {
        return SubscriberTierQuery(subscriberTierService)
    }

    fun provideSubUpgradeSyncRepository(subUpgradeSyncService: SubUpgradeSyncService): SubUpgradeSyncQueryModel {
        return SubUpgradeSyncQueryModel(subUpgradeSyncService)
    }
}
