package com.daltavel.scmpapp.receiver

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.api.model.SCMPProfile
import app.model2.ItemType
import app.model2.Personalization
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The My News reminders, which the Application schedules when the app goes to the background: a
 * signed-in reader who follows something gets alarms from the remote config's defaults (every 3
 * days, 3 times), and each alarm shows a notification that names one of the reader's follows. An
 * alarm that finds no follows shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
class LocalPushBroadcastReceiverTest {

    private val context = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** The remote config's defaults, which hold the reminders' app config, are applied. */
    private fun configApplied() = assertTrue(runUntil { SCMPApplication.appComponent.remoteConfigManager.appConfig != null })

    @Test
    fun scheduledRemindersNameAFollow() {
        configApplied()
        SCMPApplication.appComponent.accountManager.saveUserProfile(SCMPProfile(userId = "reader-4"))
        SCMPApplication.appComponent.personalizationManager().apply {
            togglePersonalization(Personalization("t-2", "topic-markets", "Markets", ItemType.TOPIC.value, "/topics/markets"))
            savePersonalization()
        }

        SCMPApplication.appComponent.myNewsScheduler.scheduleMyNews()

        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(3, alarms.size)
        LocalPushBroadcastReceiver().onReceive(context, shadowOf(alarms.first().operation).savedIntent)
        val text = notifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        assertTrue(text, "Markets" in text)
    }

    @Test
    fun aReaderWhoFollowsNothingGetsNoReminder() {
        configApplied()
        val alarm = Intent(context, LocalPushBroadcastReceiver::class.java)
            .putExtra("MY_NEWS_BUNDLE", Bundle().apply { putInt("MY_NEWS_SHOW_DAY", 3) })

        LocalPushBroadcastReceiver().onReceive(context, alarm)

        assertTrue(notifications.isEmpty())
    }
}
