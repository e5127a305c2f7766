package com.daltavel.scmpapp.info.view.activity

import app.injection.PageType
import app.injection.VideoMenuSource
import com.daltavel.scmpapp.info.R
import com.daltavel.scmpapp.info.view.fragment.HistoryFragment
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

    override fun initFragment() {
        super.initFragment()
        // A recreated activity gets its fragment back from the fragment manager, so it is added
        // only the first time.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, HistoryFragment.newInstance(0)).commit()
        }
    }
}
