/*
 * Hosts the history layout and builds the history dependency component during injection, keeping
 * it in lifecycleComponent so fragments can inject themselves from it.
 */
package com.daltavel.scmpapp.history.view.activity

import com.daltavel.newspulse.feature_history.R
import com.daltavel.scmpapp.history.di.HistoryComponent
import com.daltavel.scmpapp.history.di.HistoryInjector
import com.daltavel.scmpapp.view.activity.BaseActivity

class HistoryActivity : BaseActivity(R.layout.activity_history) {

    var lifecycleComponent: HistoryComponent? = null

    override fun initInjection() {
        super.initInjection()

        lifecycleComponent = HistoryInjector.create()?.apply {
            injectActivity(this@HistoryActivity)
        }
    }

}
