/*
 * Alert model reporting the type it was built with and hashing it with both optional fields.
 */
package app.ui.model

import app.ui.model.AlertUiModel.AlertType
import java.util.Objects

data class AlertCategoryUIModel(
    private val itemType: AlertType,
    val name: Int? = null,
    val description: Int? = null
) : AlertUiModel(){
    override fun getAlertType(): AlertType {
        return itemType
    }

    override fun contentHash(): Int {
        // Objects.hash accepts null name or description.
        return Objects.hash(
            this.getAlertType(),
            name,
            description,
        )
    }

}
