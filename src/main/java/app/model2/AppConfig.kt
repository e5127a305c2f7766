/*
 * Holds the top-level app configuration that Gson maps from JSON keys such as "advert" and
 * "app_version", covering adverts, version rules, local notifications, Piano, the home banner and
 * survey push settings.
 */
package app.model2

import app.navigation.SurveyLocalPush
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppConfig(
    @Expose
    @SerializedName("advert")
    var advertConfig: AdvertConfig,
    @Expose
    @SerializedName("app_version")
    var appVersion: AppVersionConfig,
    @Expose
    @SerializedName("local_notification")
    var localNotification: LocalNotification? = null,
    @Expose
    @SerializedName("local_notification_my_news_user_daily_5_unreads")
    var myNewsUnreadLocalPush: MyNewsUnreadLocalPush? = null,
    @Expose
    @SerializedName("piano")
    var piano: PianoConfig? = null,
    @Expose
    @SerializedName("home_banner")
    var homeBanner: HomeBanner? = null,
    @SerializedName("survey_local_push")
    var surveyLocalPush: SurveyLocalPush? = null
)
