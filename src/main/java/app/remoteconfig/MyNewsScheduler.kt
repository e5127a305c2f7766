package app.remoteconfig

import app.ui.appSettings
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.receiver.LocalPushBroadcastReceiver
import logging.Logger
import java.util.Calendar
import java.util.Date
import kotlin.math.max

class MyNewsScheduler(private val appContext: Context) {

  /**
   * The Daily 5 alarm uses this code itself; My News alarms use it plus the show day, so each day
   * gets its own alarm.
   */
  private val baseRequestCode = 100

  /**
   * Nullable cast: every alarm call below goes through ?., so without the service nothing is
   * scheduled or cancelled.
   */
  private val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
  private val appConfigLazy = lazy { SCMPApplication.instance.remoteConfigManager }
  private val userSessionLazy = lazy { SCMPApplication.instance.campaignManager }
  private val loginPromotionManagerLazy = lazy { SCMPApplication.instance.loginPromotionManager }
  // ========================================================================================================
  // My News Unread Local Push
  // ========================================================================================================

  private fun createPendingIntent(showDay: Int): PendingIntent {
    val bundle = android.os.Bundle()
    bundle.putInt("MY_NEWS_SHOW_DAY", showDay)

    val intent = Intent(appContext, LocalPushBroadcastReceiver::class.java).putExtra("MY_NEWS_BUNDLE", bundle)

    // The request code must be rebuilt exactly to cancel this alarm. With FLAG_UPDATE_CURRENT, an
    // existing PendingIntent for the same day has its extras replaced.
    return PendingIntent.getBroadcast(appContext, baseRequestCode + showDay, intent, withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))
  }

  // cancel the scheduled local push, including the myNews unread local push
  fun cancelAll() {
    val maxCount = appSettings.localPushMaxCount
    var count = appSettings.localPushCount

    val intent = Intent(appContext, LocalPushBroadcastReceiver::class.java)
    // Same request code and intent as in scheduleDailyRepeating. Extras are not compared, so this
    // matches and cancels the Daily 5 alarm.
    val pendingIntent =
        PendingIntent.getBroadcast(appContext, baseRequestCode, intent, withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))

    try {
      this.alarmManager?.apply {
        cancel(pendingIntent)

        // Holds the show days written by scheduleMyNews, so the per-day PendingIntents can be
        // rebuilt and cancelled.
        val durationsJson = appSettings.myNewsUnreadShowDays

        val major : List<Int> = Gson().fromJson(durationsJson)
        major.forEach {
          Logger.printer.info("[ScheduleMyNews]Cancel MY_NEWS_UNREAD: day$it")
          cancel(createPendingIntent(it))
        }
        // If parsing throws above, this is skipped and the stored days are kept.
        Unit.appSettings.myNewsUnreadShowDays = "[]"
      }
    } catch (e: Exception) {
      Logger.printer.error("Alarm manager job cannot be cancelled")
    }
  }

  fun scheduleMyNews() {
    Logger.printer.info("[ScheduleMyNews]Firebase Config: " +
        appConfig.appConfig?.myNewsUnreadLocalPush)

    appConfig.appConfig?.myNewsUnreadLocalPush?.also { localNotification ->
      // Check user login status

      val loggedIn = SCMPApplication.instance.sessionManager.hasUserProfile()
      val myNewsList = SCMPApplication.instance.personalizationManager.personalizationListSubject.value?.personalization.orEmpty()
      val daily5LastReadTopic = appSettings.daily5LastReadTopic.ifEmpty {
        myNewsList.randomOrNull()?.title ?: ""
      }
      Logger.printer.info("[ScheduleMyNews]enabled: %s, Logged in: %s, MyNewsList: %s, Daily5LastReadTopic: %s",
          localNotification.isEnabled(), loggedIn, myNewsList.joinToString { item -> item.title.toString() }, daily5LastReadTopic)
      if (localNotification.isEnabled() && loggedIn && myNewsList.isNotEmpty()) {
        // Construct `Calendar` instance for today at the configured local time
        val calendar = Calendar.getInstance().apply {
          val dateDay = get(Calendar.DATE)
          val month = get(Calendar.MONTH)
          val year = get(Calendar.YEAR)

          // clear() zeroes minutes, seconds and millis, so alarms fall exactly on the configured
          // hour.
          clear()
          set(Calendar.YEAR, year)
          set(Calendar.MONTH, month)
          set(Calendar.DATE, dateDay)
          set(Calendar.HOUR_OF_DAY, localNotification.getLocalTime())
        }

        val maxCount = localNotification.getMaxCount()
        // For example, interval 2 and maxCount 3 give days [2, 4, 6]. maxCount 0 schedules nothing
        // and stores "[]".
        val showDays = (1..maxCount).map { localNotification.getInterval() * it }

        showDays.forEach {
          // Adds fixed 24-hour blocks, e.g. day 2 is 172,800,000 ms later. Across a
          // daylight-saving change the local hour can shift by one.
          val showAt = calendar.timeInMillis + it * (24 * 3600 * 1000L)

          Logger.printer.info("[ScheduleMyNews]show local push ${Date(showAt)}")
          alarmManager?.set(AlarmManager.RTC_WAKEUP, showAt, createPendingIntent(it))
        }
        val json = Gson().toJson(showDays)
        // Persisted only after scheduling, for cancelAll.
        appSettings.myNewsUnreadShowDays = json
      }
    }
  }
  // ========================================================================================================
  // Daily 5 scheduler
  // ========================================================================================================
  fun scheduleDailyRepeating() {
    appConfig.appConfig?.localNotification?.also { localNotification ->
      // Reset count
      appSettings.localPushCount = 0

      // only schedule the repeating local notification if it is enabled and a topic name and uuid are stored
      if (!localNotification.enabled || appSettings.localPushTopicName.isBlank() || appSettings.localPushTopicUuid.isBlank()) {
        // Returns from scheduleDailyRepeating and leaves any earlier repeating alarm in place.
        return
      }

      // save maxCount to limit the number of daily local push
      appSettings.localPushMaxCount = localNotification.max_count

      // Construct push intent
      val intent = Intent(appContext, LocalPushBroadcastReceiver::class.java)
      val pendingIntent = PendingIntent.getBroadcast(appContext,
          baseRequestCode, intent, withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))

      // This part is to set the time which is defined by firebase remote config.
      val currentDateTime = Calendar.getInstance()

      currentDateTime.apply {
        // For example, interval 1 and localTime 8 at 22:30 give the next day at 08:00:00.
        // Milliseconds are kept.
        add(Calendar.DATE, localNotification.interval)
        set(Calendar.HOUR_OF_DAY, localNotification.local_time)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)

      }

      // The period has a one-minute floor, so interval 0 repeats every 60,000 ms.
      alarmManager?.setRepeating(AlarmManager.RTC_WAKEUP,
          currentDateTime.timeInMillis,
          max(1000 * 60L, localNotification.interval * AlarmManager.INTERVAL_DAY),
          pendingIntent)
    }
  }

  private fun withImmutableFlag(flag: Int): Int {
    // Android 12 and later require an explicit mutability flag on PendingIntents.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flag or PendingIntent.FLAG_IMMUTABLE else flag
  }
  private val appConfig: RemoteConfigManager
    get() = appConfigLazy.value
  private val loginPromotionManager: LoginPromotionManager
    get() = loginPromotionManagerLazy.value
}
