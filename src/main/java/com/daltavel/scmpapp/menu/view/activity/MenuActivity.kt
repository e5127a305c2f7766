/*
 * Hosts the menu: it injects itself through the current lifecycle component, keeps an
 * activity-scoped MenuSharedViewModel, and puts a MenuFragment over the whole content area.
 */
package com.daltavel.scmpapp.menu.view.activity

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import gallery.graphql.setupWindow

import com.daltavel.scmpapp.menu.R
import com.daltavel.scmpapp.menu.view.fragment.MenuFragment
import com.daltavel.scmpapp.menu.viewmodel.MenuSharedViewModel
import com.daltavel.scmpapp.view.activity.BaseActivity

import app.injection.LifecycleComponent
import app.injection.LifecycleComponents

class MenuActivity : BaseActivity(R.layout.activity_menu) {

    private var lifecycleComponent: LifecycleComponent? = null

    /**
     * Activity-scoped, so every ViewModelProviders.of call made with this activity returns this
     * same instance, and it survives configuration changes.
     */
    var sharedVM: MenuSharedViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(false)
    }

    override fun initInjection() {
        super.initInjection()
        // When there is no current component, nothing is injected and lifecycleComponent stays
        // null.
        lifecycleComponent = LifecycleComponents.current()?.apply { injectActivity(this@MenuActivity) }
        sharedVM = ViewModelProviders.of(this).get(MenuSharedViewModel::class.java)
    }

    override fun initFragment() {
        super.initFragment()
        // A recreated activity gets its fragment back from the fragment manager.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            // Added to the window's content view rather than to a view inside activity_menu.
            supportFragmentManager.beginTransaction().add(android.R.id.content, MenuFragment()).commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
