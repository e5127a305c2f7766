/*
 * Discards every error from the bottom-margin subscription without acting on it.
 */
package com.daltavel.scmpapp.article.view.lithography

internal object BottomMarginErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Unused
    }
}
