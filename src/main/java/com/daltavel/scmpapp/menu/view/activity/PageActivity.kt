/*
 * Opens a PageFragment for the launching intent's string extra "id", placed in activity_page_root;
 * with no intent or no such extra the page stays empty.
 */
package com.daltavel.scmpapp.menu.view.activity

import gallery.graphql.setupWindow

import com.daltavel.scmpapp.menu.R
import com.daltavel.scmpapp.view.activity.BaseActivity

import page.PageFragment

class PageActivity : BaseActivity(R.layout.activity_page) {
    override fun initFragment() {
        super.initFragment()

        setupWindow(false)
        intent?.getStringExtra("id")?.let {
            supportFragmentManager.beginTransaction().add(R.id.activity_page_root, PageFragment.newInstance(it)).commit()
        }
    }
}
