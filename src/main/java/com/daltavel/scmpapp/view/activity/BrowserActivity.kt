/*
 * Hosts an internal browser screen: the fragment is added into the layout root with the URL taken
 * from the launching intent, and back always finishes with an OK result.
 */
package com.daltavel.scmpapp.view.activity

import android.app.Activity
import android.content.Intent
import app.sheets.InternalBrowserFragment
import com.daltavel.scmpapp.R

class BrowserActivity : BaseActivity(R.layout.activity_browser) {

    override fun onBackPressed() {
        // The result is RESULT_OK with an empty Intent on every back press, so the caller gets no
        // data back.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun initFragment() {
        super.initFragment()
        // A missing extra or missing intent gives an empty URL to the fragment instead of null.
        val loadUrl = intent?.getStringExtra("InternalBrowser.url") ?: ""
        supportFragmentManager.beginTransaction()
            .add(
                R.id.activity_browser_root,
                InternalBrowserFragment.newInstance(loadUrl),
                "Internal_Browser"
            )
            .commit()
    }
}
