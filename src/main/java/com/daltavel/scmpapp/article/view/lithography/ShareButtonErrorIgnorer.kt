/*
 * Discards every error from the share-state subscription without acting on it.
 */
package com.daltavel.scmpapp.article.view.lithography

internal object ShareButtonErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Unused
    }
}
