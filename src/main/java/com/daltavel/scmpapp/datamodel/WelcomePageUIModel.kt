/*
 * Bundles alert items, promo items and an alert switch change event into one immutable value for a
 * page's UI.
 */
package com.daltavel.scmpapp.datamodel

import event.AlertSwitchChangedEvent
import model.AlertItem

data class WelcomePageUIModel(
    val alertItems: List<AlertItem>,
    val promoItems: List<PromoItem>,
    val alertSwitchOnChangedEvent: AlertSwitchChangedEvent,
)
