// Stand-in for the Batch push and engagement SDK (com.batch.android.Batch), which no registry
// here serves. It keeps the profile's attributes on this device and logs them and the tracked events.
package com.batch.android;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import java.util.UUID;

public final class Batch {
    static final String TAG = "Batch";
    private static Intent lastIntent;

    private Batch() {
    }

    /** Keeps the intent that opened the activity, as Batch reads push data from it. */
    public static void onNewIntent(Activity activity, Intent intent) {
        lastIntent = intent;
        Log.d(TAG, "onNewIntent " + intent);
    }

    public static final class User {
        private static final String INSTALLATION_ID = UUID.randomUUID().toString();

        private User() {
        }

        public static String getInstallationID() {
            return INSTALLATION_ID;
        }
    }

    public static final class Profile {
        private static final BatchProfileAttributeEditor EDITOR = new BatchProfileAttributeEditor();

        private Profile() {
        }

        public static void identify(String userId) {
            Log.d(TAG, "identify " + userId);
        }

        public static BatchProfileAttributeEditor editor() {
            return EDITOR;
        }

        public static void trackEvent(String name, BatchEventAttributes attributes) {
            String event = attributes == null ? name : name + " " + attributes.getAttributes();
            Log.d(TAG, "trackEvent " + event);
        }
    }
}
