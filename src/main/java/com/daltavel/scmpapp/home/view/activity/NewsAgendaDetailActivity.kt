/*
 * Shows this screen's paywall as a bottom sheet and holds the lifecycle component created at
 * injection. showPlusPaywall builds one fixed config for every type, creates and shows the sheet
 * on the first paywalled type, and passes later ones to updatePaywall.
 */
package com.daltavel.scmpapp.home.view.activity

import app.injection.Injector
import app.injection.LifecycleComponent
import com.daltavel.scmpapp.view.activity.BaseActivity
import nm.PaywallConfig
import nm.PaywallTypeArg
import app.home.widget.PlusPaywallType
import zj.PlusPaywallBottomSheet

class NewsAgendaDetailActivity : BaseActivity(com.daltavel.newspulse.feature_home.R.layout.activity_news_agenda_detail) {

    /**
     * Set in initInjection after the base injection runs, so it is null before then.
     */
    var lifecycleComponent: LifecycleComponent? = null

    /**
     * Kept so later calls update or act on the same sheet instead of showing a second one.
     */
    private var plusPaywallBSDFragment: PlusPaywallBottomSheet? = null

    override fun initInjection() {
        super.initInjection()

        lifecycleComponent = Injector.createLifecycleComponent()
        lifecycleComponent?.injectActivity(this)
    }

    fun showPlusPaywall(plusPaywallType: PlusPaywallType) {
        val paywallConfig = PaywallConfig(
            PaywallConfig.Type.PLUS_NON_SUB,
            com.daltavel.newspulse.R.color.white_6ef,
            true,
            com.daltavel.newspulse.R.drawable.icon_close_navy_blue_24_size
        )

        when (plusPaywallType) {
            PlusPaywallType.NON_LOGIN,
            PlusPaywallType.NON_SUBSCRIBER_NON_PLUS_USER,
            PlusPaywallType.WEB_SUBSCRIBER_NON_PLUS_USER -> {
                plusPaywallBSDFragment.apply {
                    if (this == null) {
                        // If newInstance returns null, nothing is shown and the field stays null,
                        // so the next call tries again.
                        plusPaywallBSDFragment = PlusPaywallBottomSheet.newInstance(
                            paywallConfig, PaywallTypeArg(plusPaywallType)
                        )?.also { fragment ->
                            fragment.show(supportFragmentManager, PlusPaywallBottomSheet.tag())
                        }
                    } else {
                        updatePaywall(paywallConfig, PaywallTypeArg(plusPaywallType))
                    }
                }
            }
            PlusPaywallType.EMPTY -> {
                // Nothing happens when no sheet has been shown yet.
                plusPaywallBSDFragment?.U4()
            }
            else -> Unit
        }
    }
}
