/*
 * Describes one rail entry in an editable list, with pinned, home, displayed and newly-added flags
 * and an optional top menu item. Gson writes and reads each property under the JSON name given,
 * including the two private flags.
 */
package app.home.widget

import app.navigation.TopMenuItem
import app.ui.model.BaseContentUIModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import rail.CustomRailItemType

data class CustomRailEditableItemUIModel(
        @Expose
        @SerializedName("customRailItemType")
        val customRailItemType: CustomRailItemType? = null,

        @Expose
        @SerializedName("isPinned")
        val isPinned : Boolean = false,

        @Expose
        @SerializedName("isHome")
        var isHome : Boolean = false,

        @Expose
        @SerializedName("isDisplayed")
        val isDisplayed : Boolean = false,

        @Expose
        @SerializedName("isNewlyAdded")
        var isNewlyAdded : Boolean = false,

        @Expose
        @SerializedName("cancelable")
        private val cancelable : Boolean = false,

        @Expose
        @SerializedName("reorderEnabled")
        private val reorderEnabled: Boolean = false,

        @Expose
        @SerializedName("topMenuItem")
        val topMenuItem : TopMenuItem? = null
): BaseContentUIModel() {

    override fun contentHash(): Int {
        // Identifies content by the top menu item's entity id hash when there is one, and falls
        // back to the base class hash when topMenuItem is null.
        return topMenuItem?.entityIdHash ?: super.contentHash()
    }

    /**
     * Is false when topMenuItem is null, because null never equals the string.
     */
    val isPersonalization
        get() = topMenuItem?.type == "personalization"

}
