package com.daltavel.scmpapp.info.view.activity

import app.injection.PageType
import app.injection.VideoMenuSource
import analytics2.TrackerEvent.TrackerAction
import analytics2.trackAction
import androidx.lifecycle.ViewModelProviders
import app.home.model.InfoType
import com.daltavel.scmpapp.info.R
import com.daltavel.scmpapp.info.view.fragment.BookmarkFragment
import com.daltavel.scmpapp.info.view.fragment.HistoryFragment
import com.daltavel.scmpapp.info.view.fragment.NotificationCenterFragment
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

    /**
     * Shows the page that "info_type" in "intent_bundle" names, at its position in the info rail:
     * history at 1, the notification centre at 2, bookmarks at 0 otherwise. The page is marked
     * selected so that its open and close are tracked.
     */
    override fun initFragment() {
        super.initFragment()
        val infoType = intent?.getBundleExtra("intent_bundle")?.getSerializable("info_type") as? InfoType
        val position = when (infoType) {
            InfoType.HISTORY -> 1
            InfoType.NOTIFICATION_CENTER -> 2
            else -> 0
        }
        sharedVM.selectedPage.value = position
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            val fragment = when (position) {
                1 -> HistoryFragment.newInstance(position)
                2 -> NotificationCenterFragment()
                else -> BookmarkFragment.newInstance(position)
            }
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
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
