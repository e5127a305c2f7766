/*
 * Presents AccountFragment inside a frame that slides up like a dialog. Callers close it after a
 * fixed 600 ms, either directly or after sliding the frame down with an optional callback.
 */
package com.daltavel.scmpapp.login.view.activity

import android.os.Handler
import android.widget.FrameLayout
import android.view.animation.AnimationUtils
import com.daltavel.scmpapp.login.R
import com.daltavel.scmpapp.login.view.fragment.AccountFragment
import com.daltavel.scmpapp.view.activity.BaseActivity
import app.injection.ActivityLifecycleComponent
import app.injection.InjectionFactory

class AccountDialogActivity : BaseActivity(R.layout.activity_account_dialog) {
    var lifecycleComponent: ActivityLifecycleComponent? = null

    override fun initInjection() {
        super.initInjection()
        lifecycleComponent = InjectionFactory.getActivityLifecycleComponent()?.apply {
            injectAccountDialogActivity(this@AccountDialogActivity)
        }
    }

    override fun initFragment() {
        super.initFragment()
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                com.daltavel.scmpapp.R.anim.anim_slide_in_up,
                com.daltavel.scmpapp.R.anim.anim_slide_out_down
            )
            .replace(R.id.activity_account_dialog_framelayout, AccountFragment())
            .commit()
    }

    override fun onBackPressed() {
        // With only the account fragment attached, back is ignored, so the dialog cannot be
        // dismissed with the back key.
        if (supportFragmentManager.fragments.size > 1) {
            super.onBackPressed()
        }
    }

    fun finishWithDelay() {
        // Handler() binds to the calling thread's looper, so call this from a thread that has one,
        // normally the main thread; overridePendingTransition(0, 0) suppresses the system exit
        // transition.
        Handler().postDelayed({
            finish()
            overridePendingTransition(0, 0)
        }, 600)
    }

    fun finishWithAnimation(onAnimationEnd: (() -> Unit)? = null) {
        val animation = AnimationUtils.loadAnimation(applicationContext, com.daltavel.scmpapp.R.anim.anim_slide_out_down)
        val accountFrameLayout = findViewById<FrameLayout>(R.id.activity_account_dialog_framelayout)
        // If the frame is missing, nothing animates, but the delayed finish below still runs.
        accountFrameLayout?.startAnimation(animation)
        // Keeps the frame at its slid-out end state so it does not snap back into view before
        // finish.
        animation.fillAfter = true
        // The callback is not tied to the animation's real end; it runs after a fixed 600 ms, just
        // before finish.
        Handler().postDelayed({
            onAnimationEnd?.invoke()
            finish()
            overridePendingTransition(0, 0)
        }, 600)
    }
}
