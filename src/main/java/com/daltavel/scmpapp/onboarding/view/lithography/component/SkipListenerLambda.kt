/*
 * Wraps an optional callback as a plain function that ignores null.
 */
package com.daltavel.scmpapp.onboarding.view.lithography.component

internal class SkipListenerLambda(private val listener: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        listener?.invoke()
    }
}
