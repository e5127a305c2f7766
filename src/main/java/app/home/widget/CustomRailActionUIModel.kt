/*
 * Wraps one optional rail item type as a content model whose equals and hashCode depend on that
 * item type alone.
 */
package app.home.widget

import app.ui.model.BaseContentUIModel
import java.util.Objects
import rail.CustomRailItemType
import rail.RailItemType

class CustomRailActionUIModel(
    val customRailItemType: CustomRailItemType? = CustomRailItemType(null, null, null, false, RailItemType.UNKNOWN),
) : BaseContentUIModel() {
    override fun contentHash(): Int {
        // Hashes only the base class content hash, so two models with different rail item types
        // can share a content hash while equals still tells them apart.
        return Objects.hash(super.contentHash())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomRailActionUIModel) return false

        if (customRailItemType != other.customRailItemType) return false

        return true
    }

    /**
     * Matches equals by hashing the same single property, with 0 for null.
     */
    override fun hashCode(): Int {
        return customRailItemType?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CustomRailActionUIModel(customRailItemType=" + customRailItemType + ")"
    }
}
