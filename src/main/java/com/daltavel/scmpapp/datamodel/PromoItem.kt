/*
 * Immutable value holding icon and name resource ids; both animation strings default to null when
 * omitted.
 */
package com.daltavel.scmpapp.datamodel

data class PromoItem(
    val iconRes: Int,
    val nameRes: Int,
    val selfAnimationRes: String? = null,
    val groupAnimationRes: String? = null
)
