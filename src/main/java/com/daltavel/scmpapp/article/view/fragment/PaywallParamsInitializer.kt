/*
 * Writes the paywall type, worked out from the held PaywallParams, into a caller's parameter map.
 */
package com.daltavel.scmpapp.article.view.fragment

import paywall.PaywallParams
import util.PaywallUtils

internal class PaywallParamsInitializer(private val paywall: PaywallParams) : Function1<MutableMap<String, String>, Unit> {
    override fun invoke(addFALoginParams: MutableMap<String, String>) {
        // Any value already stored under this key is overwritten.
        addFALoginParams["paywall_type"] = PaywallUtils.paywallType(paywall)
    }
}
