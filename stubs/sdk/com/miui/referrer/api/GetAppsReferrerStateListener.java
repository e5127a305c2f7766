package com.miui.referrer.api;

/**
 * Stand-in for the listener interface of Xiaomi's GetApps install-referrer library (not served), an
 * optional dependency of the AppsFlyer SDK. The SDK implements it in a class that the JVM loads when
 * the SDK starts; without the library (as here) the SDK finds no referrer client and never calls it.
 */
public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
