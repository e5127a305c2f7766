// Stand-in for Batch's BatchDeeplinkInterceptor (com.batch.android): turns a push deeplink into
// the intent or task stack to open.
package com.batch.android;

import android.content.Context;
import android.content.Intent;
import androidx.core.app.TaskStackBuilder;

public interface BatchDeeplinkInterceptor {
    Intent getIntent(Context context, String deeplink);

    TaskStackBuilder getTaskStackBuilder(Context context, String deeplink);
}
