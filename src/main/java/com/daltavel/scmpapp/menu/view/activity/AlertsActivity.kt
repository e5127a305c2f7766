/*
 * Activity for the alerts screen, built on the activity_alerts layout.
 */
package com.daltavel.scmpapp.menu.view.activity

import com.daltavel.newspulse.feature_menu.R
import com.daltavel.scmpapp.view.activity.BaseActivity

class AlertsActivity : BaseActivity(R.layout.activity_alerts)
