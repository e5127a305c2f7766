package com.daltavel.scmpapp.menu.view.activity

import com.daltavel.scmpapp.menu.R
import com.daltavel.scmpapp.view.activity.BaseActivity

/**
 * Supplies only the layout; all behaviour comes from BaseActivity.
 */
class SettingActivity : BaseActivity(R.layout.activity_setting) {


}
