package listener

import app.ui.model.OnboardingAlertPlanUIModel

/**
 * Told which alert plan the reader tapped on the onboarding alert page.
 */
interface AlertPlanChangeEvent {
    fun onAlertPlanChanged(alertPlanItem: OnboardingAlertPlanUIModel)
}
