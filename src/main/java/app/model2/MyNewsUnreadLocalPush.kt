/*
 * Gson model for a local push about unread news: an enabled flag, count and interval limits, a
 * local time value, a message, and two title variants, one with the user's first name and one
 * without.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor. Gson can use it, and
 * keys missing from the JSON then keep 3, 3, false and 12.
 */
data class MyNewsUnreadLocalPush(
    @Expose
    @SerializedName("max_count")
    private var maxCount: Int = 3,

    @Expose
    @SerializedName("interval")
    private var interval: Int = 3,

    @Expose
    @SerializedName("enabled")
    private var enabled: Boolean = false,

    @Expose
    @SerializedName("title_without_user_first_name")
    private var titleWithoutUserFirstName: String? = null,


    @Expose
    @SerializedName("title_with_user_first_name")
    private var titleWithUserFirstName: String? = null,


    @Expose
    @SerializedName("message")
    private var message: String? = null,


    @Expose
    @SerializedName("local_time")
    private var localTime: Int = 12,

) {


    fun isEnabled() : Boolean = enabled
    fun getInterval() : Int = interval
    fun getLocalTime() = localTime
    fun getMaxCount(): Int = maxCount
    fun getMessage() : String? = message
    fun getTitleWithUserFirstName() : String? = titleWithUserFirstName
    fun getTitleWithoutUserFirstName() : String? = titleWithoutUserFirstName

}
