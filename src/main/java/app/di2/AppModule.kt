/*
 * Dagger module that binds the application object and its context, then builds one scoped instance
 * of each app-wide manager, repository and preference store. Most providers take no arguments and
 * only construct their type. The rest draw on the application or Context bound here, and
 * provideAccountManager combines a SecurityDataStore with the login and registration repositories
 * from this module. Every other provider is @Singleton, so each object is created on first request
 * and reused for the life of the component.
 */
package app.di2

import android.content.Context
import app.analytics.FacebookEventTracker
import app.analytics.RecommendTracker
import app.deeplink.ArticleUrlResolver
import app.remoteconfig.ABTestManager
import app.remoteconfig.AdvertManager
import app.remoteconfig.AppConfigLoader
import app.remoteconfig.ArticleRepository
import app.remoteconfig.BillingManager
import app.remoteconfig.BookmarkManager
import app.remoteconfig.CacheCleaner
import app.remoteconfig.CacheManager
import app.remoteconfig.CampaignManager
import app.remoteconfig.EventDispatcher2
import app.remoteconfig.FirebaseRemoteLogManager
import app.remoteconfig.FloatingVideoManager
import app.remoteconfig.LoadingOverlay
import app.remoteconfig.LoginPromotionManager
import app.remoteconfig.LoginRepository
import app.remoteconfig.MediaCacheManager
import app.remoteconfig.MyNewsScheduler
import app.remoteconfig.NewslettersManager
import app.remoteconfig.PersonalizationManager
import app.remoteconfig.PianoManager2
import app.remoteconfig.RailManager
import app.remoteconfig.RegistrationRepository
import app.remoteconfig.RemoteConfigManager
import app.remoteconfig.SectionSelector
import mf.AccountManager
import app.remoteconfig.SnackbarHelper
import app.remoteconfig.V4MigrationHelper
import app.remoteconfig.VersionCheckDialog
import app.security.storage.SecurityDataStore
import app.settings.AppInfo
import app.settings.ToggleSettings
import app.settings.UserPreferences
import app.settings.UserSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.manager.SearchManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val app: SCMPApplication) {

    /**
     * This provider is unscoped, yet it always returns the same held object, so every
     * SCMPApplication injection, including provideBilling and the trackers below, receives one
     * instance.
     */
    @Provides
    fun provideApplication(): SCMPApplication {
        return app
    }

    /**
     * Each Context parameter in these modules resolves here, so UserPreferences,
     * V4MigrationHelper, SecurityDataStore and the notification managers all receive the
     * application context rather than an activity.
     */
    @Provides
    fun provideAppContext(): Context {
        return app.applicationContext
    }

    /**
     * FirebaseCrashlytics.getInstance() returns the default app's shared instance, which is
     * wrapped once per component.
     */
    @Provides
    @Singleton
    fun provideCrashReporter(): FirebaseRemoteLogManager = FirebaseRemoteLogManager(FirebaseCrashlytics.getInstance())

    /**
     * UserPreferences is assignable to AppInfo, ToggleSettings and UserSettings. Each of these
     * four providers constructs its own UserPreferences, so injecting two of these types yields
     * two separate objects, while each type alone stays single per component.
     */
    @Provides
    @Singleton
    fun provideStorage(context: Context): AppInfo = UserPreferences(context)

    @Provides
    @Singleton
    fun provideSettings(context: Context): ToggleSettings = UserPreferences(context)

    @Provides
    @Singleton
    fun providePreferences(context: Context): UserSettings = UserPreferences(context)

    @Provides
    @Singleton
    fun provideAppPreference(context: Context): UserPreferences = UserPreferences(context)


    /**
     * Dagger binds by return type only, so any request for PianoManager2 gets this instance
     * whatever the method is called, and the same holds for the providers below.
     */
    @Provides
    @Singleton
    fun provideDataRepository(): PianoManager2 = PianoManager2()

    @Provides
    @Singleton
    fun provideCacheCleaner(): CacheCleaner = CacheCleaner()

    @Provides
    @Singleton
    fun provideArticleRepository(): ArticleRepository = ArticleRepository()

    @Provides
    @Singleton
    fun provideSearchManager(): SearchManager = SearchManager()

    @Provides
    @Singleton
    fun provideNewslettersManager(): NewslettersManager = NewslettersManager()

    @Provides
    @Singleton
    fun provideArticleUrlResolver(): ArticleUrlResolver = ArticleUrlResolver()

    @Provides
    @Singleton
    fun provideBookmarkManager(): BookmarkManager = BookmarkManager()

    @Provides
    @Singleton
    fun provideLanguageHelper(): CampaignManager = CampaignManager()

    @Provides
    @Singleton
    fun provideLoadingOverlay(): LoadingOverlay = LoadingOverlay()

    @Provides
    @Singleton
    fun provideCacheManager(): CacheManager = CacheManager()

    @Provides
    @Singleton
    fun provideMediaHelper(): PersonalizationManager = PersonalizationManager()

    @Provides
    @Singleton
    fun provideLoginPromotionManager(): LoginPromotionManager = LoginPromotionManager()

    @Provides
    @Singleton
    fun provideRailManager(): RailManager = RailManager()

    @Provides
    @Singleton
    fun provideRemoteConfigManager(): RemoteConfigManager = RemoteConfigManager()

    @Provides
    @Singleton
    fun provideErrorTracker(): SectionSelector = SectionSelector()

    @Provides
    @Singleton
    fun provideFeedManager(): SnackbarHelper = SnackbarHelper()

    @Provides
    @Singleton
    fun provideProfileManager(): EventDispatcher2 = EventDispatcher2()

    /**
     * This LoginRepository and the RegistrationRepository below are the same instances passed to
     * provideAccountManager, so any state they hold is shared with AccountManager.
     */
    @Provides
    @Singleton
    fun provideUserLoginHelper(): LoginRepository = LoginRepository()

    @Provides
    @Singleton
    fun provideUserRegisterHelper(): RegistrationRepository = RegistrationRepository()

    @Provides
    @Singleton
    fun provideBilling(application: SCMPApplication): AdvertManager =
        AdvertManager(application)

    @Provides
    @Singleton
    fun provideCoreManager(application: SCMPApplication): MyNewsScheduler = MyNewsScheduler(application)

    @Provides
    @Singleton
    fun provideAdHelper(): ABTestManager = ABTestManager()

    @Provides
    @Singleton
    fun provideSubscriptionHelper(): MediaCacheManager = MediaCacheManager()

    @Provides
    @Singleton
    fun provideDeepLinkHelper(): AppConfigLoader = AppConfigLoader()

    @Provides
    @Singleton
    fun provideNotificationStore(): VersionCheckDialog = VersionCheckDialog()

    @Provides
    @Singleton
    fun provideV4MigrationHelper(
        context: Context
    ): V4MigrationHelper = V4MigrationHelper(context)

    /**
     * This combines the SecurityDataStore from SecurityBoxModule with the two repositories above.
     * All three are scoped, so AccountManager shares them with every other consumer.
     */
    @Provides
    @Singleton
    fun provideAccountManager(
        securityBox: SecurityDataStore,
        userLoginHelper: LoginRepository,
        userRegisterHelper: RegistrationRepository,
    ): AccountManager = AccountManager(
        securityBox,
        userLoginHelper,
        userRegisterHelper,
    )

    @Provides
    @Singleton
    fun provideWebViewHelper(): FloatingVideoManager = FloatingVideoManager()

    /**
     * RecommendTracker, FacebookEventTracker and BillingManager from this module are also inputs
     * to TrackerModule's TrackerManager, which therefore receives these exact instances.
     */
    @Singleton
    @Provides
    fun provideAiTracking(application: SCMPApplication): RecommendTracker = RecommendTracker(application)

    @Singleton
    @Provides
    fun provideFacebookTracking(application: SCMPApplication): FacebookEventTracker = FacebookEventTracker(application)

    @Singleton
    @Provides
    fun provideBillingManager(application: SCMPApplication): BillingManager =
        BillingManager(
            application
        )
}
