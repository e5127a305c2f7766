/*
 * Maps a pop-up record of name, url, start time and end time through Gson. Every field is
 * nullable, defaults to null and is private.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SimplePopUp(
    //• name
    //• url
    //• startTime
    //• endTime

    @SerializedName(value = "name")
    @Expose
    private val name: String? = null,

    @SerializedName(value = "url")
    @Expose
    private val url: String? = null,

    @SerializedName(value = "startTime")
    @Expose
    private val startTime: Long? = null,

    @SerializedName(value = "endTime")
    @Expose
    private val endTime: Long? = null
)
