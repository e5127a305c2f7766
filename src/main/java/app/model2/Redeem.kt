/*
 * Holds a redeem window's start and end times as nullable Longs read through Gson.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Redeem(@Expose
                  @SerializedName("end_time")
                  val endTime: Long?,
                  @Expose
                  @SerializedName("start_time")
                  val startTime: Long?)
