// Stand-in for Batch's BatchNotificationInterceptor (com.batch.android): may change the builder
// of a push notification before it is shown; by default it keeps the given builder.
package com.batch.android;

import android.content.Context;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;

public abstract class BatchNotificationInterceptor {
    public NotificationCompat.Builder getPushNotificationCompatBuilder(
            Context context, NotificationCompat.Builder defaultBuilder, Bundle pushIntentExtras, int notificationId) {
        return defaultBuilder;
    }
}
