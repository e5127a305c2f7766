/*
 * A content item with divider and image flags; only showDivider feeds its content hash.
 */
package app.ui.model

import java.util.Objects

class ImageUIModel(
    val showDivider: Boolean = true,
    val showImage: Boolean = false
) : BaseContentUIModel() {


    override fun contentHash(): Int {
        return Objects.hash(super.contentHash(), showDivider)
    }
}
