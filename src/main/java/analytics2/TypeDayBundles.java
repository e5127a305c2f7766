/*
 * Builds a Bundle for the shared INSTANCE from a local push type and day, writing each only when
 * present; a day of -1 is left out just like null.
 */
package analytics2;

import android.os.Bundle;

import app.analytics.LocalPushTrackingEvent;

/** Typed bundles carrying a local push type and a day. */
public final class TypeDayBundles {

    public static final TypeDayBundles INSTANCE = new TypeDayBundles();

    public final Bundle buildTypeDayBundle(LocalPushTrackingEvent.LocalPushType type, Integer day) {
        Bundle bundle = new Bundle();
        if (type != null) {
            bundle.putString("type", type.getTypeName());
        }
        if (day != null && day != -1) {
            bundle.putInt("day", day);
        }
        return bundle;
    }

    private TypeDayBundles() {}
}
