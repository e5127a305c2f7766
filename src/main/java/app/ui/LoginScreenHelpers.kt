/*
 * Fragment extensions shared by account and feed screens. createTermsView builds a Litho column
 * holding a terms statement, whose terms-of-service and privacy-policy titles are clickable
 * underlined spans, followed by a bold centered line. showLoginPromoSnackbar and
 * bindSnackbarMessages work as a pair through SnackbarHelper: the first posts a message type, and
 * the second subscribes, displays non-empty types and then resets the helper's display state.
 * updateScrollState keeps totalScrollOffset and headerVisible in step with RecyclerView scrolling.
 * showNotificationAlertIfNeeded gates an action on notifications being enabled.
 */
package app.ui

import android.app.AlertDialog
import android.text.Layout
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.TrackerManager
import app.date.AppContextUtils
import app.date.newThreadToUi
import app.deeplink.createNotificationSettingsIntent
import app.model3.FeedType
import app.remoteconfig.SnackbarHelper
import app.sheets.BaseViewModelFragment
import app.ui.model.StyleAttribute
import io.reactivex.rxkotlin.addTo
import com.facebook.litho.Column
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import com.daltavel.scmpapp.view.lithography.widget.AttributedText
import kotlin.math.abs

/**
 * Both callbacks are optional. A null callback leaves its span styled and clickable but doing
 * nothing.
 */
fun BaseViewModelFragment<*>.createTermsView(onTermsClick: (() -> Unit)?, onPrivacyClick: (() -> Unit)?, @ColorRes colorRes: Int): LithoView {
    val tncTextLabelColor = colorRes
    val tncTextLabelFontSize = R.dimen.account_tnc_statement_label_font_size
    val tncTextLabelFont = R.font.roboto_regular

    val termsTitle = getString(R.string.account_terms_of_service)
    val privacyTitle = getString(R.string.account_privacy_policy)

    val tncStyles = arrayListOf<StyleAttribute>()
    tncStyles.add(StyleAttribute(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onTermsClick?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The colour resolves only while the fragment has an activity; otherwise 0 is used.
            ds.color = activity?.let { it.getColor(tncTextLabelColor) } ?: 0
            ds.isUnderlineText = true
        }

    }, termsTitle, 0, 0))
    tncStyles.add(StyleAttribute(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = activity?.let { it.getColor(tncTextLabelColor) } ?: 0
            ds.isUnderlineText = true
        }

        override fun onClick(view: View) {
            onPrivacyClick?.invoke()
        }

    }, privacyTitle, 0, 0))

    val c = ComponentContext(activity)

    // The statement string and both clickable styles go to one AttributedText, whose line height
    // reuses the font size dimension.
    return LithoView.create(
        activity, Column.create(c)
            .alignItems(YogaAlign.CENTER)
            .child(AttributedText.create(c)
                .widthPercent(100f)
                .text(getString(R.string.account_tnc_statement_label))
                .fontSize(tncTextLabelFontSize)
                .fontStyleRes(tncTextLabelFont)
                .textColorRes(tncTextLabelColor)
                .lineHeightRes(tncTextLabelFontSize)
                .marginRes(YogaEdge.BOTTOM, R.dimen.account_tnc_statement_text_margin_bottom)
                .styles(tncStyles)
                .build())
            .child(
                Text.create(c)
                    .textRes(R.string.account_scmp_family)
                    .textSizeRes(tncTextLabelFontSize)
                    .textColorRes(tncTextLabelColor)
                    .typeface(loadComponentTypeface(c, R.font.roboto_bold))
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
            )
            .build()
    )
}
fun Fragment.showLoginPromoSnackbar(snackbarMessageManager: SnackbarHelper, type: FeedType?) {
    snackbarMessageManager.postMessageType(
        when (type) {
            FeedType.BOOKMARK -> SnackbarMessageType.LOGIN_PROMO_BOOKMARK
            FeedType.HISTORY -> SnackbarMessageType.LOGIN_PROMO_READING_HISTORY
            FeedType.MYNEWS -> SnackbarMessageType.LOGIN_PROMO_MY_NEWS
            FeedType.CORONAVIRUS -> SnackbarMessageType.LOGIN_PROMO_CORONAVIRUS
            else -> SnackbarMessageType.EMPTY
        }
    )
}

fun BaseViewModelFragment<*>.updateScrollState(recyclerView: RecyclerView, newState: Int, dy: Int) {
    val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
    // totalScrollOffset accumulates dy but is raised to the RecyclerView's real offset whenever it
    // falls below it, so missed deltas cannot leave it too low.
    totalScrollOffset += dy

    if (totalScrollOffset < verticalScrollOffset) {
        totalScrollOffset = verticalScrollOffset
    }

    // At the top the offset resets and the header is shown, though a large positive dy in the same
    // call still hides it below.
    if (verticalScrollOffset == 0) {
        totalScrollOffset = 0
        headerVisible = true
    }

    // Only moves larger than scrollThreshold change the header. With a threshold of 10, dy 25
    // (scrolling down) hides it, dy -25 shows it, and dy 5 leaves it as it was.
    if (abs(dy) > scrollThreshold) {
        headerVisible = dy <= 0
    }
}

/**
 * Refreshing is allowed by default when refreshEnabled yields null.
 */
val BaseViewModelFragment<*>.canRefresh: Boolean
    get() =
        this?.refreshEnabled?: true

fun Fragment.showNotificationAlertIfNeeded(
    positiveAct: () -> Unit = {},
    negativeAct: () -> Unit = {},
    nextActionIfPushEnabled: () -> Unit = {}
) {
    // Without a context none of the three callbacks runs.
    val context = context ?: return
    if (!with(AppContextUtils) { context.areNotificationsEnabled() }) {
        // The dialog cannot be dismissed by back or by tapping outside, so the user must pick a
        // button. Neither button runs nextActionIfPushEnabled.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(R.string.alerts_popup_title)
            .setMessage(R.string.alerts_popup_desc)
            .setPositiveButton(R.string.alerts_popup_btn_positive) {
                    _, _ ->
                positiveAct.invoke()
                // positiveAct runs before the notification settings screen opens.
                startActivity(context.createNotificationSettingsIntent())
            }
            .setNegativeButton(R.string.alerts_popup_btn_negative) {
                    dialog, _ ->
                negativeAct.invoke()
                dialog.dismiss()
            }
            .create()
            .show()
    } else {
        nextActionIfPushEnabled.invoke()
    }
}

fun BaseViewModelFragment<*>.setLoading(newState: Boolean) {
    this?.loading = newState
}

fun BaseViewModelFragment<*>.bindSnackbarMessages(
    view: View?,
    snackbarMessageManager: SnackbarHelper,
    trackerManager: TrackerManager,
    showMessages: Boolean
) {
    // Without a view no subscription is made.
    view ?: return

    val disposable = snackbarMessageManager
        .messageObservable
        .filter { showMessages && it != SnackbarMessageType.EMPTY }
        ?.newThreadToUi()
        ?.subscribe { type ->
            activity?.let { it.displaySnackbarMessage(type, view, snackbarMessageManager, trackerManager) }
            // The display state is reset after every delivered message, even when no activity is
            // attached to show it.
            snackbarMessageManager.resetDisplayState()
        }
    // Adding the subscription to disposeBag ties its lifetime to that bag.
    disposable?.addTo(disposeBag)
}
