/*
 * Shows the Plus paywall bottom sheet on the news agenda detail screen according to the reader's
 * subscription type. One sheet instance is kept in a field. The first call for a non-Plus
 * subscriber creates and shows it, later calls push new UI models into it, and Plus subscribers
 * get it dismissed.
 */
package com.daltavel.scmpapp.home.view.activity

import com.daltavel.scmpapp.home.R
import com.daltavel.scmpapp.view.activity.BaseActivity
import app.sheets.PlusPaywallBottomSheetFragment as PlusPaywallBSDFragment
import app.injection.LifecycleComponent
import app.injection.LifecycleComponentProvider
import app.home.widget.RightNavIconUIModel as PaywallButton
import app.home.widget.CustomAppToolBarUIModel as PaywallConfig
import app.home.widget.PlusSubscriptionUIModel as PlusPaywallArgs
import app.home.widget.PlusPaywallType

class NewsAgendaDetailsActivity : BaseActivity(R.layout.activity_news_agenda_detail) {

    private var plusPaywallBSDFragment: PlusPaywallBSDFragment? = null

    var lifecycleComponent: LifecycleComponent? = null

    override fun initInjection() {
        super.initInjection()
        lifecycleComponent = LifecycleComponentProvider.get()
        lifecycleComponent?.inject(this)
    }

    /**
     * The toolbar config is the same for every type: a Plus non-subscriber toolbar in white with a
     * single close icon on the right.
     */
    fun showPlusPaywall(plusPaywallType: PlusPaywallType) {
        val paywallConfig = PaywallConfig(
            PaywallConfig.ToolBarType.PLUS_NON_SUB,
            com.daltavel.scmpapp.R.color.white_6ef, true,
            listOf(PaywallButton(com.daltavel.scmpapp.R.drawable.icon_close_navy_blue_24_size))
        )

        when (plusPaywallType) {
            PlusPaywallType.IAP_SUBSCRIBER,
            PlusPaywallType.WEB_SUBSCRIBER -> {
                val currentFragment = plusPaywallBSDFragment
                if (currentFragment == null) {
                    // createSheet may return null; then nothing is shown and the field stays null,
                    // so the next subscriber call tries again.
                    val instance = PlusPaywallBSDFragment.createSheet(
                        paywallConfig, PlusPaywallArgs(plusPaywallType)
                    ).also { plusPaywallBSDFragment = it }
                    instance?.show(supportFragmentManager, PlusPaywallBSDFragment.tag)
                } else {
                    currentFragment.updateUIModels(paywallConfig, PlusPaywallArgs(plusPaywallType))
                }
            }

            PlusPaywallType.IAP_PLUS_SUBSCRIBER,
            PlusPaywallType.WEB_PLUS_SUBSCRIBER -> {
                plusPaywallBSDFragment?.dismiss()
            }

            else -> {
                // Any other paywall type leaves the sheet as it is.
                return
            }
        }
    }
}
