// Stand-in for the User Messaging Platform's ConsentInformation (com.google.android.ump).
package com.google.android.ump;

public interface ConsentInformation {
    int getConsentStatus();

    interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    /** Whether the privacy options entry point must be shown; unknown until consent is updated. */
    default int getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    interface PrivacyOptionsRequirementStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
    }
}
