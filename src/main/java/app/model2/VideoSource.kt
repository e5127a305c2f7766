/*
 * Pairs a nullable type string with a nullable id string, read by Gson.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VideoSource(@Expose @SerializedName("type") val type: String? = null,
                        @Expose @SerializedName("id") val id: String? = null)
