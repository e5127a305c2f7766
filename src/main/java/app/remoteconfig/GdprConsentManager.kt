/*
 * Shows a bottom sheet asking for GDPR consent and reports the result through two shared subjects.
 * When consent is off or the stored version matches the config timestamp, showGdprSheet skips the
 * sheet and runs the callback. Otherwise it sets the state to false and shows a Litho page whose
 * accept listener stores the version, runs the callback and emits on both subjects; that accept
 * event then dismisses the sheet.
 */
package app.remoteconfig

import android.content.Context
import android.view.View
import app.analytics.GdprEvent
import app.analytics.trackFaEvent
import app.analytics.TrackerManager
import app.article.listener.GdprListener
import app.date.newThreadToUi
import app.model2.GdprSettings
import app.ui.appSettings
import io.reactivex.rxkotlin.addTo
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltavel.scmpapp.view.lithography.component.GDPRPage

object GdprConsentManager {
    val gdprCompletedEvents = io.reactivex.subjects.PublishSubject.create<Boolean>()
    /**
     * Starts false and replays the latest consent status to each new subscriber.
     */
    val gdprCompletedState = io.reactivex.subjects.BehaviorSubject.createDefault<Boolean>(false)

    fun showGdprSheet(
        gdprSettings: GdprSettings,
        context: Context,
        disposeBag: io.reactivex.disposables.CompositeDisposable,
        tracker: TrackerManager,
        callback: (() -> Unit)?
    ) {
        // GDPR consent is needed when:
        // 1) gdpr is enabled in config
        // 2) it's not confirmed before (or new gdpr version is published)
        val hasAcceptedSameGdprVersion = gdprSettings.isEnabled && gdprSettings.timestamp != null &&
                appSettings.gdprAcceptedVersion == gdprSettings.timestamp
        // A config timestamp of 42 with a stored version of 42 skips the sheet. A null timestamp
        // never matches, so the sheet is shown on every call.
        if (!gdprSettings.isEnabled || hasAcceptedSameGdprVersion) {
            callback?.invoke()
            gdprCompletedState.onNext(true)
            return
        }
        gdprCompletedState.onNext(false)

        val bottomSheetView = BottomSheetDialog(context).apply { setCancelable(false) }
        val litho = GDPRPage.create(ComponentContext(context))
            .gdprContent(gdprSettings.msg.orEmpty())
            .buttonTitle(gdprSettings.buttonTitle.orEmpty())
            .listener(object : GdprListener {
                override fun onGdprAccepted() {
                    // Stored before the callback runs, so callback code already sees the new
                    // version. A null timestamp is saved as 0.
                    appSettings.gdprAcceptedVersion = gdprSettings.timestamp ?: 0L
                    callback?.invoke()
                    tracker.trackFaEvent(GdprEvent.GdprClickEvent(), true)
                    gdprCompletedEvents.onNext(true)
                    gdprCompletedState.onNext(true)
                }
            })

        val component = LithoView.create(context, litho.build()).also {
            bottomSheetView.setContentView(it)
        }
        // The LithoView's parent is the sheet container that carries the behavior. It only exists
        // after setContentView.
        val behavior = BottomSheetBehavior.from(component.parent as View)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Snaps any drag back to collapsed. Together with setCancelable(false), this
                    // keeps the user from swiping the sheet away.
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        })
        bottomSheetView.show()

        // Any accept event on the shared subject closes this sheet if it is still open. The
        // subscription lives in the caller's disposeBag.
        gdprCompletedEvents.newThreadToUi().filter {
            it && bottomSheetView.isShowing
        }.subscribe {
            bottomSheetView.dismiss()
        }.addTo(disposeBag)
    }
}
