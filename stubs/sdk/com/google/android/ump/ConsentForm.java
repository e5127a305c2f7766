// Stand-in for the User Messaging Platform's ConsentForm (com.google.android.ump): only the
// dismissal listener that callers pass.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
