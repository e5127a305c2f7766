// Stand-in for the push helper library com.gt.gcm.GcmManager, which no registry here serves.
// start() registers this device locally: it makes a registration id, stores it with
// GCMRegistrar and hands it to the app's GCMIntentService as onRegistered.
package com.gt.gcm;

import android.content.Context;
import com.google.android.gcm.GCMRegistrar;
import java.util.UUID;

public final class GcmManager {
    private static Context appContext;

    private GcmManager() {
    }

    public static void init(Context context, String pushSenderId) {
        appContext = context.getApplicationContext();
    }

    public static void start() {
        if (appContext == null || !GCMRegistrar.getRegistrationId(appContext).isEmpty()) return;
        String id = UUID.randomUUID().toString();
        GCMRegistrar.setRegistrationId(appContext, id);
        GCMIntentService.deliverRegistration(appContext, id);
    }
}
