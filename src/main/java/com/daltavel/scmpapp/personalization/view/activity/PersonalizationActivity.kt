/*
 * Hosts the personalization screens and decides how the back button closes them. initLayoutView
 * adds the list fragment with slide animations. onBackPressed picks a branch from the fragment
 * count: above two, it closes the search fragment on top; at exactly two, it saves and slides out
 * only if the list's content is visible. With one fragment, back does nothing. Both finish helpers
 * wait 600 ms, then finish with no system transition so the custom slide-out is what the user
 * sees.
 */
package com.daltavel.scmpapp.personalization.view.activity

import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.daltavel.scmpapp.R.anim
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.personalization.R.id
import com.daltavel.scmpapp.personalization.R.layout
import com.daltavel.scmpapp.view.activity.BaseActivity
import app.injection.ComponentFactory
import app.injection.LifecycleComponent
import fragment.PersonalizationListFragment
import fragment.PersonalizationSearchFragment

class PersonalizationActivity : BaseActivity(layout.activity_personalization) {

    /**
     * Stays null when the factory returns null, and then no injection into this activity takes
     * place.
     */
    var lifecycleComponent: LifecycleComponent? = null

    /**
     * Resolved on first use, which is the back press that saves the list.
     */
    val personalizationManager by lazy {
        SCMPApplication.appComponent.personalizationManager
    }

    override fun initInjection() {
        super.initInjection()
        lifecycleComponent = ComponentFactory.createLifecycleComponent()?.apply {
            inject(this@PersonalizationActivity)
        }
    }

    override fun initLayoutView() {
        super.initLayoutView()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(anim.anim_slide_in_up, anim.anim_slide_out_down)
            .add(id.activity_personalization_framelayout, PersonalizationListFragment())
            .commit()
    }

    override fun onBackPressed() {
        when {
            // More than two fragments means the search fragment is stacked above the list; it is
            // closed before the normal back handling pops it.
            supportFragmentManager.fragments.size > 2 -> {
                (supportFragmentManager.fragments.lastOrNull() as? PersonalizationSearchFragment)?.closeSearch()
                super.onBackPressed()
            }
            // Exactly two fragments here; if the list's content view is hidden or absent, the
            // press is consumed without closing anything.
            supportFragmentManager.fragments.size > 1 -> {
                (supportFragmentManager.fragments.firstOrNull() as? PersonalizationListFragment)?.let { fragment ->
                    fragment.contentView?.takeIf { it.visibility == View.VISIBLE }?.let {
                        // The edited list is saved before the activity closes.
                        personalizationManager.savePersonalization()
                        finishWithAnimation()
                    }
                } ?: Unit
            }
        }
    }

    fun finishWithAnimation(listener: (() -> Unit)? = null) {
        val animation = AnimationUtils.loadAnimation(applicationContext, anim.anim_slide_out_down)
        // The slide-out runs on the fragment container, so the whole fragment area moves down.
        val contentView = findViewById<View>(id.activity_personalization_framelayout) as FrameLayout
        contentView.startAnimation(animation)
        // Keeps the container at the animation's end position rather than snapping back before
        // finish runs.
        animation.fillAfter = true
        // The 600 ms delay lets the slide-out play; the listener runs before finish().
        Handler().postDelayed({
            listener?.invoke()
            finish()
            overridePendingTransition(0, 0)
        }, 600)
    }

    /**
     * Same delayed, transition-free finish but without animation or listener.
     */
    fun finishWithDelay() {
        Handler().postDelayed({
            finish()
            overridePendingTransition(0, 0)
        }, 600)
    }
}
