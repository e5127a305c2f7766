/*
 * Shows an article's share actions in a bottom sheet that holds a Litho ArticleShare component,
 * built once from the ShareUIModel. Copy and share taps run the model's own lambdas, and stop
 * dismisses the sheet. Back presses are swallowed and the dialog is not cancelable, so the
 * listener's stop callback is what closes it. The sheet opens fully expanded as soon as it is
 * shown.
 */
package app.sheets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import app.article.listener.ShareListener
import app.home.widget.ShareUIModel
import app.remoteconfig.EventDispatcher2

import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.view.lithography.component.ArticleShare

/**
 * The share model comes in through createSheet, the throttled way to build one. Its actions can't
 * be put in a bundle, so a sheet that the system recreates (rotation, process restore) closes.
 */
class ShareBottomSheetFragment : BottomSheetDialogFragment(),
    ShareListener {

    /**
     * Set only by createSheet; onCreate dismisses the sheet when it is still null.
     */
    private var shareUIModel: ShareUIModel? = null

    private var contentLayout: FrameLayout? = null
    /**
     * The dispatcher is resolved on the first read of value, not when the fragment is built.
     */
    private val lazyRepository: Lazy<EventDispatcher2> =
        lazy(ShareDependencyProvider)

    /**
     * contentView's parent is the sheet container only after setContentView, and the cast throws
     * if there is no parent, so this runs from the show listener.
     */
    private fun expandSheetView(contentView: View, dialog: DialogInterface) {
        val bottomSheet = contentView.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shareUIModel == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back is consumed without dismissing; other keys pass through.
        dialog.setOnKeyListener { dialogInterface, i, keyEvent ->
            i == KeyEvent.KEYCODE_BACK
        }
        val contentView = View.inflate(context, R.layout.bottom_sheet_dialog_share, null)
        val cc = ComponentContext(context)
        contentLayout = contentView.findViewById(R.id.content)
        contentLayout?.addView(
            LithoView.create(
                context,
                ArticleShare.create(cc)
                    .shareUIModel(shareUIModel)
                    .listener(this)
                    .build()
            )
        )
        dialog.setContentView(contentView)
        dialog.setCancelable(false)
        // Expanding on show opens the sheet fully rather than at its collapsed peek height.
        dialog.setOnShowListener {
            expandSheetView(contentView, it)
        }
        return dialog
    }

    override fun getTheme() = R.style.ShareBottomSheetDialogTheme

    override fun copy() {
        // A null model or missing lambda makes the tap do nothing, and the sheet stays open.
        shareUIModel?.onCopyClick?.invoke()
    }

    /**
     * Since back is consumed and cancel is off, this dismiss is how the listener closes the sheet.
     */
    override fun stop() {
        dismiss()
    }

    override fun share() {
        shareUIModel?.onShareClick?.invoke()
    }

    companion object {
        val tag = "ShareBSDFragment"

        /**
         * Shared by every sheet in the process; because it starts at 0, the first call passes.
         */
        private var lastOpenTime = 0L

        // Returns null when called again within 500 ms, so a double tap opens only one sheet
        fun createSheet(shareUIModel: ShareUIModel): ShareBottomSheetFragment? {
            val currentTime = System.currentTimeMillis()
            // Example: a sheet made at 10,000 ms blocks a call at 10,300 (300 < 500) without
            // moving the stored time, and allows one at 10,500.
            if ((currentTime - lastOpenTime) < 500) {
                return null
            }
            lastOpenTime = currentTime
            return ShareBottomSheetFragment().also { it.shareUIModel = shareUIModel }
        }
    }

    /**
     * Gives lazy a factory that reads the dispatcher from the application's Dagger
     * component.
     */
    private object ShareDependencyProvider : ((() -> EventDispatcher2)) {
        override fun invoke(): EventDispatcher2 =
            SCMPApplication.appComponent.eventDispatcher
    }
}
