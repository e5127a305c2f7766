/*
 * Closed set of channel kinds, each pairing a name used as the channel id suffix with a string
 * resource used as its visible label.
 */
package app.content2

import androidx.annotation.StringRes
import com.daltavel.scmpapp.R

sealed class NotificationChannelType(val name: String, @StringRes val nameResId: Int) {
    object GeneralChannelType : NotificationChannelType(
        "general",
        R.string.notification_channel_general
    )

    object LocalPushChannelType :
        NotificationChannelType(
            "localPush",
            R.string.notification_channel_local_push
        )
}
