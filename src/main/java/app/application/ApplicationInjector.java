/*
 * Static setters copy each dependency straight into a field of the SCMPApplication instance passed
 * in, with no checks or wrapping. A null argument is stored as null, and a repeated call replaces
 * the earlier value. Each setter writes a different field, so the calls can run in any order
 * without overwriting one another. The direct assignments compile only because those fields are
 * visible to this package.
 */
package app.application;

import app.analytics.TrackerManager;
import app.content2.TopicSubscriptionManager;
import app.remoteconfig.ABTestManager;
import app.remoteconfig.AdvertManager;
import app.remoteconfig.AppConfigLoader;
import app.remoteconfig.BillingManager;
import app.remoteconfig.BookmarkManager;
import app.remoteconfig.CacheCleaner;
import app.remoteconfig.CacheManager;
import app.remoteconfig.CampaignManager;
import app.remoteconfig.EditionConfigManager;
import app.remoteconfig.FirebaseRemoteLogManager;
import app.remoteconfig.LoginPromotionManager;
import app.remoteconfig.MyNewsScheduler;
import app.remoteconfig.PersonalizationManager;
import app.remoteconfig.PianoManager2;
import app.remoteconfig.RemoteConfigManager;
import mf.AccountManager;
import app.remoteconfig.V4MigrationHelper;
import app.remoteconfig.VersionCheckDialog;
import app.settings.ToggleSettings;
import app.settings.UserPreferences;
import com.daltavel.scmpapp.common.application.SCMPApplication;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.piano.android.api.PianoClient;
import network.NetworkConnectivityMonitor;

/**
 * Sets the managers that the app component hands to the application object, one field each.
 */
public final class ApplicationInjector {
    /**
     * Private, so that the class is only ever used through its static setters and no instance is
     * created outside it.
     */
    private ApplicationInjector() {
    }

    /**
     * The target instance is the first parameter of every setter here and is not checked, so a
     * null instance throws a NullPointerException at the assignment.
     */
    public static void injectUserPreferences(SCMPApplication instance, UserPreferences userPreferences) {
        instance.userPreferences = userPreferences;
    }

    public static void injectToggleSettings(SCMPApplication instance, ToggleSettings toggleSettings) {
        instance.toggleSettings = toggleSettings;
    }

    /**
     * The remote config object and the RemoteConfigManager below go into two separate fields, and
     * setting one leaves the other as it was.
     */
    public static void injectFirebaseRemoteConfig(SCMPApplication instance, FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static void injectRemoteConfigManager(SCMPApplication instance, RemoteConfigManager remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }

    public static void injectAppConfigLoader(SCMPApplication instance, AppConfigLoader appConfigLoader) {
        instance.appConfigLoader = appConfigLoader;
    }

    public static void injectCacheCleaner(SCMPApplication instance, CacheCleaner cacheCleaner) {
        instance.cacheCleaner = cacheCleaner;
    }

    public static void injectTopicSubscriptionManager(SCMPApplication instance, TopicSubscriptionManager topicSubscriptionManager) {
        instance.topicSubscriptionManager = topicSubscriptionManager;
    }

    public static void injectEditionConfigManager(SCMPApplication instance, EditionConfigManager editionConfigManager) {
        instance.editionConfigManager = editionConfigManager;
    }

    public static void injectVersionCheckDialog(SCMPApplication instance, VersionCheckDialog versionCheckDialog) {
        instance.versionCheckDialog = versionCheckDialog;
    }

    /**
     * The parameter type is AccountManager from package mf, while the method and field keep the
     * name sessionManager. The field's declared type must accept an AccountManager for this
     * assignment to compile.
     */
    public static void injectSessionManager(SCMPApplication instance, AccountManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectV4MigrationHelper(SCMPApplication instance, V4MigrationHelper v4MigrationHelper) {
        instance.v4MigrationHelper = v4MigrationHelper;
    }

    public static void injectTrackerManager(SCMPApplication instance, TrackerManager trackerManager) {
        instance.trackerManager = trackerManager;
    }

    /**
     * NetworkConnectivityMonitorFactory builds a new monitor on every get(), so this field holds
     * exactly the instance the caller passed, not a shared one.
     */
    public static void injectNetworkConnectivityMonitor(SCMPApplication instance, NetworkConnectivityMonitor networkConnectivityMonitor) {
        instance.networkConnectivityMonitor = networkConnectivityMonitor;
    }

    public static void injectCacheManager(SCMPApplication instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectBookmarkManager(SCMPApplication instance, BookmarkManager bookmarkManager) {
        instance.bookmarkManager = bookmarkManager;
    }

    public static void injectPersonalizationManager(SCMPApplication instance, PersonalizationManager personalizationManager) {
        instance.personalizationManager = personalizationManager;
    }

    public static void injectLoginPromotionManager(SCMPApplication instance, LoginPromotionManager loginPromotionManager) {
        instance.loginPromotionManager = loginPromotionManager;
    }

    public static void injectABTestManager(SCMPApplication instance, ABTestManager abTestManager) {
        instance.abTestManager = abTestManager;
    }

    public static void injectAdvertManager(SCMPApplication instance, AdvertManager advertManager) {
        instance.advertManager = advertManager;
    }

    /**
     * The PianoClient and the PianoManager2 arrive through separate calls into separate fields, so
     * a caller must make both calls to set both.
     */
    public static void injectPianoClient(SCMPApplication instance, PianoClient pianoClient) {
        instance.pianoClient = pianoClient;
    }

    /**
     * The method name carries the suffix 2 of its type, but the value is written to the field
     * pianoManager.
     */
    public static void injectPianoManager2(SCMPApplication instance, PianoManager2 pianoManager) {
        instance.pianoManager = pianoManager;
    }

    public static void injectBillingManager(SCMPApplication instance, BillingManager billingManager) {
        instance.billingManager = billingManager;
    }

    public static void injectMyNewsScheduler(SCMPApplication instance, MyNewsScheduler myNewsScheduler) {
        instance.myNewsScheduler = myNewsScheduler;
    }

    public static void injectCampaignManager(SCMPApplication instance, CampaignManager campaignManager) {
        instance.campaignManager = campaignManager;
    }

    /**
     * Like every setter here, this does nothing beyond the one assignment, so any code in the
     * application that reads this field sees the value only after this call has run.
     */
    public static void injectFirebaseRemoteLogManager(SCMPApplication instance, FirebaseRemoteLogManager firebaseRemoteLogManager) {
        instance.firebaseRemoteLogManager = firebaseRemoteLogManager;
    }
}
