/*
 * Gson model for a home-screen campaign banner: an id, an enable flag, a time window, a link,
 * images and text styling. The start and end getters scale the stored times to milliseconds.
 * isActive combines these getters with the flag, the link and the background image to decide
 * whether the banner counts as active at a given millisecond timestamp.
 */
package app.model2

import app.date.isBetween
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class HomeCampaignBanner(
    @Expose
    @SerializedName("id")
    private val id: String? = null,

    @Expose
    @SerializedName("enable")
    private val enable: Boolean? = null,

    @Expose
    @SerializedName("startTime")
    private val startTime: Long? = null,

    @Expose
    @SerializedName("endTime")
    private val endTime: Long? = null,

    @Expose
    @SerializedName("url")
    private val url: String? = null,

    @Expose
    @SerializedName("bg_img")
    private val bgImg: String? = null,

    @Expose
    @SerializedName("icon_img")
    private val iconImg: String? = null,

    @Expose
    @SerializedName("text")
    private val text: String? = null,

    @Expose
    @SerializedName("text_color")
    private val textColor: String? = null
) {

    /**
     * The value is multiplied by 1000 to suit Date's millisecond constructor, so 1500 becomes
     * 1500000; null stays null.
     */
    fun getEndTime(): Long? =
        endTime?.times(1000)

    fun getId(): String? = id

    fun getStartTime(): Long? =
        startTime?.times(1000)

    fun isActive(timeStamp : Long) : Boolean {

        // The result is true only when enable is true, url and bgImg are non-empty, both times are
        // present, and isBetween places the timestamp within them. Any missing piece gives false
        // rather than an exception.
        if (enable == true){
            val start = getStartTime()
            val end = getEndTime()

            if (!url.isNullOrEmpty() && (start != null) && (end != null))
            {
                val date = Date(timeStamp)
                val startDate = Date(start)
                val enDate = Date(end)

                if (date.isBetween(startDate, enDate))
                {
                    if (!bgImg.isNullOrEmpty())
                    {
                        return true;
                    }
                }
            }
        }
        return false
    }
}
