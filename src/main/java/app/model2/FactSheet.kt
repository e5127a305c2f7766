/*
 * Maps a fact sheet's enabled flag and download hash from JSON, and both stay null when their keys
 * are absent.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FactSheet(
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @Expose
    @SerializedName("download_hash")
    val downloadHash: String? = null
)
