/*
 * Maps the archive_day and debug JSON keys. debug is nullable but defaults to false.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PianoConfig(
    @SerializedName("archive_day")
    @Expose
    var archiveDay: Int? = null,
    @SerializedName("debug")
    @Expose
    var debug: Boolean? = false
)
