/*
 * Callback passed to purchase queries: when billing reports a Plus purchase, it reloads the Plus
 * page's content, but only if that fragment already exists.
 */
package com.daltavel.scmpapp.home.view.activity

import com.daltavel.scmpapp.common.application.SCMPApplication
import tab.TabType
import tabfragment.PlusFragment

internal class PlusSubscriptionRefresher(val activity: HomeActivity) : () -> Unit {
	override fun invoke() {
		if (SCMPApplication.appComponent.billingManager.hasPlusPurchase()) {
			(activity._adapter.findFragment(TabType.PLUS) as? PlusFragment)?.let {
				it.reloadContent(true)
			}
		}
	}
}
