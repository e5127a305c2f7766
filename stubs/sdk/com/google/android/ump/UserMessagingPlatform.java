// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry here
// serves. No consent service is reached: the status stays unknown, as before any update.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = () -> ConsentInformation.ConsentStatus.UNKNOWN;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /** No privacy options form is served here, so the listener hears at once that none is available. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INTERNAL_ERROR, "No privacy options form is available."));
    }
}
