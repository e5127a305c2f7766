package com.daltavel.scmpapp.menu.view.activity

import com.daltavel.scmpapp.menu.R
import com.daltavel.scmpapp.menu.view.fragment.SettingFragment
import com.daltavel.scmpapp.view.activity.BaseActivity

/**
 * Supplies the layout and shows the settings fragment; all other behaviour comes from BaseActivity.
 */
class SettingActivity : BaseActivity(R.layout.activity_setting) {

    override fun initFragment() {
        super.initFragment()
        // A recreated activity gets its fragment back from the fragment manager.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, SettingFragment()).commit()
        }
    }

}
