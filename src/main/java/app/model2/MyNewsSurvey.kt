/*
 * Gson model for a survey link and its time window. Both time getters multiply the stored value by
 * 1000, so 2 yields 2000, and they return null when the value is absent.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyNewsSurvey(
    @Expose
    @SerializedName("url")
    private val url: String? = null,
    @Expose
    @SerializedName("startTime")
    private val startTime: Long? = null,
    @Expose
    @SerializedName("endTime")
    private val endTime: Long? = null
) {
    fun getEndTime(): Long? {
        return endTime?.times(1000)
    }

    fun getStartTime(): Long? {
        return startTime?.times(1000)
    }

    fun getUrl(): String? = url

}
