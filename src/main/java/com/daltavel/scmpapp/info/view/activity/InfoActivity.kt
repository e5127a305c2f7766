package com.daltavel.scmpapp.info.view.activity

import app.injection.PageType
import app.injection.VideoMenuSource
import analytics2.TrackerEvents.TrackerAction
import androidx.lifecycle.ViewModelProviders
import com.daltavel.scmpapp.info.R
import com.daltavel.scmpapp.info.viewmodel.InfoSharedViewModel
import com.daltavel.scmpapp.view.activity.BaseActivity

class InfoActivity : BaseActivity(R.layout.activity_info) {

    var lifecycleComponent: PageType? = null
    /**
     * Assigned in initDataBinding; onBackPressed reads it, so a back press before that throws.
     */
    private lateinit var sharedVM: InfoSharedViewModel

    override fun initDataBinding() {
        super.initDataBinding()
        sharedVM = ViewModelProviders.of(this).get(InfoSharedViewModel::class.java)
        // Any emitted value, true or false, counts as a back request: BACK is tracked before
        // finish().
        sharedVM.sharedLiveData.observe(this) {
            _trackerManager.trackAction(TrackerAction.BACK)
            finish()
        }
    }

    override fun initInjection() {
        super.initInjection()
        lifecycleComponent = VideoMenuSource.getComponent()
        lifecycleComponent?.injectInfoActivity(this)
    }

    override fun onBackPressed() {
        // The observer set up in initDataBinding tracks the action and finishes the activity
        sharedVM.sharedLiveData.value = true
    }
}
