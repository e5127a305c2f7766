/*
 * Carries the chosen section index, sub-section index and item, and the originating rail layout.
 */
package app.remoteconfig

import app.model2.RailLayoutInfo2
import app.navigation.SectionItem

data class SubSectionChangeData(
    val sectionIndex: Int,
    val subSectionSelectedIndex: Int,
    val subSectionItem: SectionItem,
    val fromRailLayoutInfo: RailLayoutInfo2
) {
}
