package com.daltavel.scmpapp.onboarding.viewmodel

import com.daltavel.scmpapp.viewmodel.AccountViewModel

/**
 * A special account view model for onboarding purpose.
 */
open class OnboardingLoginViewModel : AccountViewModel()
