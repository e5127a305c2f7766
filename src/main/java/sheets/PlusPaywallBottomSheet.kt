package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltavel.scmpapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import paywall.PaywallArgs
import paywall.PaywallConfig

/**
 * The plus paywall the article screen shows to readers without a plus subscription: a sheet in the
 * configured colour whose close action dismisses it.
 */
class PlusPaywallBottomSheet : BottomSheetDialogFragment() {

    private var config: PaywallConfig? = null
    var args: PaywallArgs? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_dialog_plus_paywall, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        render()
    }

    /** Shows the sheet for a new status in place, without opening another one. */
    fun update(config: PaywallConfig, args: PaywallArgs) {
        this.config = config
        this.args = args
        render()
    }

    private fun render() {
        val root = view ?: return
        val config = config ?: return
        isCancelable = config.dismissible
        root.setBackgroundResource(config.backgroundColor)
        root.findViewById<View>(R.id.closeBtn)?.apply {
            visibility = if (config.actions.isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { dismiss() }
        }
    }

    companion object {
        fun tag(): String = "PlusPaywallBottomSheet"

        fun newInstance(config: PaywallConfig, args: PaywallArgs) =
            PlusPaywallBottomSheet().apply { update(config, args) }
    }
}
