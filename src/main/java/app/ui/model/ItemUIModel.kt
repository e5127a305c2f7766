/*
 * Describes one alert-list entry of a given alert type, with text, link, selection state and
 * entity ids. It exposes a Boolean relay for pushing updates.
 */
package app.ui.model

import java.util.Objects
import com.jakewharton.rxrelay2.BehaviorRelay

class ItemUIModel(
    private val itemType: AlertUiModel.AlertType,
    val title: String? = null,
    val subtitle: String? = null,
    val id: String? = null,
    val url: String? = null,
    val isPremium: Boolean = false,
    var isSelected: Boolean = false,
    var entityIds: List<String> = emptyList(),

) : AlertUiModel() {

    override fun getAlertType(): AlertType = itemType

    /**
     * A BehaviorRelay replays its latest value to each new subscriber.
     */
    val subject = BehaviorRelay.create<Boolean>()

    fun getEntityIdsString(): String {
        // An empty list gives an empty string, and ["a","b"] gives "a,b".
        return entityIds.joinToString(",");
    }

    override fun contentHash(): Int {
        return Objects.hash(alertType, title, subtitle, id, url, isSelected, entityIds)
    }

}
