/*
 * Shows the account-connect layout and, during initInjection, asks the injection factory for an
 * activity lifecycle component, keeping it and injecting this activity into it only when one is
 * returned.
 */
package com.daltavel.scmpapp.login.view.activity

import com.daltavel.scmpapp.login.R
import com.daltavel.scmpapp.view.activity.BaseActivity
import app.injection.ActivityLifecycleComponent
import app.injection.InjectionFactory

class AccountConnectActivity : BaseActivity(R.layout.activity_account_connect) {
    var lifecycleComponent: ActivityLifecycleComponent? = null

    override fun initInjection() {
        super.initInjection()
        lifecycleComponent = InjectionFactory.getActivityLifecycleComponent()?.apply {
            injectAccountConnectActivity(this@AccountConnectActivity)
        }
    }
}
