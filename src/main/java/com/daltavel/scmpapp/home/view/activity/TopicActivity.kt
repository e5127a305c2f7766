/*
 * Hosts the topic layout, injecting a lifecycle component at setup and reading the from_menu
 * intent extra, which is false when missing. Back presses are tracked first. If this activity is
 * the task root, the app's launch intent is started and the task affinity is finished; otherwise
 * normal back handling runs.
 */
package com.daltavel.scmpapp.home.view.activity

import com.daltavel.scmpapp.home.R
import com.daltavel.scmpapp.view.activity.BaseActivity
import analytics2.TrackerEvent.TrackerAction
import analytics2.trackAction
import app.injection.LifecycleComponent
import app.injection.LifecycleComponentProvider
import app.deeplink.IntentFactory

class TopicActivity : BaseActivity(R.layout.activity_topic) {

    private var _isFromMenu = false

    var lifecycleComponent: LifecycleComponent? = null

    override fun initInjection() {
        super.initInjection()
        lifecycleComponent = LifecycleComponentProvider.get()
        lifecycleComponent?.inject(this)
    }

    // region - Override Function
    override fun initLayoutView() {
        super.initLayoutView()

        _isFromMenu = intent?.getBooleanExtra("from_menu", false) ?: false
    }

    override fun onBackPressed() {
        _trackerManager.trackAction(TrackerAction.BACK)

        if (isTaskRoot) {
            IntentFactory.launch(this, IntentFactory.buildLaunchIntent(this))
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }
    // endregion
}
