/*
 * Describes a my-news entry. parentTitle defaults to the value of type, which is SECTION unless
 * another type is given.
 */
package app.ui.model

import app.model2.ItemType

data class MyNewsUIModel(
    override val entityId: String?,
    override val entityUuid: String?,
    val title: String = "",
    private val type: ItemType = ItemType.SECTION,
    var parentTitle: String = type.value,
    private val urlAlias: String? = null,
) : BaseContentUIModel() {
}
