/*
 * Hosts AccountFragment full-screen and turns the back key into navigation through the fragment's
 * page stack. onCreate reads from the launching intent whether back is allowed. onBackPressed
 * finds the fragment by its tag, pops to the previous page and asks the fragment to show it. The
 * activity's own back handling runs only when one page remains, no stack is found, or the stack
 * logic throws.
 */
package com.daltavel.scmpapp.login.view.activity

import android.os.Bundle
import app.config.LoginScreen
import com.daltavel.scmpapp.login.R
import com.daltavel.scmpapp.login.view.fragment.AccountFragment
import com.daltavel.scmpapp.view.activity.BaseActivity
import app.injection.ActivityLifecycleComponent
import app.injection.InjectionFactory
import logging.Logger

class AccountActivity : BaseActivity(R.layout.activity_account) {
    var lifecycleComponent: ActivityLifecycleComponent? = null
    var enableBack: Boolean = true

    override fun initInjection() {
        super.initInjection()
        // Stays null when the factory returns no component, and then this activity is not
        // injected.
        lifecycleComponent = InjectionFactory.getActivityLifecycleComponent()?.apply {
            injectAccountActivity(this@AccountActivity)
        }
    }

    override fun initFragment() {
        super.initFragment()
        // Added under the tag that onBackPressed looks the fragment up by.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, AccountFragment(), getString(com.daltavel.scmpapp.R.string.account_fragment_tag))
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent, bundle or key leaves back enabled; passing enable_back=false inside
        // intent_bundle makes onBackPressed ignore every press.
        enableBack = intent?.getBundleExtra("intent_bundle")?.getBoolean("enable_back", true) ?: true
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(
            getString(com.daltavel.scmpapp.R.string.account_fragment_tag)
        ) as? AccountFragment
        val pageStack = fragment?.pageStack
        // No fragment under the tag, or one without a stack, gets the default back handling.
        if (pageStack == null) {
            super.onBackPressed()
            return
        }
        // Forced-login and bind-account pages swallow the press, as does a disabled back, so the
        // user cannot leave them with the back key.
        if (!enableBack || pageStack.last() == LoginScreen.SUBSCRIPTION_FORCE_LOGIN || pageStack.last() == LoginScreen.BIND_ACCOUNT_LOGIN) return

        try {
            // With a stack of [A, B, C], pop removes C and peek yields B, which the fragment shows
            // again; with only [A] the activity backs out normally.
            if (pageStack.size > 1) {
                pageStack.pop()
                pageStack.peek()?.let { previousPage ->
                    Logger.d("Popped: $previousPage, Account Page Stack: $pageStack")
                    fragment.handlePageTypeSelected(previousPage)
                    Logger.d("Going to $previousPage page, Account Page Stack: $pageStack")
                }
            } else {
                super.onBackPressed()
            }
        } catch (e: Throwable) {
            // In case of wrong page logic, fallback to super.onBackPressed()
            Logger.d("Error -> Fallback, Account Page Stack: $pageStack")
            super.onBackPressed()
        }
    }
}
