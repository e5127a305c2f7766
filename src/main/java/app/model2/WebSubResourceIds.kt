/*
 * Gson-mapped dev and prod lists of untyped elements, which Gson fills with its generic types;
 * either list may be null.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WebSubResourceIds(
	@Expose @SerializedName("dev") val dev : List<Any>? = null,
	@Expose @SerializedName("prod") val prod : List<Any>? = null
)
