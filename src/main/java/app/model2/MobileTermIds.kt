/*
 * Wraps the Term2 read from the "aos" JSON key; it is null when absent.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MobileTermIds(
    @Expose
    @SerializedName("aos")
    val term: Term2? = null
)
