/*
 * Holds one nullable URL read from the plus_sub_url JSON key.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Ipad(
    @SerializedName("plus_sub_url")
    @Expose
    val plusSubUrl: String? = null
)
