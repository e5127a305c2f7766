// Stand-in for the Google Cloud Messaging client library (com.google.android.gcm.GCMRegistrar),
// a retired service that no registry here serves. It holds the registration id that the
// GcmManager stand-in gives this device.
package com.google.android.gcm;

import android.content.Context;

public final class GCMRegistrar {
    private static String registrationId = "";

    private GCMRegistrar() {
    }

    /** Checks that the device can use the service; this stand-in serves every device. */
    public static void checkDevice(Context context) {
    }

    /** Checks the app's manifest entries for the service; this stand-in needs none. */
    public static void checkManifest(Context context) {
    }

    public static String getRegistrationId(Context context) {
        return registrationId;
    }

    public static void setRegistrationId(Context context, String id) {
        registrationId = id;
    }
}
