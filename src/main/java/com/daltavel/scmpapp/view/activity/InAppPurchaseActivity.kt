/*
 * Shows the paywall layout and closes itself once the billing manager reports a result code of 0.
 * The subscription is added to the activity's disposeBag, so it lives only as long as that bag.
 */
package com.daltavel.scmpapp.view.activity

import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import io.reactivex.rxkotlin.addTo
import app.ui.model.PaywallType
import app.date.newThreadToUi

class InAppPurchaseActivity : BaseActivity(R.layout.activity_in_app_purchase) {

    private val appInitial by lazy { SCMPApplication.appComponent.toggleSettings }

    override fun initInjection() {
        super.initInjection()
    }

    override fun onBackPressed() {
        // The page type falls back to WELCOME when the extra is absent or not a PaywallType; back
        // handling then proceeds as in the base class.
        val pageType = this.intent?.getSerializableExtra("iap_page_type") as PaywallType? ?: PaywallType.WELCOME
        super.onBackPressed()
    }

    override fun initFragment() {
        super.initFragment()
    }

    override fun initDataBinding() {
        // Only a value of exactly 0 finishes the screen; every other code is filtered out and the
        // screen stays open.
        billingManager.resultRelay.newThreadToUi()
            .filter { it == 0 }
            .subscribe {
                finish()
            }
            .addTo(disposeBag)
    }
}
