/*
 * Gson maps the site_license, corporate and individual JSON keys onto these lists; absent keys
 * stay null, and elements arrive untyped.
 */
package piano.license

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PianoAccessLicense (
        @SerializedName("site_license") @Expose private var siteLicense: List<Any>? = null,
        @SerializedName("corporate") @Expose private var corporate: List<Any>? = null,
        @SerializedName("individual") @Expose private var individual: List<Any>? = null
)
