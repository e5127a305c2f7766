/*
 * Turns each relay emission into an asynchronous update of the onboarding page's positive-button
 * state.
 */
package com.daltavel.scmpapp.onboarding.view.lithography.component

import com.facebook.litho.ComponentContext

internal class PositiveButtonStateListener(private val context: ComponentContext) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        OnboardingPage.updatePositiveButtonEnabledStateAsync(context, enabled)
    }
}
