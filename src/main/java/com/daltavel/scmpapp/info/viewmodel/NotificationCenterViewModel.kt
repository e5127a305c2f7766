/*
 * Switches the main navigator to the tab at index 0 when openNotificationTab is called.
 */
package com.daltavel.scmpapp.info.viewmodel

import app.ui.AppComponentProvider
import com.daltavel.scmpapp.viewmodel.BaseViewModel

class NotificationCenterViewModel : BaseViewModel(){

    fun openNotificationTab() {
        AppComponentProvider.appComponent(this).mainNavigator.selectTab(0)
    }
}
