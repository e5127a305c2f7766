package widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.daltavel.scmpapp.R

/**
 * The bar that sits under the Plus tab for readers without Plus: a button whose offer follows the
 * reader ([ButtonType]) and reports its type on a tap, and a link to the Plus paywall page, shown
 * while Plus is enabled.
 */
@SuppressLint("ViewConstructor")
class PlusFreeTrialBarView(
    context: Context,
    private val type: (ButtonType) -> Unit,
    private val action: () -> Unit,
) : LinearLayout(context) {
    enum class ButtonType(val textRes: Int) {
        UPGRADE(R.string.iap_subscribe_button_upgrade),
        TRY_FOR_FREE(R.string.plus_free_trial_reminder_button),
        SUBSCRIBE(R.string.iap_subscribe),
    }

    private var buttonType = ButtonType.TRY_FOR_FREE
    private val button = Button(context).apply { setOnClickListener { type(buttonType) } }
    private val link =
        TextView(context).apply {
            setText(R.string.iap_subscribe_scmp_plus)
            setOnClickListener { action() }
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(button)
        addView(link)
        update(buttonType, false)
    }

    fun update(type: ButtonType, updateEdit: Boolean) {
        buttonType = type
        button.setText(type.textRes)
        link.visibility = if (updateEdit) VISIBLE else GONE
    }
}
