/*
 * Function object that returns the application's tracker manager, for use as a lazy initializer.
 */
package com.daltavel.scmpapp.appwidget

import app.analytics.TrackerManager
import com.daltavel.scmpapp.common.application.SCMPApplication

internal object WidgetServiceProvider : () -> TrackerManager {

    override fun invoke(): TrackerManager = SCMPApplication.instance.trackerManager
}
