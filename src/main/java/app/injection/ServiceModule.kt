/*
 * Turns each of fourteen API interfaces into a working implementation by passing its class to
 * Retrofit.create. Every call returns a new proxy and nothing is cached; the methods are
 * independent, so one interface created from two Retrofit instances gives two implementations
 * aimed at different hosts.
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
import retrofit2.Retrofit

/**
 * Each method turns an interface into an implementation through retrofit.c. The URL and headers
 * used are decided by which builder and client produced the Retrofit that is passed in.
 */
class ServiceModule {
    fun provideAccountService(retrofit: Retrofit): AccountService {
        // create checks that the class is an interface; unless the Retrofit was built with
        // validateEagerly, a bad method annotation fails on that method's first call rather than
        // here.
        return retrofit.create(AccountService::class.java)
    }
    fun provideAssetsService(retrofit: Retrofit): AssetsService {
        return retrofit.create(AssetsService::class.java)
    }

    fun provideCovidIntlService(retrofit: Retrofit): CovidIntlService {
        return retrofit.create(CovidIntlService::class.java)
    }

    fun provideCovidWidgetService(retrofit: Retrofit): CovidWidgetService {
        return retrofit.create(CovidWidgetService::class.java)
    }

    fun provideFocusViewService(retrofit: Retrofit): FocusViewService {
        return retrofit.create(FocusViewService::class.java)
    }

    fun provideGeoLocationService(retrofit: Retrofit): GeoLocationService {
        // Geolocation requests to paths containing /gloc/v1 get the apiKey header only if this
        // Retrofit uses signedClient; search and subscriber tier paths work the same way.
        return retrofit.create(GeoLocationService::class.java)
    }

    fun provideIapService(retrofit: Retrofit): IAPService {
        // A request to a path containing app/v3/iap/create is HMAC-signed only when the Retrofit
        // passed here was built with signedClient.
        return retrofit.create(IAPService::class.java)
    }

    fun provideMyNewsRecommendService(retrofit: Retrofit): MyNewsRecommendService {
        return retrofit.create(MyNewsRecommendService::class.java)
    }

    fun providePianoTrackingService(retrofit: Retrofit): PianoTrackingService {
        return retrofit.create(PianoTrackingService::class.java)
    }

    fun provideQueryService(retrofit: Retrofit): QueryService {
        // QueryService is a parameter of the bookmark, personalization sync and preference queries
        // in RepositoryModule.
        return retrofit.create(QueryService::class.java)
    }

    fun provideRecommendService(retrofit: Retrofit): RecommendService {
        return retrofit.create(RecommendService::class.java)
    }

    fun provideSearchService(retrofit: Retrofit): SearchService {
        return retrofit.create(SearchService::class.java)
    }

    fun provideSubscriberTierService(retrofit: Retrofit): SubscriberTierService {
        return retrofit.create(SubscriberTierService::class.java)
    }

    fun provideSubUpgradeSyncService(retrofit: Retrofit): SubUpgradeSyncService {
        return retrofit.create(SubUpgradeSyncService::class.java)
    }
}
