/*
 * Runs the app launch screen and picks where to go next. onCreate installs the system splash with
 * a fade-out, starts the session and triggers bookmark, personalization, profile and config loads.
 * initDataBinding waits for a usable config plus the ePaper access check, or for a timeout, before
 * willGoToHome chooses between the locked flow, onboarding or home. onResume clears notification
 * badges and sends at most one notification-centre check per day. onDestroy reports how long the
 * screen lived.
 */
package com.daltavel.scmpapp.view.activity

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateInterpolator
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.analytics.NotificationEvent2
import app.analytics.SplashDurationEvent
import app.analytics.SplashScreenEvent
import app.analytics.trackFaEvent
import app.date.formatDate
import app.date.newThreadToUi
import state.DataLoadState
import state.value
import app.config.PromptType
import app.deeplink.createOnboardingIntent
import app.deeplink.finishAllWithTransition
import app.deeplink.startActivitySafely
import app.remoteconfig.AppConfigLoader
import app.remoteconfig.BookmarkManager
import app.remoteconfig.PersonalizationManager
import app.ui.app
import app.ui.appSettings
import app.ui.isInstantApp
import app.ui.toSlug
import app.files.FileUtils
import logging.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import com.daltavel.scmpapp.common.application.SCMPApplication
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity() {

    private val appInitial by lazy { SCMPApplication.appComponent.toggleSettings }
    private val bookmarkManager: BookmarkManager by lazy { SCMPApplication.appComponent.bookmarkManager }
    private val personalizationManager: PersonalizationManager by lazy { SCMPApplication.appComponent.personalizationManager }
    private val advertManager by lazy { SCMPApplication.appComponent.advertManager }
    private val appConfigManager: AppConfigLoader by lazy { SCMPApplication.appComponent.appConfigLoader }

    private var loadingStateDisposable: Disposable? = null
    val firebaseRemoteLogManager by lazy { SCMPApplication.appComponent.firebaseRemoteLogManager }

    /**
     * Set at the start of onCreate and at onDestroy; their difference is the splash duration that
     * gets logged and tracked.
     */
    private var splashStartTime = 0L
    private var splashEndTime = 0L

    private fun checkUpdateForUserProfile() {
        // Runs only when a stored profile exists. On Success, tokens, profile and WebView cookies
        // are updated in that order. The subscription goes into the application-wide disposeBag,
        // so it keeps running after this activity is destroyed.
        accountManager.getUserProfile()?.let { profile ->
            accountManager.updateUserProfileFromSocialObservable(profile)
                ?.newThreadToUi()
                ?.subscribe {
                    if (it is DataLoadState.Success) {
                        val updatedProfile = it.value
                        accountManager.saveSessionTokens(updatedProfile)
                        accountManager.saveUserProfile(updatedProfile, trackLoginMessage = "Splash - User profile should be updated")
                        accountManager.syncWebViewCookies(accountManager.app.userPreferences.getEndpoint())
                    }
                }?.addTo(SCMPApplication.disposeBag)
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {

        // Installed before super.onCreate. The exit fades the splash view's alpha to 0 over 500
        // ms; AnticipateInterpolator first moves slightly the other way before the fade.
        installSplashScreen().setOnExitAnimationListener { splashScreenView ->
            val slideUp = ObjectAnimator.ofFloat(
                splashScreenView.view,
                View.ALPHA,
                0f
            )
            slideUp.interpolator = AnticipateInterpolator()
            slideUp.duration = 500
            slideUp.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Removes the splash view only after the fade has fully finished, so it does
                    // not vanish abruptly.
                    splashScreenView.remove()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            slideUp.start()
        }

        // Taken before super.onCreate, so the base class setup counts toward the measured splash
        // time.
        splashStartTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)

        app.initAppSession()

        // Finish if the activity was brought to the front.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            // Returning here skips the bookmark, personalization, profile and config loads;
            // initAppSession has already run by this point.
            return
        }

        initBookmark()
        initPersonalization()

        checkUpdateForUserProfile()
        appConfigManager.loadRemoteAppConfig()
        appConfigManager.loadRosettaAppConfig()
    }

    override fun initDataBinding() {
        // If the config stream emits no item within 300 ms it times out, and the screen goes on
        // without waiting longer. combineLatest needs one
        // item from each source that passes the filters before willGoToHome runs, and calls it
        // again on each later emission.
        val waitForMaximum = 300L
        // A user without a profile is checked with an empty Piano token. Any error from either
        // source, including the timeout, ends combineLatest. The error handler then routes once,
        // unless the activity is already finishing.
        Observables.combineLatest(
            appConfigManager.appConfigSubject
                .timeout(waitForMaximum, TimeUnit.MILLISECONDS)
                .newThreadToUi()
                .filter { // If failed, skip it.
                    it.entityJson != null
                }
                .filter { // If already updated, skip it.
                    !it.isInitialize
                },
            pianoManager.checkEPaperAccess(accountManager.getUserProfile()?.userTokenForPiano ?: "")
        ).subscribe({
            willGoToHome()
        }, {
            // No new config within the wait: go on with the one there is.
            if (!isFinishing) willGoToHome()
        }).addTo(disposeBag)
    }

    /**
     * Fires when the stored time is 0 or at least one whole day has passed. Integer division means
     * 23 h 59 m gives 0 and does not fire, while 24 h gives 1 and does. Before returning true, it
     * stores today's date at 00:00:00 with the current milliseconds kept.
     */
    private fun shouldFireNotificationCenterAutoCheck(): Boolean {
        return if ( // Last check time has not been set yet
            app.userPreferences.getLastSendNotificationCenterAutoCheckTime2() == 0L ||
            // Last check time has passed for more than one day
            (System.currentTimeMillis() - app.userPreferences.getLastSendNotificationCenterAutoCheckTime2()) / 86400000L >= 1
        ) {
            // Reset the last check time to avoid fire notification center check again
            app.userPreferences.setLastSendNotificationCenterAutoCheckTime(Calendar.getInstance().apply {
                time = Date()
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }.time.time)
            true
        } else {
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // clear notification badges
        if (app.userPreferences.getAppIconNotificationCount2() > 0) {
            _trackerManager.trackEvent(NotificationEvent2.NotificationsBadgeEvent())
            _trackerManager.resetNotificationBadge()
            app.userPreferences.setAppIconNotificationCount(0)
        }
        if (shouldFireNotificationCenterAutoCheck()) {
            // Subscribed topics are turned into slugs and joined with "/" in the order
            // getSubscribedTopics returns them.
            _trackerManager.trackNotificationCenterAutoCheck(
                pushNoticeManager.getSubscribedTopics().map { it.toSlug() }.joinToString("/")
            )
        }
    }

    override fun onDestroy() {
        loadingStateDisposable?.dispose()

        // If the bottom dialog is showing, dismiss it.
        if (advertManager.bottomSheet?.isShowing == true) {
            advertManager.bottomSheet?.dismiss()
        }

        // Measured from onCreate to onDestroy, so it also covers the early finish when the
        // activity was brought to the front.
        splashEndTime = System.currentTimeMillis()
        Logger.log("[SplashTime]" + (splashEndTime - splashStartTime))
        trackSplashTimeGA(splashStartTime, splashEndTime)
        super.onDestroy()
    }

    private fun trackSplashTimeGA(start: Long, end: Long) {
        // For example, start 1000 and end 3500 give 2500 ms, sent to both trackers.
        val duration = end - start
        _trackerManager.trackEvent(SplashDurationEvent(duration))
        _trackerManager.trackFaEvent(SplashScreenEvent.SplashScreenSysEvent(duration))
    }

    /**
     * Each onboarding opener starts the onboarding intent with its prompt type and then finishes,
     * so the splash is not left on the back stack.
     */
    private fun openWelcomePage() {
        this.startActivitySafely(
            createOnboardingIntent(PromptType.WELCOME)
        )
        finish()
    }

    private fun openFreeTrailPage() {
        this.startActivitySafely(
            createOnboardingIntent(PromptType.FREE_TRAIL)
        )
        finish()
    }

    private fun openFreeTrailLoginPage() {
        this.startActivitySafely(
            createOnboardingIntent(PromptType.FREE_TRIAL_LOGIN)
        )
        finish()
    }

    private fun v6OnBoardingFlow() {
        if (appInitial.isVisible &&
            !isInstantApp(this)) {
            // The first-install date is written only when blank, as yyyy-MM-dd, so a stored date
            // is never overwritten.
            if (appSettings.getFirstInstallationDate().isBlank()) {
                appSettings.setFirstInstallationDate(Date().formatDate("yyyy-MM-dd"))
            }
            openWelcomePage()
            // AppsFlyer is reset only on this onboarding path, after the welcome page is started.
            _trackerManager.resetAppsFlyer()
        }
    }

    private fun willGoToHome() {
        // Branch order matters: isLocked is checked first and wins even when isVisible is true.
        // For example, level 2 becomes 3, then the app navigates on and files in the cache
        // directory are deleted.
        when {
            appInitial.isLocked -> {
                appInitial.setVisible(false)
                appInitial.setLevel(appInitial.getLevel() + 1)
                finishAllWithTransition()
                FileUtils.deleteFiles(app.cacheDir)
            }
            appInitial.isVisible && !isInstantApp(this) ->  {
                v6OnBoardingFlow()
            }
            else -> {
                // The subscription status is tracked only on the plain home path, not for locked
                // or onboarding launches.
                firebaseRemoteLogManager.trackSubscriptionStatusAppLaunch()
                finishAllWithTransition()
            }
        }
    }

    private fun initBookmark() {
        bookmarkManager.ensureBookmarksLoaded()
    }

    private fun initPersonalization() {
        personalizationManager.loadPersonalization()
    }
}
