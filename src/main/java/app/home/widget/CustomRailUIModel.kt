package app.home.widget

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The saved rail lists, stored as JSON in the preferences: pinned, displayed, hidden pages and
 * hidden sections, in that order.
 */
data class CustomRailUIModel(
    @Expose
    @SerializedName("railItems")
    val railItems: List<MutableList<CustomRailEditableItemUIModel>>? = null
)

/** Copies every list and item, so edits to the copy leave [rails] as they are. */
fun deepCopy(rails: List<MutableList<CustomRailEditableItemUIModel>>): List<MutableList<CustomRailEditableItemUIModel>> =
    rails.map { list -> list.mapTo(mutableListOf()) { it.copy() } }
