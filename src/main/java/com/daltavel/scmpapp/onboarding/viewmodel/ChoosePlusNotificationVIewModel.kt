/*
 * Reports the user's plus-alert notification choices to analytics through trackerManager without
 * changing any stored selection. Send and save both describe the currently selected sources as
 * formatted names joined with "/", while clear reports only the category.
 */
package com.daltavel.scmpapp.onboarding.viewmodel

import app.analytics.AnalyticsEvent
import app.content2.NotificationSource
import app.ui.SpannableUtils
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel

class ChoosePlusNotificationVIewModel : BaseViewModel() {

    val notificationSource: NotificationSource by lazy { SCMPApplication.appComponent.notificationSource() }

    fun sendNotificationTopics() {
        trackerManager.trackNotificationSelection(
            AnalyticsEvent.Category.PLUS_ALERT_NOTIFICATION,
            notificationSource.value.filter { it.isSelected }
                .map {
                    // Each selected name is passed through SpannableUtils.format; a missing name
                    // maps to null.
                    it.name?.run {
                        SpannableUtils.format(this)
                    }
                }
                .joinToString("/"),
            "plus"
        )
    }

    /**
     * Tracks only the category and "plus"; the selections in notificationSource are left as they
     * are.
     */
    fun clearNotificationTopics() {
        trackerManager.trackNotificationEvent(
            AnalyticsEvent.Category.PLUS_ALERT_NOTIFICATION,
            "plus"
        )
    }

    fun saveNotificationTopics() {
        trackerManager.trackNotificationTopics(
            notificationSource.value.filter { it.isSelected }
                .map {
                    it.name?.run {
                        SpannableUtils.format(this)
                    }
                }
                .joinToString(separator = "/"),
            "plus"
        )
    }
}
