/*
 * Pairs a rail entry with whether the light style is current.
 */
package rail

data class RailSectionItem(
    val customRailItemType: CustomRailItemType,
    val isCurrentLightStyle: Boolean
)
