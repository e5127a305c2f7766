package com.daltavel.scmpapp.onboarding.viewmodel

import app.ui.model.ConsentType
import app.ui.model.OnboardingAlertPlanUIModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.startContentServer
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Choosing a plan on the onboarding alert page (NotifyAlertFragment hands the tapped plan's type
 * to [NotifyAlertViewModel.selectAlertType]): the app's TopicSubscriptionManager then holds the
 * plans with that one selected, and its relay hands them on to the alert list. Each plan of the
 * app config (the content stand-in's) subscribes its topics: the essential and all plans every one,
 * the personalised plan those the reader checks.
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

    @Test
    fun eachPlanOfTheAppConfigSubscribesItsTopics() {
        val store = SCMPApplication.appComponent.topicSubscriptionManager()
        SCMPApplication.appComponent.appConfigLoader.loadRemoteAppConfig()
        assertTrue(runUntil { store.getAlertPlans().size == 3 })
        val viewModel = NotifyAlertViewModel()

        viewModel.selectAlertType(ConsentType.ALL)
        assertEquals(listOf("Breaking news", "Climate change updates", "Market moves"), store.getSubscribedTopics())
        viewModel.selectAlertType(ConsentType.ESSENTIAL)
        assertEquals(listOf("Breaking news"), store.getSubscribedTopics())
        // The topics that the plan left are no push channels any more.
        assertTrue(ShadowLog.getLogsForTag("Batch").last().msg.contains("channels=[breaking_news]"))
        viewModel.selectAlertType(ConsentType.PERSONALISED)
        assertEquals(emptyList<String>(), store.getSubscribedTopics())
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startContentServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
