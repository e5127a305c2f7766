/*
 * Wraps optional text; its content hash combines the base content hash with text.
 */
package app.ui.model

import java.util.Objects

class TextUIModel constructor(
    var text: String? = null
) : BaseContentUIModel() {
    override fun contentHash(): Int {
        return Objects.hash(super.contentHash(), text)
    }
}
