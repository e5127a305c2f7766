/*
 * Gson-mapped survey entry with a url, an id, a private start/end window and an experiment flag.
 * Callers ask isActiveAt whether a moment lies in the window instead of reading the bounds
 * directly.
 */
package app.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SurveyLocalPush(
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("url")
    val url: String = "",
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("id")
    val id: String = "",
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("startTime")
    private val startTime: Long = 0L,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("endTime")
    private val endTime: Long = 0L,
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("showForExperiment")
    val showForExperiment: Boolean = false,
) {
    /**
     * Both bounds are scaled by 1000 before comparing, so time must be in units a thousand times
     * finer than the stored values, and both ends are inclusive: with startTime 10 and endTime 20,
     * times 10000 through 20000 are active and 20001 is not. With the default bounds of 0, only
     * time 0 passes.
     */
    fun isActiveAt(time: Long) = startTime * 1000L <= time && time <= endTime * 1000L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyLocalPush) return false
        if (url != other.url) return false
        if (id != other.id) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        return showForExperiment == other.showForExperiment
    }

    /**
     * Each field is folded in with a multiply-by-31 step, and the flag adds 1 when true and 0 when
     * false.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (if (showForExperiment) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SurveyLocalPush(url=$url, id=$id, startTime=$startTime, endTime=$endTime, showForExperiment=$showForExperiment)"
    }
}
