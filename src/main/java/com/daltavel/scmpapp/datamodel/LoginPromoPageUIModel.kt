/*
 * Holds a list of promo items as one immutable value for a page's UI.
 */
package com.daltavel.scmpapp.datamodel

data class LoginPromoPageUIModel(
    val promoItems: List<PromoItem>,
)
