/*
 * Hosts the search screen and routes back presses through a shared view model. Injection obtains
 * the view model, data binding observes its back-press event, and the search fragment is added
 * once. sharedVM must be set before initDataBinding runs, or the null-safe call skips registering
 * the observer.
 */
package com.daltavel.scmpapp.search.view.activity

import analytics2.TrackerEvent.TrackerAction
import analytics2.trackAction
import androidx.lifecycle.ViewModelProviders
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.search.R.layout
import com.daltavel.scmpapp.search.view.fragment.SearchFragment
import com.daltavel.scmpapp.search.viewmodel.SearchSharedViewModel
import com.daltavel.scmpapp.view.activity.BaseActivity
import app.injection.LifecycleComponent
import app.injection.LifecycleComponentFactory

class SearchActivity : BaseActivity(layout.activity_search) {
    var sharedVM: SearchSharedViewModel? = null
    var lifecycleComponent: LifecycleComponent? = null

    override fun initDataBinding() {
        super.initDataBinding()
        sharedVM?.apply {
            backPressEvent.observe(this@SearchActivity, {
                _trackerManager.trackAction(TrackerAction.BACK)
                // When this activity is the task root, IntentFactory.startHome is called instead
                // of the default back handling.
                if (isTaskRoot) {
                    IntentFactory.startHome(this@SearchActivity)
                } else {
                    // This calls the superclass handler, not the overridden onBackPressed, so it
                    // does not set the event again and loop.
                    super.onBackPressed()
                }
                // Zero means no enter animation for the screen that is revealed.
                overridePendingTransition(0, R.anim.animation_exit_to_right)
            })
        }
    }
    override fun initInjection() {
        super.initInjection()
        lifecycleComponent = LifecycleComponentFactory.create()?.apply {
            inject(this@SearchActivity)
        }
        sharedVM = ViewModelProviders.of(this).get(SearchSharedViewModel::class.java)
    }

    override fun initFragment() {
        super.initFragment()
        // A recreated activity gets its fragment back from the fragment manager, so it is added
        // only the first time.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, SearchFragment()).commit()
        }
    }

    // Back presses are routed through the shared view model; its observer performs the actual navigation
    override fun onBackPressed() {
        // Setting the value only fires the observer, so nothing happens here when sharedVM is
        // null.
        sharedVM?.backPressEvent?.value = true
    }
}
