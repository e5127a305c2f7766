/*
 * Carries a style string plus the same show_topic and section_type keys as LayoutFormat.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * style is a var, so it can be reassigned after parsing.
 */
data class LayoutFormatStyle(@Expose @SerializedName("style") var style: String? = null,
                             @Expose @SerializedName("show_topic") val show_topic: Boolean = false,
                             @Expose @SerializedName("section_type") val section_type: String? = null)
