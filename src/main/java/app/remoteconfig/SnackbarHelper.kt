/*
 * Shows one styled Material Snackbar at a time and broadcasts which message type is current.
 * displayMessage dismisses any previous snackbar, builds and styles the new one, wires its action
 * and keeps it in the snackbar field. hideMessage and hideMessageWithDelay later dismiss that
 * stored snackbar. messageRelay is a BehaviorRelay holding the latest SnackbarMessageType:
 * postMessageType sets it, hiding resets it to EMPTY, and isNetworkError checks it.
 */
package app.remoteconfig

import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import logging.Logger
import io.reactivex.Observable as Observable2
import com.jakewharton.rxrelay2.BehaviorRelay as ArticleNodeDisplayModeObservable
import app.ui.getColor
import app.ui.loadTypeface
import com.google.android.material.snackbar.Snackbar
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.global.SnackbarMessageType

class SnackbarHelper {

    /**
     * Each label resource becomes the action button text; for RESEND_EMAIL, displayMessage passes
     * the same resource explicitly.
     */
    enum class ActionType(@StringRes val actionLabelRes: Int){
        CLOSE(R.string.icon_close_menu),
        VIEW(R.string.snackbar_view_btn_label),
        NONE(R.string.empty_string),
        RESEND_EMAIL(R.string.snackbar_resend_email_btn_label),
        VIEW_BOOKMARK(R.string.after_promotion_login_bookmark_action_label),
        VIEW_HISTORY(R.string.after_promotion_login_history_action_label),
        VIEW_MYNEWS(R.string.after_promotion_login_mynews_action_label);
    }

    companion object {
        private const val defaultTextSize = 16f
    }

    private var snackbar: Snackbar? = null
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds this helper, and that thread must have one.
     */
    private val handler = Handler()
    /**
     * Replays its latest value to new subscribers and to isNetworkError; it starts with no value.
     */
    private val messageRelay = ArticleNodeDisplayModeObservable.create<SnackbarMessageType>()
    /**
     * Exposed as a plain Observable so callers can observe values but not push them.
     */
    val messageObservable: Observable2<SnackbarMessageType> = messageRelay

    fun displayMessage(container: View, message: SpannableStringBuilder?, duration: Int = Snackbar.LENGTH_INDEFINITE, textSize: Float? = defaultTextSize,
                       fontRes: Int = R.font.roboto_regular, @ColorRes backgroundColorRes: Int = R.color.solid_black,
                       actionType: ActionType, action: (() -> Unit)? = null) {
        // A null message does nothing, and any snackbar already on screen stays in place.
        message?.let {
            Logger.debug("[snackbar] displayMessage - Snackbar: ${snackbar}, message: $message")
            // dismiss any previous showing snackbar
            snackbar?.dismiss()
            // This local shadows the field; the field is replaced only after show at the end.
            val snackbar = Snackbar.make(container, message, duration)

            // The lookups are nullable, so styling is skipped if the layout lacks these ids. A
            // null textSize falls back to 16.
            snackbar.view.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.apply {
                maxLines = 5
                setTextSize(textSize ?: defaultTextSize)
                typeface = context.loadTypeface(fontRes)
            }

            snackbar.view.findViewById<Button?>(com.google.android.material.R.id.snackbar_action)?.apply {
                isAllCaps = false
                setTextSize(textSize ?: defaultTextSize)
                // Only the CLOSE action uses the scmp_next font; every other action uses
                // roboto_bold.
                typeface = context.loadTypeface(
                    if (actionType == ActionType.CLOSE) R.font.scmp_next else R.font.roboto_bold
                )
                setTextColor(context.getColor(R.color.dodger_blue))
            }

            snackbar.view.apply {
                minimumHeight = context.resources.getDimensionPixelSize(R.dimen.snackbar_height)
                setBackgroundColor(context.getColor(backgroundColorRes))
            }
            snackbar.view.alpha = 0.8f

            when (actionType) {
                // RESEND_EMAIL ignores the caller's action, runs the RESEND_ACTIVATION action and
                // skips the delayed hide. Every other type runs the caller's action and hides the
                // snackbar 500 ms later.
                ActionType.RESEND_EMAIL -> {
                    snackbar.setAction(R.string.snackbar_resend_email_btn_label) {
                        runAction(SnackbarMessageType.RESEND_ACTIVATION.action, false)
                    }
                }
                else -> {
                    snackbar.setAction(actionType.actionLabelRes) {
                        runAction(action, true)
                    }
                }
            }

            Logger.debug("[snackbar] displayMessage - showing message: $message")
            snackbar.show()
            this.snackbar = snackbar
        }
    }

    fun postMessageType(msgType: SnackbarMessageType) {
        messageRelay.accept(msgType)
        Logger.debug("[snackbar] dispatchDisplayMessageEvent - $msgType")
    }

    /**
     * The hide is scheduled before the action runs and captures the current snackbar. If the
     * action shows a new snackbar, the identity check later leaves that new one on screen.
     */
    private fun runAction(action: (() -> Unit)?, hideAfter: Boolean) {
        if (hideAfter)
            hideMessageWithDelay()
        action?.invoke()
    }

    /**
     * Resets the relay to EMPTY before dismissing, so observers learn the message is gone even
     * when no snackbar is showing.
     */
    fun hideMessage() {
        Logger.debug("[snackbar] hideMessage - $snackbar")
        resetDisplayState()
        snackbar?.dismiss()
        snackbar = null
    }

    fun hideMessageWithDelay() {
        Logger.debug("[snackbar] hideMessageWithDelay - $snackbar")
        val shown = snackbar
        handler.postDelayed({
            // Hides only if no other displayMessage call has replaced the snackbar within the 500
            // ms.
            if (snackbar === shown) hideMessage()
        }, 500)
    }

    fun resetDisplayState() {
        // Reset the snackbar display state to notify the displayed message has now been expired/dismissed.
        messageRelay.accept(SnackbarMessageType.EMPTY)
        Logger.debug("[snackbar] resetSnackbarDisplayState")
    }

    fun isNetworkError(): Boolean {
        // Returns false when nothing has been posted yet, because the relay then holds no value.
        return messageRelay.getValue() == SnackbarMessageType.NETWORK_ERROR
    }
}
