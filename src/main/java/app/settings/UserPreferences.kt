/*
 * Keeps the app's settings and the user's account state as typed values in one private
 * SharedPreferences file, named "user_preferences". Every accessor goes through a small helper for
 * its type: the reader returns a default when the key is absent, and the writer commits with
 * apply. With apply, the value is visible in memory at once and reaches the disk asynchronously.
 * The class serves the AppInfo, ToggleSettings and UserSettings interfaces as well as app-specific
 * settings. Some members are second names for the same key, such as the ones ending in 2, or the
 * functions that share a key with a var, so both names always read the same value.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import apikey.ApiKeyProvider

/**
 * The app's stored settings and the signed-in user's profile state, kept in the app's shared
 * preferences so that every instance reads what another one wrote.
 */
class UserPreferences(context: Context) : AppInfo, ToggleSettings, UserSettings {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

    /**
     * This returns null when the key is absent. A key must keep one stored type, because reading
     * it as another type makes SharedPreferences throw ClassCastException.
     */
    private fun string(key: String): String? = preferences.getString(key, null)

    /**
     * A null value removes the key, since SharedPreferences treats putString(key, null) as remove.
     * The next read then gives null, or the getter's fallback.
     */
    private fun put(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    /**
     * The default is false unless the caller passes another one, as isVisible does with true.
     */
    private fun flag(key: String, default: Boolean = false) = preferences.getBoolean(key, default)

    private fun put(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * An absent key reads as 0. For example, getLevel() on a fresh install returns 0.
     */
    private fun number(key: String, default: Int = 0) = preferences.getInt(key, default)

    private fun put(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /**
     * An absent key reads as 0L unless the caller passes a sentinel, as debugDate does with -1L.
     */
    private fun long(key: String, default: Long = 0L) = preferences.getLong(key, default)

    private fun put(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    // AppInfo

    /** The web endpoint whose cookies carry the session; blank until one is stored. */
    override fun getEndpoint(): String = string("endpoint").orEmpty()

    /**
     * The key comes from ApiKeyProvider, not from the preferences file.
     */
    override fun getApiKey(): String = ApiKeyProvider.apiKey()

    // ToggleSettings

    override fun getLevel(): Int = number("level")

    override fun setLevel(level: Int) = put("level", level)

    override fun isActive(): Boolean = flag("active")

    override fun setActive(enable: Boolean) = put("active", enable)

    /** Whether onboarding is still due: true until a first launch has been through it. */
    override fun isVisible(): Boolean = flag("visible", true)

    override fun setVisible(show: Boolean) = put("visible", show)

    override fun isLocked(): Boolean = flag("locked")

    override fun setLocked(lock: Boolean) = put("locked", lock)

    override fun setMuted(muted: Boolean) = put("muted", muted)

    // UserSettings

    override fun getUserId(): String? = string("user_id")

    /**
     * Writing null removes user_id, so the next getUserId() returns null.
     */
    override fun setUserId(value: String?) = put("user_id", value)

    override fun getUserName(): String? = string("user_name")

    override fun setUserName(name: String?) = put("user_name", name)

    override fun isLoggedIn(): Boolean = flag("logged_in")

    override fun setLoggedIn(value: Boolean) = put("logged_in", value)

    override fun isSubscribed(): Boolean = flag("subscribed")

    override fun setSubscribed(subscribed: Boolean) = put("subscribed", subscribed)

    override fun isPremium(): Boolean = flag("premium")

    override fun setPremium(premium: Boolean) = put("premium", premium)

    override fun getEmail(): String? = string("email")

    override fun setEmail(email: String?) = put("email", email)

    override fun getCount(): Int = number("count")

    override fun setCount(what: Int) = put("count", what)

    override fun getAvatarUrl(): String? = string("avatar_url")

    override fun setAvatarUrl(url: String?) = put("avatar_url", url)

    override fun getRegion(): String? = string("region")

    override fun setRegion(region: String?) = put("region", region)

    override fun getLocale(): String? = string("locale")

    override fun setLocale(locale: String?) = put("locale", locale)

    override fun getPlan(): String? = string("plan")

    override fun setPlan(plan: String?) = put("plan", plan)

    override fun getTheme(): String? = string("theme")

    override fun setTheme(currentTheme: String?) = put("theme", currentTheme)

    override fun getToken(): String? = string("token")

    override fun setToken(access_token: String?) = put("token", access_token)

    override fun getSessionId(): String? = string("session_id")

    override fun setSessionId(value: String?) = put("session_id", value)

    override fun getNickname(): String? = string("nickname")

    override fun setNickname(nickname: String?) = put("nickname", nickname)

    override fun getLanguage(): String? = string("language")

    override fun setLanguage(language: String?) = put("language", language)

    /**
     * A missing set reads as empty. The set that getStringSet returns belongs to SharedPreferences
     * and must not be modified.
     */
    override fun getFavorites(): Set<*> = preferences.getStringSet("favorites", emptySet()).orEmpty()

    /**
     * Each element is stored by its toString. For example, setOf(1, 2) is stored and read back as
     * "1" and "2". A null argument removes the key.
     */
    override fun setFavorites(value: Set<*>?) =
        preferences.edit().putStringSet("favorites", value?.mapTo(mutableSetOf()) { it.toString() }).apply()

    // App settings

    fun timeMillis(): Long = getCurrentTimeMillis()

    /**
     * This returns the same value as timeMillis(), from the same getCurrentTimeMillis().
     */
    fun getCurrentTime(): Long = getCurrentTimeMillis()

    /** The clock the app's date rules read; [debugDate] replaces it when one is set. */
    fun getCurrentTimeMillis(): Long = if (debugDate == -1L) System.currentTimeMillis() else debugDate

    /**
     * -1L means unset, so storing -1L puts the app back on the real clock. Storing, for example,
     * 1700000000000 makes getCurrentTimeMillis() return that value until it is reset.
     */
    var debugDate: Long
        get() = long("debug_date", -1L)
        set(value) = put("debug_date", value)

    var trackPianoGeoTime: Long
        get() = long("track_piano_geo_time")
        set(value) = put("track_piano_geo_time", value)

    var skipPlusPaywall: Boolean
        get() = flag("skip_plus_paywall")
        set(value) = put("skip_plus_paywall", value)

    var rawAamRules: String?
        get() = string("raw_aam_rules")
        set(value) = put("raw_aam_rules", value)

    /**
     * A reader who never chose a mode reads 0.
     */
    var articleNodeDisplayMode: Int
        get() = number("article_node_display_mode")
        set(value) = put("article_node_display_mode", value)

    var railsJson: String?
        get() = string("rails_json")
        set(value) = put("rails_json", value)

    var customRailSavedList: String?
        get() = string("custom_rail_saved_list")
        set(value) = put("custom_rail_saved_list", value)

    /**
     * The value is read-only here and is written through saveCustomRailJson.
     */
    val customRailJson: String?
        get() = string("custom_rail_json")

    fun saveCustomRailJson(json: String?) = put("custom_rail_json", json)

    var isRailSortingDisabled: Boolean
        get() = flag("rail_sorting_disabled")
        set(value) = put("rail_sorting_disabled", value)

    fun getAppConfigJson(): String? = string("app_config_json")

    fun saveAppConfigJson(json: String?) = put("app_config_json", json)

    /**
     * An unset key reads as an empty string, never null, here and in the other non-null String
     * properties that use orEmpty.
     */
    var abTestRemoteConfigKey: String
        get() = string("ab_test_remote_config_key").orEmpty()
        set(value) = put("ab_test_remote_config_key", value)

    var abTestLocalConfig: String
        get() = string("ab_test_local_config").orEmpty()
        set(value) = put("ab_test_local_config", value)

    var hardLoginWallConfig: String
        get() = string("hard_login_wall_config").orEmpty()
        set(value) = put("hard_login_wall_config", value)

    var gdprAcceptedVersion: Long
        get() = long("gdpr_accepted_version")
        set(value) = put("gdpr_accepted_version", value)

    /**
     * When unset, the value reads as an empty JSON array, so JSON parsing of it still succeeds.
     * survey_article_counts, answered_surveys, my_news_unread_show_days and search_keywords use
     * the same fallback.
     */
    var savedArticles: String
        get() = string("saved_articles") ?: "[]"
        set(value) = put("saved_articles", value)

    var savedArticlesTimestamp: Long
        get() = long("saved_articles_timestamp")
        set(value) = put("saved_articles_timestamp", value)

    var lastBillingPeriod: String
        get() = string("last_billing_period").orEmpty()
        set(value) = put("last_billing_period", value)

    var appLanguage: String
        get() = string("app_language").orEmpty()
        set(value) = put("app_language", value)

    var localPushMaxCount: Int
        get() = number("local_push_max_count")
        set(value) = put("local_push_max_count", value)

    var localPushCount: Int
        get() = number("local_push_count")
        set(value) = put("local_push_count", value)

    /**
     * This is another name for localPushCount, and it reads and writes the same local_push_count
     * key.
     */
    var localPushCount2: Int
        get() = localPushCount
        set(value) { localPushCount = value }

    var localPushTopicName: String
        get() = string("local_push_topic_name").orEmpty()
        set(value) = put("local_push_topic_name", value)

    /**
     * This is another name for localPushTopicName, on the same key.
     */
    var localPushTopicName2: String
        get() = localPushTopicName
        set(value) { localPushTopicName = value }

    var localPushTopicUuid: String
        get() = string("local_push_topic_uuid").orEmpty()
        set(value) = put("local_push_topic_uuid", value)

    /**
     * This is another name for localPushTopicUuid, on the same key.
     */
    var localPushTopicUuid2: String
        get() = localPushTopicUuid
        set(value) { localPushTopicUuid = value }

    var daily5LastReadTopic: String
        get() = string("daily5_last_read_topic").orEmpty()
        set(value) = put("daily5_last_read_topic", value)

    /**
     * This is another name for daily5LastReadTopic, on the same key.
     */
    var daily5LastReadTopic2: String
        get() = daily5LastReadTopic
        set(value) { daily5LastReadTopic = value }

    var myNewsUnreadShowDays: String
        get() = string("my_news_unread_show_days") ?: "[]"
        set(value) = put("my_news_unread_show_days", value)

    /**
     * A missing key reads as true, so video is on until it is stored as false.
     */
    fun isVideoEnabled(): Boolean = flag("video_enabled", true)

    var isAutoPlayEnabled: Boolean
        get() = flag("auto_play", true)
        set(value) = put("auto_play", value)

    /**
     * This writes the same auto_play key as isAutoPlayEnabled.
     */
    fun setAutoPlay(enable: Boolean) = put("auto_play", enable)

    var isFloatingVideoEnabled: Boolean
        get() = flag("floating_video", true)
        set(value) = put("floating_video", value)

    /**
     * This writes the same floating_video key as isFloatingVideoEnabled.
     */
    fun setFloatingVideo(enable: Boolean) = put("floating_video", enable)

    /**
     * The key is last_search_date, not last_search_time. It reads -1L when no search time is
     * stored.
     */
    var lastSearchTime: Long
        get() = long("last_search_date", -1L)
        set(value) = put("last_search_date", value)

    /**
     * This returns lastSearchTime, so -1L also means unset here.
     */
    fun lastSearchDate(): Long = lastSearchTime

    var ratingPromptTime: Long
        get() = long("rating_prompt_time")
        set(value) = put("rating_prompt_time", value)

    /** The rate-us prompt shows again from [time] on. */
    fun setNextRateUsTime(time: Long) {
        // The value goes through the ratingPromptTime property, so it lands under
        // rating_prompt_time.
        ratingPromptTime = time
    }

    fun setLastReadPersonalizationId(id: String) = put("last_read_personalization_id", id)

    var surveyArticleCounts: String
        get() = string("survey_article_counts") ?: "[]"
        set(value) = put("survey_article_counts", value)

    var lastLaunchTime: Long
        get() = long("last_launch_time")
        set(value) = put("last_launch_time", value)

    val answeredSurveys: String
        get() = string("answered_surveys") ?: "[]"

    fun saveAnsweredSurveys(json: String) = put("answered_surveys", json)

    /**
     * The value is read-only here and is null until something stores installation_id.
     */
    val installationId: String?
        get() = string("installation_id")

    /**
     * This reads the key that setLastSendNotificationCenterAutoCheckTime writes, and it gives 0
     * when unset.
     */
    fun getLastSendNotificationCenterAutoCheckTime2(): Long = long("last_send_notification_center_auto_check_time")

    fun setLastSendNotificationCenterAutoCheckTime(time: Long) = put("last_send_notification_center_auto_check_time", time)

    /**
     * This reads the key that setAppIconNotificationCount writes, and it gives 0 when unset.
     */
    fun getAppIconNotificationCount2(): Int = number("app_icon_notification_count")

    fun setAppIconNotificationCount(count: Int) = put("app_icon_notification_count", count)

    fun getFirstInstallationDate(): String = string("first_installation_date").orEmpty()

    fun setFirstInstallationDate(date: String) = put("first_installation_date", date)

    /**
     * The setter stores the given set as it is. A missing key reads as an empty set.
     */
    var boundOrderIds: Set<String>
        get() = preferences.getStringSet("bound_order_ids", emptySet()).orEmpty()
        set(value) = preferences.edit().putStringSet("bound_order_ids", value).apply()

    var idleModeTime2: Long
        get() = long("idle_mode_time")
        set(value) = put("idle_mode_time", value)

    /**
     * This is false unless show_bottom_solid has been stored as true.
     */
    fun shouldShowBottomSolid(): Boolean = flag("show_bottom_solid")

    var firebaseConfigJson: String?
        get() = string("firebase_config_json")
        set(value) = put("firebase_config_json", value)

    /**
     * This reads 0 until an upgrade count is stored.
     */
    fun getUpgradeTriggeredCount(): Int = number("upgrade_triggered_count")

    fun getUpgradeLastShownTime(): Long = long("upgrade_last_shown_time")

    /**
     * This reads the comma-free string exactly as setFocusTopics stored it, or an empty string.
     */
    val focusTopics2: String
        get() = string("focus_topics").orEmpty()

    fun setFocusTopics(ids: String) = put("focus_topics", ids)

    /** The games pages' saved local storage: one JSON object of names to values. */
    var gameLocalStorage: String
        get() = string("game_local_storage").orEmpty()
        set(value) = put("game_local_storage", value)

    /** Whether the tab bar's edit intro still shows; on until the reader starts or closes it. */
    fun isFlexiNavIntroEnabled(): Boolean = flag("flexi_nav_intro_enabled", true)

    /**
     * Storing false turns off both the intro and shouldEditTabs().
     */
    fun setFlexiNavIntroEnabled(enabled: Boolean) = put("flexi_nav_intro_enabled", enabled)

    /**
     * The flexi_nav_saved key written here is the one that shouldEditTabs reads.
     */
    fun setFlexiNavSaved(saved: Boolean) = put("flexi_nav_saved", saved)

    override fun getHasSavedPersonalization(): Boolean = flag("has_saved_personalization")

    override fun setHasSavedPersonalization(value: Boolean) = put("has_saved_personalization", value)

    /** Whether this install's store purchase has been sent to the account server. */
    var iapInfoStored: Boolean
        get() = flag("iap_info_stored")
        set(value) = put("iap_info_stored", value)

    /** The last subscription launched, as "product:basePlan:offer". */
    var lastSubscribedProductId: String
        get() = string("last_subscribed_product_id").orEmpty()
        set(value) = put("last_subscribed_product_id", value)

    /** Purchase tokens of store purchases that are not to be offered for binding. */
    var allSubscriptionsPurchases: Set<String>
        get() = preferences.getStringSet("all_subscriptions_purchases", emptySet()).orEmpty()
        set(value) = preferences.edit().putStringSet("all_subscriptions_purchases", value).apply()

    /** The tab bar's editor is due: its intro is still on and the reader has not saved a bar yet. */
    fun shouldEditTabs(): Boolean = isFlexiNavIntroEnabled() && !flag("flexi_nav_saved")

    /**
     * This is false until plus_push_enabled is stored as true.
     */
    override fun isPlusPushEnabled(): Boolean = flag("plus_push_enabled")

    /** Whether the Plus bar offers its link to the Plus page. */
    fun isPlusEnabled(): Boolean = flag("plus_enabled")

    /** The newest published date of each Plus widget at the last update check, as JSON. */
    fun getPlusUpdateTimes(): String? = string("plus_update_times")

    /**
     * A null argument removes the key, so getPlusUpdateTimes() returns null again.
     */
    fun setPlusUpdateTimes(json: String?) = put("plus_update_times", json)

    /** When the Plus page last checked for newer content, in milliseconds. */
    fun getPlusUpdateCheckTime(): Long = long("plus_update_check_time")

    /**
     * Until the first check this reads 0, which compares as older than any real time.
     */
    fun setPlusUpdateCheckTime(time: Long) = put("plus_update_check_time", time)

    /** Whether the day-dependent lists follow the clock; when off they follow [mockTimeMillis], for testing. */
    val isUsingRealTime: Boolean
        get() = preferences.getBoolean("using_real_time", true)

    /**
     * When unset, this reads the clock at the moment of each read, so a missing mock time follows
     * real time.
     */
    val mockTimeMillis: Long
        get() = long("mock_time_millis", System.currentTimeMillis())

    override fun getSearchKeywords(): String = string("search_keywords") ?: "[]"

    /**
     * A null argument removes the key, and the getter then falls back to the empty array.
     */
    override fun setSearchKeywords(value: String?) = put("search_keywords", value)
}
