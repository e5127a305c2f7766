/*
 * Groups paywall settings per device, ipad and mobile; each is read-only and null when absent.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlusPaywalls(
    @SerializedName("ipad")
    @Expose
    val ipad: Ipad? = null,
    @SerializedName("mobile")
    @Expose
    val mobile: Mobile? = null
)
