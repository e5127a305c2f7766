/*
 * Gives the widget's list a factory built from the application context and the binding intent.
 */
package com.daltavel.scmpapp.appwidget

import android.content.Intent
import android.widget.RemoteViewsService
import app.widget.WidgetRemoteViewsFactory

class SCMPWidgetRemoteViewsService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return WidgetRemoteViewsFactory(this.applicationContext, intent)
    }
}
