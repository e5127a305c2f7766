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
import fo.c0_2

/**
 * Each method turns an interface into an implementation through retrofit.c. The URL and headers
 * used are decided by which builder and client produced the c0_2 that is passed in.
 */
class ServiceModule {
    fun provideAccountService(retrofit: c0_2): AccountService {
        return retrofit.c(AccountService::class.java)
    }
    fun provideAssetsService(retrofit: c0_2): AssetsService {
        return retrofit.c(AssetsService::class.java)
    }

    fun provideCovidIntlService(retrofit: c0_2): CovidIntlService {
        return retrofit.c(CovidIntlService::class.java)
    }

    fun provideCovidWidgetService(retrofit: c0_2): CovidWidgetService {
        return retrofit.c(CovidWidgetService::class.java)
    }

    fun provideFocusViewService(retrofit: c0_2): FocusViewService {
        return retrofit.c(FocusViewService::class.java)
    }

    /**
     * With signedClient, apiKey is added by request path, not by service type. A service on a
     * non-matching path gets no key even here.
     */
    fun provideGeoLocationService(retrofit: c0_2): GeoLocationService {
        return retrofit.c(GeoLocationService::class.java)
    }

    /**
     * The x-hmac-token header depends on the request path containing app/v3/iap/create and on a
     * non-null body. The service type alone does not add it.
     */
    fun provideIapService(retrofit: c0_2): IAPService {
        return retrofit.c(IAPService::class.java)
    }

    fun provideMyNewsRecommendService(retrofit: c0_2): MyNewsRecommendService {
        return retrofit.c(MyNewsRecommendService::class.java)
    }

    fun providePianoTrackingService(retrofit: c0_2): PianoTrackingService {
        return retrofit.c(PianoTrackingService::class.java)
    }

    fun provideQueryService(retrofit: c0_2): QueryService {
        return retrofit.c(QueryService::class.java)
    }

    fun provideRecommendService(retrofit: c0_2): RecommendService {
        return retrofit.c(RecommendService::class.java)
    }

    fun provideSearchService(retrofit: c0_2): SearchService {
        return retrofit.c(SearchService::class.java)
    }

    fun provideSubscriberTierService(retrofit: c0_2): SubscriberTierService {
        return retrofit.c(SubscriberTierService::class.java)
    }

    fun provideSubUpgradeSyncService(retrofit: c0_2): SubUpgradeSyncService {
        return retrofit.c(SubUpgradeSyncService::class.java)
    }
}
