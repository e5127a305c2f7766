/*
 * Holds GDPR notice settings mapped from JSON; since every field has a default, Kotlin emits a
 * no-arg constructor that Gson can use, so a missing "enabled" key leaves it false.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GDPRSettings(
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false,
    @Expose
    @SerializedName("msg")
    var msg: String? = null,
    @Expose
    @SerializedName("button_title")
    var button_title: String? = null,
    @Expose
    @SerializedName("timestamp")
    var timestamp: Long? = null,
)
