/*
 * Passes each emitted share-button state to the button's transition-animated state update, bound
 * to the context given at construction.
 */
package com.daltavel.scmpapp.article.view.lithography

import com.facebook.litho.ComponentContext
import model.ShareFabState

internal class ExpandedStateListener(val context: ComponentContext) : (ShareFabState) -> Unit {
    override fun invoke(state: ShareFabState) {
        ShareFloatingButton.updateExpendedStateWithTransition(context, state)
    }
}
