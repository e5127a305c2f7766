/*
 * Activity and Context extensions that turn platform and app dimension resources into pixel
 * offsets for the status bar, action bar, rail and section bars, mostly by adding several resource
 * sizes together. They also show snackbars whose tap action may track an event and then open a
 * page, open social or mail links, set the status bar colour and immersive layout, and run the
 * Play in-app review flow. Status bar height comes from the platform "status_bar_height" resource
 * and is 0 when that resource is missing, so every offset that includes it shrinks to match. The
 * review flow is asynchronous: a request listener launches the flow, and a second listener logs
 * its end.
 */
@file:JvmName("ActivityUiKt")

package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.analytics.TrackerManager
import android.view.inputmethod.InputMethodManager
import app.date.AppContextUtils
import app.deeplink.createBookmarkIntent
import app.deeplink.createHistoryIntent
import app.deeplink.createMailOrBrowserIntent
import app.deeplink.createHomeIntent
import app.deeplink.createPageIntent
import app.deeplink.launchIntent
import app.remoteconfig.SnackbarHelper
import com.google.android.gms.instantapps.InstantApps
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import com.daltavel.scmpapp.common.global.SystemDimen
import java.util.Date
import logging.Logger

/**
 * UI and navigation extensions for Activity.
 *
 * This file contains Activity extension functions for:
 * - UI dimensions and insets (status bar, action bar, rail)
 * - Window and system bar management
 * - Keyboard control
 * - Navigation helpers
 * - Share functionality
 *
 */

// ============================================================================
// Private Helpers
// ============================================================================

/**
 * Logs the completion of the review flow.
 */
private fun logReviewDone(task: Task<*>) {
    Logger.debug("review done")
}

// ============================================================================
// Dimensions
// ============================================================================

/**
 * Gets the status bar height from system resources.
 */
fun Activity.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when no such resource exists, so the check below falls back to 0 px
    // instead of throwing.
    val identifierStatusBarHeight =
        this.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android",
        )
    return if (identifierStatusBarHeight > 0) {
        this.resources.getDimensionPixelSize(identifierStatusBarHeight)
    } else {
        0
    }
}

/**
 * Gets the status bar height from system resources.
 */
fun Context.getStatusBarHeight(): Int {
    // Same lookup as the Activity overload, for callers that only hold a Context; Activity
    // receivers pick the Activity overload.
    val identifierStatusBarHeight =
        this.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android",
        )
    return if (identifierStatusBarHeight > 0) {
        this.resources.getDimensionPixelSize(identifierStatusBarHeight)
    } else {
        0
    }
}

/**
 * Gets the action bar size from theme attributes.
 */
fun Context.getActionBarSize(): Int {
    val typedValue = TypedValue()
    // resolveAttribute returns false when the theme lacks actionBarSize, giving 0; otherwise the
    // complex dimension in data is converted to pixels with the current display metrics.
    return if (this.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, this.resources.displayMetrics)
    } else {
        0
    }
}

/**
 * Gets the total height of rail, action bar, and padding.
 */
fun Activity.getRailAndActionBarHeight(): Int =
    getDimensionPixelSize(R.dimen.rail_height) +
            getDimensionPixelSize(R.dimen.action_bar_height) +
            getDimensionPixelSize(R.dimen.action_bar_padding)

/**
 * Gets the top offset height including status bar, padding, and rail height.
 */
fun Activity.getTopOffsetHeight(): Int =
    getDimensionPixelSize(R.dimen.rail_height) +
            getDimensionPixelSize(R.dimen.action_bar_padding) +
            getStatusBarHeight()

/**
 * Shows a snackbar message with optional styling and action.
 */
fun Activity.displaySnackbarMessage(
    messageType: SnackbarMessageType,
    container: View,
    snackbarMessageManager: SnackbarHelper,
    trackerManager: TrackerManager,
) {
    // Uses the string resource unless the type points at R.string.empty_string, then falls back to
    // getMessage(); a blank message becomes null.
    val message =
        if (messageType.messageResId != R.string.empty_string) {
            this.getString(messageType.messageResId)
        } else {
            (messageType.getMessage())?.takeIf { it.isNotBlank() }
        }

    // For these six types the tap action tracks the type's event, if any, and then opens its
    // redirect page; every other type uses its own action, which may be null.
    val action: (() -> Unit)? =
        if ((messageType == SnackbarMessageType.ADD_BOOKMARK_SUCCESS) ||
            (messageType == SnackbarMessageType.MY_NEWS_ADDED) ||
            (messageType == SnackbarMessageType.LOGIN_PROMO_BOOKMARK) ||
            (messageType == SnackbarMessageType.LOGIN_PROMO_READING_HISTORY) ||
            (messageType == SnackbarMessageType.LOGIN_PROMO_MY_NEWS) ||
            (messageType == SnackbarMessageType.LOGIN_PROMO_CORONAVIRUS)
        ) {
            {
                messageType.getGaEvent()?.let { event ->
                    trackerManager.trackEvent(event)
                }
                // Handler() binds to the calling thread's Looper, so this action must run on a
                // thread that has one; the page opens 350 ms after the tap.
                Handler().postDelayed({
                    openRedirectTarget(this, messageType)
                }, 350L)
            }
        } else {
            messageType.getAction()
        }

    // With no usable message nothing is shown, and the action built above is discarded.
    if (!message.isNullOrBlank()) {
        // Only the two My News types get the styled text from createMyNewsStyledText; all others
        // are shown unstyled.
        val displayMessage = if (messageType == SnackbarMessageType.MY_NEWS_ADDED || messageType == SnackbarMessageType.MY_NEWS_REMOVED) {
            message.createMyNewsStyledText()
        } else {
            SpannableStringBuilder(message)
        }
        snackbarMessageManager.displayMessage(
            container,
            displayMessage,
            messageType.showDurationForSnackbar,
            getFloatResource(R.dimen.snackbar_general_msg_font_size),
            actionType = messageType.snackbarAction,
            action = action,
        )
    }
}

/**
 * Opens the redirect target for the message type.
 */
private fun openRedirectTarget(
    context: Activity,
    messageType: SnackbarMessageType,
) {
    // Only the three aliases in getIntentForUrlAlias yield an intent; any other alias, including
    // null, launches nothing.
    val alias = messageType.getUrlRedirectAlias()
    context.getIntentForUrlAlias(alias)?.let {
        context.launchIntent(it)
    }
}

/**
 * Gets the intent for a URL alias.
 */
fun Activity.getIntentForUrlAlias(urlAlias: String?) =
    when (urlAlias) {
        "/my-news" -> this.createPageIntent("/my-news")
        "/my-reading-history" -> this.createHistoryIntent()
        "/my-bookmarks" -> this.createBookmarkIntent()
        else -> null
    }

/**
 * Screen height minus the action bar, also minus the status bar unless the window reports a
 * display cutout. Example: 2000 px screen, 63 px status bar, 147 px action bar gives 1853 with a
 * cutout and 1790 without.
 */
fun Activity.getContentHeight(): Int {
    val statusBarHeight = getStatusBarHeight()
    val actionBarSize = getActionBarSize()

    // The cutout API exists only from Android P. rootWindowInsets is null before the decor view is
    // attached, so earlier calls also subtract the status bar.
    val cutout =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            null
        } else {
            window?.decorView?.rootWindowInsets?.displayCutout
        }

    return if (cutout != null) {
        with(AppContextUtils) { getScreenHeightPixels() }
            .toInt() - actionBarSize
    } else {
        with(AppContextUtils) { getScreenHeightPixels() }.toInt() - statusBarHeight - actionBarSize
    }
}

/**
 * Opens the given link, using a chooser for send intents.
 */
fun Activity.openSocialMediaLink(intentUrl: String?) {
    Logger.debug("[social-media-click] intentUrl: $intentUrl")

    // A null or blank URL, or one for which createMailOrBrowserIntent returns null, does nothing.
    intentUrl
        ?.takeIf { it.isNotBlank() }
        ?.let { url ->
            val intent = this.createMailOrBrowserIntent(url)

            intent?.let { newIntent ->
                if (newIntent.action == Intent.ACTION_SEND) {
                    startActivity(
                        Intent.createChooser(newIntent, getString(R.string.intent_action_send_title)),
                    )
                } else {
                    launchIntent(newIntent)
                }
            }
        }
}

/**
 * Hides the keyboard.
 *
 */
@Suppress("unused")
fun Activity.hideKeyboard() {
    // The first child of the content frame supplies the window token; if no content view is set,
    // the call does nothing.
    val view = (this.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
    if (view != null) {
        this.getInputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context.getStatusBarHeightPx() = this.getStatusBarHeight()

fun Context.getHomeSubPageTopOffset() = getDimensionPixelSize(R.dimen.home_sub_page_top_offset)

/**
 * Sum of the rail logo bar total, the section bar height, its bottom margin and its offset.
 */
fun Activity.getCustomizedRailSectionBarTop(): Int =
    getRailLogoBarTotalHeight() +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_height) +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_margin_bottom) +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_offset)

/**
 * Like getCustomizedRailSectionBarTop but without the section bar's bottom margin.
 */
fun Context.getRailSectionBarOffset(): Int =
    getRailLogoBarTotalHeight() +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_height) +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_offset)

/**
 * Adds the section header height to the section bar offset sum.
 */
fun Context.getRailSectionHeaderHeight() =
    getRailLogoBarTotalHeight() +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_height) +
            getDimensionPixelSize(R.dimen.section_header_height) +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_offset)

/**
 * Status bar, action bar and action bar padding counted twice, plus the headline offset; rail
 * height is not included.
 */
fun Context.getCustomizedRailHeadlineOffset() =
    getStatusBarHeight() +
            getDimensionPixelSize(R.dimen.action_bar_height) +
            getDimensionPixelSize(R.dimen.action_bar_padding) * 2 +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_headline_offset)

/**
 * Status bar, rail, action bar, padding twice and logo bar height; the Context overload below
 * computes the same sum.
 */
fun Activity.getRailLogoBarTotalHeight(): Int {
    return getStatusBarHeight() +
            getDimensionPixelSize(R.dimen.rail_height) +
            getDimensionPixelSize(R.dimen.action_bar_height) +
            getDimensionPixelSize(R.dimen.action_bar_padding) * 2 +
            getDimensionPixelSize(R.dimen.customized_rail_logo_bar_height)
}

fun Context.getRailLogoBarTotalHeight(): Int {
    return getStatusBarHeight() +
            getDimensionPixelSize(R.dimen.rail_height) +
            getDimensionPixelSize(R.dimen.action_bar_height) +
            getDimensionPixelSize(R.dimen.action_bar_padding) * 2 +
            getDimensionPixelSize(R.dimen.customized_rail_logo_bar_height)
}

/**
 * Rail logo bar total plus section bar height and both bottom margins, the regular one and the
 * live header one.
 */
fun Activity.getLiveHeaderSectionOffset() =
    getRailLogoBarTotalHeight() +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_height) +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_margin_bottom) +
            getDimensionPixelSize(R.dimen.customized_rail_live_header_section_bar_margin_bottom)

/**
 * Gets a system dimension in pixels by its identifier name, or 0 if it does not exist.
 */
fun Activity.getDimenByResIdentifier(resIdentifier: SystemDimen): Int {
    // The SystemDimen's value is looked up as a platform "dimen" name; a missing name yields 0.
    val identifier = resources.getIdentifier(resIdentifier.value, "dimen", "android")

    return if (identifier > 0) {
        resources.getDimensionPixelSize(identifier)
    } else {
        0
    }
}

/**
 * Starts from the status bar only, with no rail or logo bar, then adds the section bar height,
 * headline offset and bottom margin.
 */
fun Context.getRailSectionBarBottomOffset() =
    getStatusBarHeight() +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_height) +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_headline_offset) +
            getDimensionPixelSize(R.dimen.customized_rail_section_bar_margin_bottom)

/**
 * Colors the status bar with [color], or navy blue where
 * [AppContextUtils.isAtLeastMarshmallow] is false.
 */
fun Activity.setStatusBarColor2(
    color: Int,
) {
    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for statusBarColor to take effect, and a
    // translucent status flag would override the colour, so it is cleared first.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.statusBarColor =
        if (with(AppContextUtils) { isAtLeastMarshmallow() }) {
            color
        } else {
            @Suppress("DEPRECATION")
            resources.getColor(R.color.navy_blue)
        }
}

/**
 * Lays the content out behind the status bar if requested, picks the status bar
 * icon tone and makes the status bar transparent.
 */
fun Activity.applyImmersiveUi(
    lighStatusBarIcon: Boolean,
    hideStatusBarIcons: Boolean = true,
) {
    // Below Marshmallow no visibility flags are set; only the transparent colour at the end
    // applies.
    if (with(AppContextUtils) { isAtLeastMarshmallow() }) {
        // The elvis applies to the whole if, so hideStatusBarIcons == false yields 0; true lays
        // the content out behind the status bar.
        var systemUiVisibility =
            if (hideStatusBarIcons) {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                null
            } ?: 0

        // LIGHT_STATUS_BAR draws dark icons, so it is added only when lighStatusBarIcon is false.
        // Example: (true, true) gives FULLSCREEN alone; (false, false) gives LIGHT_STATUS_BAR
        // alone.
        systemUiVisibility =
            if (lighStatusBarIcon) {
                systemUiVisibility
            } else {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

        // The assignment replaces every system UI flag set earlier on the decor view.
        window.decorView.systemUiVisibility = systemUiVisibility
    }

    window.statusBarColor = Color.TRANSPARENT
}

/**
 * Switches between drawing behind a transparent status bar and the default system UI.
 */
fun Activity.setImmersiveMode(immersive: Boolean) {
    // The non-immersive branch only resets the visibility flags to 0; the transparent colour and
    // the cleared translucent flag stay as they were.
    if (immersive) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    } else {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}

/**
 * Shows the install prompt for the full app.
 */
fun Activity.showInstantAppsInstall() {
    // The home intent is handed to the install prompt along with request code 0 and a fixed
    // referrer string.
    InstantApps.showInstallPrompt(
        this,
        this.createHomeIntent(),
        0,
        "Referrer:ACMEInstall",
    )
}

/**
 * Requests and launches the in-app review flow.
 */
fun Activity.showRateUs() {
    // requestReviewFlow is asynchronous; its listener runs on both success and failure, and
    // launchReviewFlow checks which one occurred.
    val manager = ReviewManagerFactory.create(this)

    val request = manager.requestReviewFlow()

    request.addOnCompleteListener {
        task ->

        launchReviewFlow(manager, this, task)
    }
}

private fun launchReviewFlow(
    manager: ReviewManager,
    activity: Activity,
    task: Task<*>,
) {
    try {
        if (task.isSuccessful) {
            // The cast and the launch are inside the try, so any exception they throw is logged
            // rather than propagated.
            val reviewInfo = task.result as ReviewInfo

            // The next prompt time (now + 30 × 86,400,000 ms) is stored right after launch, before
            // the flow completes, so it is pushed back whatever the user does in the flow.
            val flow = manager.launchReviewFlow(activity, reviewInfo)

            // Postpone the next rate-us prompt by 30 days
            activity.appSettings.setNextRateUsTime(Date().time + 2592000000L)

            // Completion of the flow is only logged; its result is not inspected.
            flow.addOnCompleteListener {
                    task ->

                logReviewDone(task)
            }
        } else {
            Logger.debug("get task info not successfully")
        }
    } catch (e: Exception) {
        Logger.error(e)
    }
}

/**
 * The cast assumes the input method service is always an InputMethodManager; any other result
 * throws ClassCastException.
 */
private fun Context.getInputMethodManager() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
