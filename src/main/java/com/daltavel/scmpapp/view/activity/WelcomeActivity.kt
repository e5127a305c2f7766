/*
 * Shows the welcome layout using the base activity's fragment setup.
 */
package com.daltavel.scmpapp.view.activity

import com.daltavel.scmpapp.R

class WelcomeActivity : BaseActivity(R.layout.activity_welcome) {

    override fun initFragment() {
        super.initFragment()
    }
}
