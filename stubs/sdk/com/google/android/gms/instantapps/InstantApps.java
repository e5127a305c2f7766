// Stand-in for Google Play Instant's InstantApps (com.google.android.gms.instantapps), which no
// registry here serves. This build is the installed app, so the prompt opens the post-install
// intent directly.
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Intent;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        if (postInstallIntent == null) return false;
        activity.startActivityForResult(postInstallIntent, requestCode);
        return true;
    }
}
