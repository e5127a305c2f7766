package com.daltavel.scmpapp.onboarding.view.activity

import app.content2.TopicSubscriptionManager
import app.remoteconfig.BillingManager
import app.remoteconfig.CampaignManager
import app.settings.ToggleSettings

/*
 * The names the onboarding screen reads the app's managers under.
 */

internal val CampaignManager.campaignState get() = campaignStateSubject

/** Delivers each change of the campaign state once. */
internal val CampaignManager.campaignStateEvent get() = accessStateHolder

internal val CampaignManager.campaign get() = getCurrentCampaign()

internal val CampaignManager.optIn get() = optInSubject

/** A purchase or a term conversion on the profile counts as subscribed. */
internal fun BillingManager.isSubscribed(): Boolean = hasPurchases()

internal fun TopicSubscriptionManager.isPlusNotificationEnabled(): Boolean = appInitial?.isPlusPushEnabled() == true

/** Feature notifications are on when the reader follows at least one alert topic. */
internal fun TopicSubscriptionManager.isFeatureNotificationEnabled(): Boolean = getSubscribedTopics().isNotEmpty()

/** The first launch lasts while onboarding is still due. */
internal fun ToggleSettings.setFirstLaunch(firstLaunch: Boolean) = setVisible(firstLaunch)
