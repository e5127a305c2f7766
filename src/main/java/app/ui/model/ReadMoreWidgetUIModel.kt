/*
 * Wraps child content models with an optional page layout config and a style-article flag, and
 * adds the layout config to the inherited content hash.
 */
package app.ui.model

import app.model2.LayoutConfig
import java.util.Objects

data class ReadMoreWidgetUIModel(
        override val children: List<BaseContentUIModel>? = null,
        val pageLayoutConfig: LayoutConfig? = null,
        val isStyleArticle: Boolean = false
) : ContainerUIModel() {

    override fun contentHash(): Int {
        return Objects.hash(super.contentHash(), pageLayoutConfig)
    }
}
