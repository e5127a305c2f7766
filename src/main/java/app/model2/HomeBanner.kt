/*
 * Gson model for a banner's enabled flag, id and start and end times. It declares no accessors, so
 * only the generated data-class members reach these values.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeBanner(
    @Expose
    @SerializedName("enabled")
    private var enabled: Boolean = false,
    @Expose
    @SerializedName("id")
    private var id : String = "",
    @Expose
    @SerializedName("startTime")
    private var startTime : Long = 0,
    @Expose
    @SerializedName("endTime")
    private var endTime : Long = 0,


    ){


}
