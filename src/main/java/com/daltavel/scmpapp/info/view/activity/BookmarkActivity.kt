package com.daltavel.scmpapp.info.view.activity

import app.injection.PageType
import app.injection.VideoMenuSource
import com.daltavel.scmpapp.info.R
import com.daltavel.scmpapp.info.view.fragment.BookmarkFragment
import com.daltavel.scmpapp.view.activity.BaseActivity

class BookmarkActivity : BaseActivity(R.layout.activity_bookmark) {

    var lifecycleComponent: PageType? = null

    override fun initInjection() {
        super.initInjection()
        lifecycleComponent = VideoMenuSource.getComponent()
        // When getComponent returns null, this call is skipped and injected members stay unset.
        lifecycleComponent?.injectBookmarkActivity(this)
    }

    override fun initFragment() {
        super.initFragment()
        // A recreated activity gets its fragment back from the fragment manager, so it is added
        // only the first time.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, BookmarkFragment.newInstance(0)).commit()
        }
    }
}
