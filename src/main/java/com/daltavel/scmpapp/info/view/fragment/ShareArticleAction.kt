package com.daltavel.scmpapp.info.view.fragment

import model.ActionUiModel
import tracking.AnalyticsSource
import app.ui.ShareHelper

/**
 * Run by the share sheet's share action. It always reports HISTORY as the source.
 */
class ShareArticleAction(
    private val fragment: HistoryFragment,
    private val title: String?,
    private val deepLink: String?,
    private val clickTargetSource: String?,
    private val actionUIModel: ActionUiModel?
) : () -> Unit {
    override fun invoke() {
        // A null title becomes the text "null". A null model gives no article type and restricted
        // false.
        ShareHelper.share(
            context = fragment.requireContext(),
            title = title.toString(),
            deepLink = deepLink,
            clickTargetSource = AnalyticsSource.HISTORY,
            pageUrl = clickTargetSource,
            articleType = actionUIModel?.articleType,
            restricted = actionUIModel?.isRestricted == true
        )
    }
}
