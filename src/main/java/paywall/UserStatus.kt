package paywall

import app.home.widget.PlusPaywallType

/**
 * The reader's subscription status, which decides whether the plus paywall shows; the values are
 * those the paywall check gives.
 */
typealias UserStatus = PlusPaywallType
