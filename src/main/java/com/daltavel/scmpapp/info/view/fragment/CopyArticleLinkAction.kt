/*
 * Copies an article's share text to the clipboard from the reading-history share sheet. Invoking
 * it logs a copy_link share event, builds the text from the title and a share URL made from the
 * deep link, sets that text as the primary clip, and then posts the copy confirmation message.
 */
package com.daltavel.scmpapp.info.view.fragment

import android.content.ClipData
import android.content.ClipboardManager
import com.daltavel.scmpapp.common.global.ToastMessage
import app.ui.model.ArticleActionUIModel as ActionUiModel
import analytics2.PageTypeMapper.PageType as AnalyticsSource
import app.ui.ShareHelper

class CopyArticleLinkAction(
    private val fragment: HistoryFragment,
    private val clickTargetSource: String?,
    private val deepLink: String?,
    private val title: String?,
    private val actionUIModel: ActionUiModel?,
    private val isSwipe: Boolean
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.trackerManager.trackShare(
            "copy_link",
            clickTargetSource,
            deepLink,
            AnalyticsSource.READING_HISTORY,
            false,
            "share"
        )

        val clipboard = fragment.requireContext().getSystemService(ClipboardManager::class.java)
        // The clip has no label. A null title becomes an empty title within the share text.
        val clip = ClipData.newPlainText(
            null,
            ShareHelper.buildShareText(
                title.orEmpty(), ShareHelper.buildShareUrl(deepLink.orEmpty(), null, isSwipe), false
            )
        )
        // getSystemService can return null. In that case nothing is copied, but the confirmation
        // message is still posted.
        clipboard?.setPrimaryClip(clip)
        fragment.snackbarManager.postMessageType(ToastMessage.ARTICLE_SHARE_COPY)
    }
}
