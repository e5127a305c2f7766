/*
 * Sets up the app's notification channels when constructed on Android O or later: it deletes every
 * channel the app already has, then registers one high-importance channel per entry in channels.
 * Channel ids are a fixed prefix joined by a dot to a name, so channelIdFor and qualifyChannelId
 * give matching ids. Any error during setup is logged rather than thrown.
 */
package app.content2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import logging.Logger

/**
 * Extending ContextWrapper lets getSystemService and getString resolve through the passed context.
 */
class NotificationChannelManager(private val context: Context) : ContextWrapper(context) {
    private val channelPrefix = "com.daltavel.newspulse"

    private var channels: List<NotificationChannelType> =
        listOf(
            NotificationChannelType.GeneralChannelType,
            NotificationChannelType.LocalPushChannelType
        )

    private var channelSetupInProgress = false

    init {
        // Channel APIs exist only from API 26, so on older devices no channel work happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels()
        }
    }

    /**
     * Removes every channel of the app, including ones no longer in channels, so only the current
     * list remains after setup.
     */
    private fun deleteExistingChannels() {
        val notificationChannels =
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannels()
        notificationChannels?.map { it.id }?.forEach {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).deleteNotificationChannel(it)
        }
    }

    /**
     * Builds the channel without registering it; the visible name comes from the type's string
     * resource, and the id is, for GeneralChannelType, the prefix followed by ".general".
     */
    private fun createChannel(config: NotificationChannelType): NotificationChannel {
        val channelId = channelIdFor(config)
        val channelName = getString(config.nameResId)
        Logger.info("[fcm][channel] Creating channel(id = $channelId; name = $channelName)")

        val channel =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)

        channel.run {
            enableLights(true)
            enableVibration(true)
            setShowBadge(true)
            lightColor = Color.BLUE
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }

        return channel
    }

    private fun setupChannels() {
        channelSetupInProgress = true

        try {
            // Deletion runs inside the same try, so if it throws, no channels are created.
            deleteExistingChannels()

            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannels(
                channels.map { createChannel(it) }
            )
        } catch (error: Throwable) {
            // Catching Throwable means a failed resource lookup or system call only logs, and
            // construction still completes.
            Logger.error("[fcm][channel] Unable to setup channels, $error")
        }
    }

    /**
     * Same scheme as channelIdFor, so qualifyChannelId(config.name) equals channelIdFor(config).
     */
    fun qualifyChannelId(channelId: String): String {
        return "$channelPrefix.$channelId"
    }

    fun channelIdFor(config: NotificationChannelType): String {
        return "$channelPrefix.${config.name}"
    }
}
