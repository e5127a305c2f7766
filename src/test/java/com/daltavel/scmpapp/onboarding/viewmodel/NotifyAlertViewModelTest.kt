package com.daltavel.scmpapp.onboarding.viewmodel

import app.ui.model.ConsentType
import app.ui.model.OnboardingAlertPlanUIModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Choosing a plan on the onboarding alert page (NotifyAlertFragment hands the tapped plan's type
 * to [NotifyAlertViewModel.selectAlertType]): the app's TopicSubscriptionManager then holds the
 * plans with that one selected, and its relay hands them on to the alert list.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyAlertViewModelTest {

    @Test
    fun choosingAPlanSelectsOnlyItAndHandsThePlansOn() {
        val store = SCMPApplication.appComponent.topicSubscriptionManager()
        store.setAlertPlans(listOf(
            OnboardingAlertPlanUIModel("All", "every alert", ConsentType.ALL, isSelected = true),
            OnboardingAlertPlanUIModel("Mine", "chosen alerts", ConsentType.PERSONALISED)
        ))
        val handedOn = store.getAlertPlansRelay().skip(1).test()

        NotifyAlertViewModel().selectAlertType(ConsentType.PERSONALISED)

        assertEquals(listOf(ConsentType.ALL to false, ConsentType.PERSONALISED to true), store.getAlertPlans().map { it.type to it.isSelected })
        assertSame(store.getAlertPlans(), handedOn.values().single())
    }
}
