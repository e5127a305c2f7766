/*
 * Opens sharing for an article from the reading-history share sheet. Invoking it passes the title,
 * deep link and reading-history page type to ShareHelper.share. The fragment must be attached at
 * that point, because the fragment's requireContext supplies the context.
 */
package com.daltavel.scmpapp.info.view.fragment

import app.ui.model.ArticleActionUIModel as ActionUiModel
import analytics2.PageTypeMapper.PageType as AnalyticsSource
import app.ui.ShareHelper

class ShareArticleAction(
    private val fragment: HistoryFragment,
    private val title: String?,
    private val deepLink: String?,
    private val clickTargetSource: String?,
    private val actionUIModel: ActionUiModel?
) : () -> Unit {
    override fun invoke() {
        // A null title becomes an empty title.
        ShareHelper.share(
            context = fragment.requireContext(),
            title = title.orEmpty(),
            url = deepLink.orEmpty(),
            pageType = AnalyticsSource.READING_HISTORY
        )
    }
}
