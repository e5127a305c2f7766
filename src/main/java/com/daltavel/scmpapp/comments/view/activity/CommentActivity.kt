package com.daltavel.scmpapp.comments.view.activity

import android.app.Activity
import android.content.Intent
import com.daltavel.scmpapp.comments.R
import com.daltavel.scmpapp.view.activity.BaseActivity
import app.injection.PageType
import app.injection.VideoMenuSource
import fragment.CommentFragment

class CommentActivity : BaseActivity(R.layout.activity_comment) {

    /**
     * The PageType component created in initInjection, which injects this activity.
     */
    var lifecycleComponent: PageType? = null

    /**
     * Created on first use, so initFragment and onActivityResult both reach the same fragment
     * instance.
     */
    val commentFragment: CommentFragment by lazy { CommentFragment.newInstance() }

    override fun initFragment() {
        super.initFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.activity_comment_root, commentFragment, "Comments")
            .commit()
    }

    override fun initInjection() {
        super.initInjection()

        // Create the lifecycle component for this activity and inject it when available.
        lifecycleComponent = VideoMenuSource.component()?.apply {
            inject(this@CommentActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 40000 that carries data reaches the fragment;
        // every result, this one included, still goes to super first.
        if (requestCode == 40000 && resultCode == Activity.RESULT_OK && data != null) {
            val destination = data.getStringExtra("account_connect_destination")
            // A result without the destination extra is ignored.
            if (destination != null) {
                // Pass the destination returned by the account connect screen on to the fragment.
                commentFragment.handleAccountConnectDestination(destination)
            }
        }
    }
}
