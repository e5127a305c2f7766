package com.daltavel.scmpapp.appwidget

import app.analytics.TrackerManager as UserContext
import com.daltavel.scmpapp.common.application.SCMPApplication

internal object WidgetServiceProvider : () -> UserContext {

    /**
     * Each call reads from the app component again, which lets lazy take this object directly.
     */
    override fun invoke(): UserContext = SCMPApplication.instance.trackerManager
}
