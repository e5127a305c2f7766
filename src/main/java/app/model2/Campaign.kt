/*
 * Campaign window read by Gson from end_time and start_time; either may be null.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Campaign(

    @SerializedName("end_time")
    @Expose
    val endTime: Long?,

    @SerializedName("start_time")
    @Expose
    val startTime: Long?
)
