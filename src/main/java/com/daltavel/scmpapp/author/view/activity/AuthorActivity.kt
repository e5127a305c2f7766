/*
 * Shows the author page layout and injects its dependencies. AuthorFragment's initInjection reads
 * lifecycleComponent, so it must be set here before the fragment injects itself.
 */
package com.daltavel.scmpapp.author.view.activity

import com.daltavel.scmpapp.author.R
import com.daltavel.scmpapp.view.activity.BaseActivity
import app.injection.LifecycleComponent
import app.injection.LifecycleComponents
import app.deeplink.IntentFactory
import analytics2.TrackerEvent.TrackerAction
import analytics2.trackAction

class AuthorActivity : BaseActivity(R.layout.activity_author) {

    var lifecycleComponent: LifecycleComponent? = null

    override fun initInjection() {
        super.initInjection()
        lifecycleComponent = LifecycleComponents.get()
        lifecycleComponent?.injectActivity(this)
    }

    override fun onBackPressed() {
        _trackerManager.trackAction(TrackerAction.BACK)

        // When this activity is the task's root, finishing would end the task, so home is opened
        // instead; the back tap is tracked in both cases.
        if (isTaskRoot) {
            IntentFactory.openHome(this)
        } else {
            super.onBackPressed()
        }
    }

}
