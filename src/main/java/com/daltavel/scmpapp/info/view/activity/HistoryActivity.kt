package com.daltavel.scmpapp.info.view.activity

import app.injection.PageType
import app.injection.VideoMenuSource
import com.daltavel.scmpapp.info.R
import com.daltavel.scmpapp.view.activity.BaseActivity

class HistoryActivity : BaseActivity(R.layout.activity_history) {
    var lifecycleComponent: PageType? = null

    override fun initInjection() {
        super.initInjection()
        lifecycleComponent = VideoMenuSource.getComponent()
        // A null component skips injection silently, leaving this activity's injected members
        // unset.
        lifecycleComponent?.injectHistoryActivity(this)
    }
}
