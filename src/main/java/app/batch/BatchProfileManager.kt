/*
 * Writes the user's edition, channels, focus views, flexinav items and subscription details to the
 * Batch profile. It also links the profile to, or unlinks it from, the signed-in user's ID taken
 * from the session manager. Every mutator works on the one editor created at construction and
 * calls save at once, so each call persists on its own. trackEvent forwards a BatchEvent's name
 * and attributes to Batch, and two relays expose events and prompt state to subscribers.
 */
package app.batch

import android.content.Context
import android.content.ContextWrapper
import analytics.BatchEvent
import com.batch.android.Batch
import com.batch.android.BatchProfileAttributeEditor
import com.daltavel.scmpapp.common.application.SCMPApplication
import androidx.collection.ArrayMap
import logging.Logger
import com.jakewharton.rxrelay2.PublishRelay as ColorThemePr

class BatchProfileManager(c: Context) : ContextWrapper(c) {
    private val appContext = c
    var pendingAttributes = ArrayMap<String, Any>()
    var pendingList = ArrayList<String>()
    /**
     * Resolved on first use, so the application's session manager need not exist when this object
     * is built.
     */
    val userManager by lazy {
        SCMPApplication.instance.sessionManager
    }
    private val profileEditor: BatchProfileAttributeEditor = Batch.Profile.editor()

    enum class PromptState {
        SHOWN,
        CLOSED
    }

    val eventSubject: ColorThemePr<BatchEvent> = ColorThemePr.create()
    val stateSubject: ColorThemePr<PromptState> = ColorThemePr.create()

    fun setEdition(editions: String) {
        profileEditor.setAttribute("edition", editions)
        profileEditor.save()
    }

    fun addChannels(channels: List<String>) {
        profileEditor.addToArray("channels", channels)
        profileEditor.save()
    }

    fun addFocusViews(sections: List<String>) {
        profileEditor.addToArray("focus_view", sections)
        profileEditor.save()
    }

    fun addFlexinav(items: List<String>) {
        profileEditor.addToArray("flexinav", items)
        profileEditor.save()
    }

    /**
     * A null startDate or autoRenewal leaves the stored value untouched, while subscriptionType is
     * always overwritten. For example, (null, true, "x") updates only auto_renewal and
     * subscription_type.
     */
    fun setSubscription(startDate: String?, autoRenewal: Boolean?, subscriptionType: String) {
        if (startDate != null) {
            profileEditor.setAttribute("subscription_start_date", startDate)
        }
        if (autoRenewal != null) {
            profileEditor.setAttribute("auto_renewal", autoRenewal)
        }
        profileEditor.setAttribute("subscription_type", subscriptionType)
        profileEditor.save()
    }

    fun clearEdition() {
        profileEditor.removeAttribute("edition")
        profileEditor.save()
    }

    fun removeChannels(channels: List<String>) {
        profileEditor.removeFromArray("channels", channels)
        profileEditor.save()
    }

    fun removeFlexinav(items: List<String>) {
        profileEditor.removeFromArray("flexinav", items)
        profileEditor.save()
    }

    fun removeFocusViews(sections: List<String>) {
        profileEditor.removeFromArray("focus_view", sections)
        profileEditor.save()
    }

    /**
     * With saveAutoRenewal true, only the start date and auto-renewal flag are removed and
     * subscription_type is kept. The default false removes all three.
     */
    fun clearSubscription(saveAutoRenewal: Boolean = false) {
        profileEditor.removeAttribute("subscription_start_date")
        profileEditor.removeAttribute("auto_renewal")
        if (!saveAutoRenewal) {
            profileEditor.removeAttribute("subscription_type")
        }
        profileEditor.save()
    }

    fun identifyUser() {
        Logger.log("[Batch] createUserIdentity, User Drupal ID: ${userManager.getUserProfile()?.userId}")
        // With no profile or no user ID, identify is skipped and the Batch profile keeps its
        // current identity.
        userManager.getUserProfile()?.userId?.run {
            Batch.Profile.identify(this)
        }
    }

    fun removeUserIdentity() {
        Logger.log("[Batch] removeUserIdentity")
        Batch.Profile.identify(null)
    }

    fun trackEvent(batchEvent: BatchEvent) {
        Batch.Profile.trackEvent(batchEvent.name, batchEvent.attributes)
    }
}
