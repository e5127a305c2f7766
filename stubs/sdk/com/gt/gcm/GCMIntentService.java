// Stand-in for the push helper library's com.gt.gcm.GCMIntentService: a service that hands each
// push message and the registration id to the app's subclass (onMessage, onRegistered).
package com.gt.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMIntentService extends IntentService {
    static final String ACTION_REGISTERED = "com.gt.gcm.REGISTERED";
    static final String EXTRA_REGISTRATION_ID = "registration_id";

    public GCMIntentService() {
        super("GCMIntentService");
    }

    static void deliverRegistration(Context context, String registrationId) {
        Intent intent = new Intent(ACTION_REGISTERED).setPackage(context.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, registrationId);
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            // No service is declared for the action; the id stays with GCMRegistrar.
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        if (ACTION_REGISTERED.equals(intent.getAction())) {
            onRegistered(this, intent.getStringExtra(EXTRA_REGISTRATION_ID));
        } else {
            onMessage(this, intent);
        }
    }

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onRegistered(Context context, String registrationId);
}
