package app.home.widget

import app.ui.model.BaseContentUIModel

/**
 * The section image shown at the top of a magazine-styled list or rail. [style] names the section
 * whose image it shows; [widthPx] and [heightPx] are dimension resources, and [isHeader] marks
 * the rail's header image.
 */
data class MagazineItemUIModel(
    var style: String = "",
    var widthPx: Int = -1,
    var heightPx: Int = -1,
    var isHeader: Boolean = false
) : BaseContentUIModel()
