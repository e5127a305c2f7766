/*
 * Height and width are kept as strings, so any numeric use needs parsing first.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ValidSize(
    @SerializedName("height")
    @Expose
    var height: String? = null,

    @SerializedName("width")
    @Expose
    var width: String? = null
)
