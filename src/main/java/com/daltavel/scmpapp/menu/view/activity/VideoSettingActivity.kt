/*
 * Places a new VideoSettingFragment in the layout's root container each time initFragment runs.
 */
package com.daltavel.scmpapp.menu.view.activity

import com.daltavel.scmpapp.menu.R
import com.daltavel.scmpapp.menu.view.fragment.VideoSettingFragment
import com.daltavel.scmpapp.view.activity.BaseActivity

/**
 * Shows the video settings screen, whose fragment fills the activity.
 */
class VideoSettingActivity : BaseActivity(R.layout.activity_video_setting) {
    override fun initFragment() {
        super.initFragment()
        // replace drops any fragment already in the container, so a recreated activity ends with
        // one copy, not two.
        supportFragmentManager.beginTransaction()
            .replace(R.id.activity_video_setting_root, VideoSettingFragment())
            .commit()
    }
}
