/*
 * Passes each emitted bottom margin to the share button's state update for the context it holds.
 */
package com.daltavel.scmpapp.article.view.lithography

import com.facebook.litho.ComponentContext

internal class BottomMarginListener(val context: ComponentContext) : (Float) -> Unit {
    override fun invoke(newMargin: Float) {
        ShareFloatingButton.updateBottomMargin(context, newMargin)
    }
}
