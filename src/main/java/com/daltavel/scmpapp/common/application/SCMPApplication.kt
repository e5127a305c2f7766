package com.daltavel.scmpapp.common.application

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.collection.ArrayMap
import app.analytics.TrackerManager
import app.analytics2.AnalyticsFactory
import app.analytics2.PreferencesFactory
import app.component.AppComponent
import app.component.ServiceRegistry
import app.component2.AppComponent2
import app.config.HttpCacheConfig
import app.config.RestCacheConfig
import app.content2.TopicSubscriptionManager
import app.di2.AppModule
import app.injection.ApiClientFactory
import app.injection.RetrofitProvider
import app.injection.StorageModule
import app.piano2.PianoConfig
import app.provider.ArticleDisplayModeListener
import app.remoteconfig.ABTestManager
import app.remoteconfig.AdvertManager
import app.remoteconfig.AppConfigLoader
import app.remoteconfig.BillingManager
import app.remoteconfig.BookmarkManager
import app.remoteconfig.CacheCleaner
import app.remoteconfig.CacheManager
import app.remoteconfig.CampaignManager
import app.remoteconfig.EditionConfigManager
import app.remoteconfig.FirebaseRemoteLogManager
import app.remoteconfig.LoginPromotionManager
import app.remoteconfig.MyNewsScheduler
import app.remoteconfig.PersonalizationManager
import app.remoteconfig.PianoManager2
import app.remoteconfig.RemoteConfigManager
import mf.AccountManager
import app.remoteconfig.V4MigrationHelper
import app.remoteconfig.VersionCheckDialog
import app.settings.ToggleSettings
import app.settings.UserPreferences
import app.settings.UserSettings
import com.daltavel.scmpapp.R
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.piano.android.api.PianoClient
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import java.io.File
import java.lang.ref.WeakReference
import network.NetworkConnectivityMonitor

/**
 * The Application that the manifest names. It builds the two component graphs when the process
 * starts: [appComponent] holds the managers and settings, [dataComponent] the loaders, queries and
 * repositories that they and the screens read. The managers below are filled in by
 * [AppComponent2.setApplication].
 */
class SCMPApplication : Application() {

    lateinit var userPreferences: UserPreferences
    lateinit var toggleSettings: ToggleSettings
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    lateinit var remoteConfigManager: RemoteConfigManager
    lateinit var appConfigLoader: AppConfigLoader
    lateinit var cacheCleaner: CacheCleaner
    lateinit var topicSubscriptionManager: TopicSubscriptionManager
    lateinit var editionConfigManager: EditionConfigManager
    lateinit var versionCheckDialog: VersionCheckDialog
    lateinit var sessionManager: AccountManager
    lateinit var v4MigrationHelper: V4MigrationHelper
    lateinit var trackerManager: TrackerManager
    lateinit var networkConnectivityMonitor: NetworkConnectivityMonitor
    lateinit var cacheManager: CacheManager
    lateinit var bookmarkManager: BookmarkManager
    lateinit var personalizationManager: PersonalizationManager
    lateinit var loginPromotionManager: LoginPromotionManager
    lateinit var abTestManager: ABTestManager
    lateinit var advertManager: AdvertManager
    lateinit var pianoClient: PianoClient
    lateinit var pianoManager: PianoManager2
    lateinit var billingManager: BillingManager
    lateinit var myNewsScheduler: MyNewsScheduler
    lateinit var campaignManager: CampaignManager
    lateinit var firebaseRemoteLogManager: FirebaseRemoteLogManager

    val userSettings: UserSettings get() = appComponent.userSettings

    /** The reader's preferences, as the video settings screen names them. */
    val appSettings: UserPreferences get() = userPreferences

    /** The remote config manager, as the More screen names it. */
    val configManager: RemoteConfigManager get() = remoteConfigManager

    /** Whether the menu shows the subscription promotion: a promo code with its products loaded. */
    val isPromoEnabled: Boolean get() = billingManager.isPromoActive()

    /** The API endpoint the settings point the article requests at. */
    val apiEndpoint: String get() = userPreferences.getEndpoint()

    override fun onCreate() {
        super.onCreate()
        instance = this
        launchTime = System.currentTimeMillis()
        registerActivityLifecycleCallbacks(ActivityTracker)
        // The Firebase and Facebook start-up providers do this before onCreate on a device; a host
        // that starts no providers (Robolectric) leaves it to these calls, which keep what is there.
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        Realm.init(this)
        dataComponent = createDataComponent()
        appComponent = AppComponent2.builder()
            .appModule(AppModule(this))
            .analyticsFactory(AnalyticsFactory(this, contentBaseUrl(), packageName))
            .preferencesFactory(PreferencesFactory(this))
            .pianoConfig(PianoConfig(this, packageName))
            .build()
        appComponent.setApplication(this)
        cacheCleaner.initializeCache(this)
        loadRemoteConfig()
        billingManager.startBillingSetup()
        campaignManager.setup()
    }

    /**
     * Applies the remote config that the home rails, menus and paywalls are read from: the defaults
     * in R.xml.remote_config_default first, then what a fetch brings (a failed fetch keeps them).
     */
    private fun loadRemoteConfig() {
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default)
            .continueWithTask {
                applyRemoteConfig()
                firebaseRemoteConfig.fetchAndActivate()
            }
            .addOnCompleteListener { applyRemoteConfig() }
    }

    /** Stores the remote config's values and parses them again; the editions are read from them too. */
    private fun applyRemoteConfig() {
        remoteConfigManager.saveFirebaseConfig(firebaseRemoteConfig)
        remoteConfigManager.remoteConfigMap = remoteConfigManager.getLocalFirebaseConfig()
        remoteConfigManager.refreshAllConfigs()
        editionConfigManager.setRemoteConfig(ArrayMap<String, Any>().apply { putAll(remoteConfigManager.remoteConfigMap.orEmpty()) })
        editionConfigManager.fetchRemoteConfig()
    }

    /** Starts a session of use from the splash screen: the launch is timed again from now. */
    fun initAppSession() {
        launchTime = System.currentTimeMillis()
    }

    /**
     * Refreshes what the store and the account say of the reader's purchase, which linking it
     * reads, then calls [onUpdated].
     */
    fun updateConsentList(onUpdated: () -> Unit) {
        billingManager.refreshPurchaseState()
        onUpdated()
    }

    /** Marks [activity] as the one in front, for a screen that comes back without resuming it. */
    fun updateActivity(activity: Activity?) {
        currentActivityReference = activity?.let { WeakReference(it) }
    }

    private fun createDataComponent(): ServiceRegistry {
        val baseUrl = contentBaseUrl()
        val graphqlUrl = baseUrl + "graphql"
        return AppComponent.builder()
            .setAppModule(ArticleDisplayModeListener(File(cacheDir, HttpCacheConfig.INSTANCE.name), HttpCacheConfig.INSTANCE.maxSize))
            .setDataModule(ApiClientFactory(RestCacheConfig, false, graphqlUrl to "", graphqlUrl to "", graphqlUrl to "", graphqlUrl to ""))
            .setAnalyticsModule(StorageModule(this, Realm.getDefaultInstance()))
            .setConfigModule(RetrofitProvider(RestCacheConfig, baseUrl, baseUrl, baseUrl, baseUrl, baseUrl to ""))
            .setStorageModule(PreferencesFactory(this))
            .build()
    }

    /**
     * Tracks the activity in front and when the app last went to the background, where it
     * schedules the My News reminders.
     */
    private object ActivityTracker : ActivityLifecycleCallbacks {
        private var startedActivities = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            startedActivities++
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivityReference = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
            if (startedActivities == 0) {
                backgroundTime = System.currentTimeMillis()
                // The My News reminders count the days from the reader's last visit.
                instance.myNewsScheduler.scheduleMyNews()
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivityReference?.get() == activity) {
                currentActivityReference = null
            }
        }
    }

    companion object {
        @JvmStatic
        lateinit var instance: SCMPApplication
            private set

        @JvmStatic
        lateinit var appComponent: AppComponent2
            private set

        @JvmStatic
        lateinit var dataComponent: ServiceRegistry
            private set

        /** Holds the subscriptions that live as long as the process. */
        @JvmStatic
        val disposeBag = CompositeDisposable()

        /** When the process started; HomeActivity sets it to -1 once it has tracked the launch. */
        @JvmStatic
        var launchTime = -1L

        @JvmStatic
        var openFromDeepLink = false

        @JvmStatic
        var isIapInfoSkipped = false

        @JvmStatic
        var currentActivityReference: WeakReference<Activity>? = null
            private set

        private var backgroundTime = 0L

        /**
         * The content server's base URL, read from the system property content.baseUrl so that a
         * run can point it at the content stand-in on this machine.
         */
        @JvmStatic
        fun contentBaseUrl(): String = System.getProperty("content.baseUrl", "http://localhost:8080/")

        /** False in a debuggable build. */
        @JvmStatic
        fun isProduction(): Boolean = instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0

        /** True in a debuggable build, where the debuggable flag is set. */
        @JvmStatic
        fun isFlagSet(): Boolean = !isProduction()

        /** True once the app has stayed in the background longer than [idleTime] milliseconds. */
        @JvmStatic
        fun isCacheExpired(idleTime: Long): Boolean {
            return backgroundTime > 0 && System.currentTimeMillis() - backgroundTime > idleTime
        }

        /**
         * Drops what was loaded for the current edition: a fresh data component starts with empty
         * caches, and the subscriptions of the old one are disposed.
         */
        @JvmStatic
        fun resetState() {
            disposeBag.clear()
            dataComponent = instance.createDataComponent()
        }
    }

    /** The content events the home screens follow. */
    fun getContentRepository(): app.content.ContentRepository = appComponent.contentRepository()

    /** The menu and rail sections of the edition in use. */
    fun getMenuEditionStore(): app.remoteconfig.MenuEditionStore = appComponent.menuEditionStore()
}
