/*
 * Checks OnboardingAlertsSection.hasActivePlan, the rule behind the Next button, on plan lists
 * built by the plan helper. An empty list or a list with no selected plan gives false, and a
 * selected ESSENTIAL plan gives true. A selected PERSONALISED plan needs a channel switched on.
 */
package com.daltavel.scmpapp.onboarding.view.lithography.component

import android.app.Application
import app.ui.model.ConsentType
import app.ui.model.OnboardingAlertPlanUIModel
import app.ui.model.OnboardingPushChannelItemUIModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rule that enables the alert page's Next button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingAlertsSectionTest {

    /**
     * Each flag in channelsOn becomes one channel item whose name, id and topic carry its index,
     * so passing no flags leaves the plan without channels.
     */
    private fun plan(type: ConsentType, selected: Boolean, vararg channelsOn: Boolean) =
        OnboardingAlertPlanUIModel("title", "desc", type, selected,
            alertItems = channelsOn.mapIndexed { index, on -> OnboardingPushChannelItemUIModel("channel $index", "$index", "topic$index", enable = on) })

    @Test
    fun noSelectedPlanIsNotActive() {
        assertFalse(OnboardingAlertsSection.hasActivePlan(emptyList()))
        assertFalse(OnboardingAlertsSection.hasActivePlan(listOf(plan(ConsentType.ALL, false))))
    }

    @Test
    fun selectedPlainPlanIsActive() {
        assertTrue(OnboardingAlertsSection.hasActivePlan(listOf(plan(ConsentType.ALL, false), plan(ConsentType.ESSENTIAL, true))))
    }

    @Test
    fun personalisedPlanNeedsAChannelOn() {
        // With both channels off, a selected personalised plan stays inactive; turning on only the
        // second channel is enough.
        assertFalse(OnboardingAlertsSection.hasActivePlan(listOf(plan(ConsentType.PERSONALISED, true, false, false))))
        assertTrue(OnboardingAlertsSection.hasActivePlan(listOf(plan(ConsentType.PERSONALISED, true, false, true))))
    }
}
