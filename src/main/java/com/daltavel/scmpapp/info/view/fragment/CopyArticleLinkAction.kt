package com.daltavel.scmpapp.info.view.fragment

import android.content.ClipData
import com.daltavel.scmpapp.common.global.ToastMessage
import manager.showToast
import model.ActionUiModel
import system.clipboardManager
import tracking.AnalyticsSource
import app.ui.ShareHelper

/**
 * Run by the share sheet's copy action. It logs the event, then puts the share text on the
 * clipboard and shows a toast.
 */
class CopyArticleLinkAction(
    private val fragment: HistoryFragment,
    private val clickTargetSource: String?,
    private val deepLink: String?,
    private val title: String?,
    private val actionUIModel: ActionUiModel?,
    private val isSwipe: Boolean
) : () -> Unit {

    override fun invoke() {
        // The copy is logged before the clipboard is touched, so it is recorded even if copying
        // then fails.
        fragment.viewModel.historyStore.logShareEvent(
            type = "copy_link",
            clickSource = clickTargetSource,
            deeplink = deepLink,
            clickTargetSource = AnalyticsSource.HISTORY,
            sticky = false,
            pageType = "share"
        )

        val clipboard = fragment.requireContext().clipboardManager()
        // The clip has no label. A null title becomes the text "null" within the share text.
        val clip = ClipData.newPlainText(
            null,
            ShareHelper.buildShareText(
                title.toString(), ShareHelper.buildShareUrl(deepLink, actionUIModel?.articleType, isSwipe), false
            )
        )
        clipboard.setPrimaryClip(clip)
        // The confirmation toast is shown only after the clip has been set.
        fragment.viewModel.userProfile.showToast(ToastMessage.ARTICLE_SHARE_COPY)
    }
}
