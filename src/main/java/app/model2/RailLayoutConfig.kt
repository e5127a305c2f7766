/*
 * Maps each screen kind in the JSON to its own nullable list of LayoutConfig entries, one property
 * per key, grouped into general, video, photos, style, plus, focus and free-to-read layouts.
 * Callers pick the list for the screen they draw and must handle null when that key is absent.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Property names do not always match their keys: home, section, sub_section and topic keep the key
 * as written, most other snake_case keys map to camelCase properties, and freeToRead is itself
 * camelCase in the JSON, so any new key must be copied exactly into SerializedName.
 */
data class RailLayoutConfig(@Expose @SerializedName("home") val home: List<LayoutConfig>? = null,
                            @Expose @SerializedName("section") val section: List<LayoutConfig>? = null,
                            @Expose @SerializedName("sub_section") val sub_section: List<LayoutConfig>? = null,
                            @Expose @SerializedName("topic") val topic: List<LayoutConfig>? = null,

                            @Expose @SerializedName("video_latest") val videoLatest: List<LayoutConfig>? = null,
                            @Expose @SerializedName("video_section") val videoSection: List<LayoutConfig>? = null,

                            @Expose @SerializedName("photos_latest") val photosLatest: List<LayoutConfig>? = null,
                            @Expose @SerializedName("photos_section") val photosSection: List<LayoutConfig>? = null,

                            // STYLE LAYOUT
                            @Expose @SerializedName("section_opinion") val sectionOpinion: List<LayoutConfig>? = null,
                            @Expose @SerializedName("style_section") val styleSection: List<LayoutConfig>? = null,
                            @Expose @SerializedName("style_sub_section") val styleSubSection: List<LayoutConfig>? = null,
                            @Expose @SerializedName("style_opinion") val styleOpinion: List<LayoutConfig>? = null,

                            // PLUS
                            @Expose @SerializedName("plus_home") val plusHome: List<LayoutConfig>? = null,

                            // FOCUS
                            @Expose @SerializedName("focus_view") val focusView: List<LayoutConfig>? = null,

                            // free to read
                            @Expose @SerializedName("freeToRead") val freeToRead: List<LayoutConfig>? = null)
