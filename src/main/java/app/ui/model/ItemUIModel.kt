package app.ui.model

import java.util.Objects
import nc.b_2

class ItemUIModel(
    itemType: AlertUiModel.AlertType,
    val title: String? = null,
    val subtitle: String? = null,
    val id: String? = null,
    val url: String? = null,
    val isPremium: Boolean = false,
    var isSelected: Boolean = false,
    var entityIds: List<String> = emptyList(),

) : AlertUiModel() {

    override val alertType: AlertType = itemType

    val subject = b_2.R0()

    /**
     * Joins ids with a bare comma and no spaces, so ["a","b"] gives "a,b"; an empty list gives an
     * empty string.
     */
    fun getEntityIdsString(): String {
        return entityIds.joinToString(",");
    }

    override fun contentHash(): Int {
        return Objects.hash(alertType, title, subtitle, id, url, isSelected, entityIds)
    }

}
