/*
 * Describes one layout format read by Gson: item strings, a repeat count, a show_topic flag and a
 * section type.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * show_topic is non-null and stays false when its key is absent.
 */
data class LayoutFormat(@Expose @SerializedName("items") val items: List<String>? = null,
                        @Expose @SerializedName("repeat_count") val repeat_count: Int? = null,
                        @Expose @SerializedName("show_topic") val show_topic: Boolean = false,
                        @Expose @SerializedName("section_type") val section_type: String? = null)
