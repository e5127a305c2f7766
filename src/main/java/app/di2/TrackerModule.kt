/*
 * Dagger module that assembles the single TrackerManager from eleven collaborators, so every
 * tracking call site shares one manager and, through it, one instance of each tracker.
 * BillingManager, AccountManager, UserPreferences and the recommend and Facebook trackers are the
 * scoped objects from AppModule, and BatchProfileManager comes from NotificationModule.
 */
package app.di2

import analytics.AnalyticsTracker
import analytics.AppsFlyerTracker
import analytics.FirebaseTracker
import analytics.GoogleAnalyticsTracker
import app.analytics.FacebookEventTracker
import app.analytics.RecommendTracker
import app.analytics.TrackerManager
import app.batch.BatchProfileManager
import app.remoteconfig.BillingManager
import app.remoteconfig.RemoteConfigManager
import mf.AccountManager
import app.settings.UserPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TrackerModule {


    /**
     * The arguments are passed to the constructor by position, so their order here must follow
     * TrackerManager's parameter list. The parameter names have no effect on which binding Dagger
     * supplies.
     */
    @Provides
    @Singleton
    fun provideTrackerManager(
        gaHelper: GoogleAnalyticsTracker,
        aiTrackingHelper: RecommendTracker,
        firebaseManager: RemoteConfigManager,
        firebaseAnalyticsHelper: FirebaseTracker,
        appsFlyerHelper: AppsFlyerTracker,
        facebookTrackingHelper: FacebookEventTracker,
        mirrorHelper: AnalyticsTracker,
        billingManager: BillingManager,
        accountManager: AccountManager,
        appPreference: UserPreferences,
        batchNotificationHelper: BatchProfileManager,
    ): TrackerManager =
        TrackerManager(
            gaHelper,
            aiTrackingHelper,
            firebaseManager,
            firebaseAnalyticsHelper,
            appsFlyerHelper,
            facebookTrackingHelper,
            mirrorHelper,
            billingManager,
            accountManager,
            appPreference,
            batchNotificationHelper
        )
}
