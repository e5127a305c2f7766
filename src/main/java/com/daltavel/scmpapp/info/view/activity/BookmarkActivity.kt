package com.daltavel.scmpapp.info.view.activity

import app.injection.PageType
import app.injection.VideoMenuSource
import com.daltavel.scmpapp.info.R
import com.daltavel.scmpapp.view.activity.BaseActivity

class BookmarkActivity : BaseActivity(R.layout.activity_bookmark) {

    var lifecycleComponent: PageType? = null

    override fun initInjection() {
        super.initInjection()
        lifecycleComponent = VideoMenuSource.getComponent()
        // When getComponent returns null, this call is skipped and injected members stay unset.
        lifecycleComponent?.injectBookmarkActivity(this)
    }
}
