/*
 * Holds one live highlight: a header flag, summary content rows, a live entity id and a custom
 * time.
 */
package app.ui.model

import java.util.Date

data class LiveContentHighLightUIModel(
    var isShowHeader: Boolean = false,
    var summarys: List<ContentUIModel>? = null,
    var liveContentEntityId: String? = null,
    var customTime: Date? = null
) : BaseContentUIModel()
