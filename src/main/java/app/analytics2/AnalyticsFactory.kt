/*
 * Builds analytics trackers from the Application it is given. getFirebaseAnalytics and
 * getGoogleAnalytics fetch the SDK instances through getInstance, and createFirebaseTracker and
 * createGoogleTracker take those instances, so a caller gets the instance first and then builds
 * the tracker. Each create call constructs a new tracker object. mirrorDomain and organizationId
 * are used only by createAnalyticsTracker.
 */
package app.analytics2

import analytics.AnalyticsTracker
import analytics.AppsFlyerTracker
import analytics.FirebaseTracker
import analytics.GoogleAnalyticsTracker
import android.app.Application
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Factory for creating analytics-related components.
 */
class AnalyticsFactory(
    private val application: Application,
    private val mirrorDomain: String,
    private val organizationId: String
) {

    fun createFirebaseTracker(firebaseAnalytics: FirebaseAnalytics): FirebaseTracker {
        return FirebaseTracker(application, firebaseAnalytics)
    }

    fun createGoogleTracker(googleAnalytics: GoogleAnalytics): GoogleAnalyticsTracker {
        return GoogleAnalyticsTracker(application, googleAnalytics)
    }

    fun createAppsFlyerTracker(): AppsFlyerTracker {
        return AppsFlyerTracker(application)
    }

    fun getFirebaseAnalytics(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    fun getGoogleAnalytics(): GoogleAnalytics {
        return GoogleAnalytics.getInstance(application)
    }

    fun createAnalyticsTracker(): AnalyticsTracker {
        return AnalyticsTracker(
            application,
            mirrorDomain,
            organizationId
        )
    }
}
