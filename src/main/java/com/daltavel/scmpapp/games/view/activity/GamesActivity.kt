/*
 * Shows a games fragment in an immersive activity. onCreate reads a parcelable prop from the
 * intent bundle before calling super, so the prop is already set if the base class runs
 * initFragment during creation; initFragment then builds the fragment from the prop's url alias.
 */
package com.daltavel.scmpapp.games.view.activity

import android.os.Bundle
import com.daltavel.scmpapp.games.R
import com.daltavel.scmpapp.view.activity.BaseActivity
import com.daltavel.scmpapp.view.props.GamesActivityProp
import app.ui.applyImmersiveUi
import games.GamesFragment

class GamesActivity : BaseActivity(R.layout.activity_games) {
    private var activityProp: GamesActivityProp? = null

    override fun initFragment() {
        super.initFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, GamesFragment.newInstance(activityProp?.urlAlias ?: ""), "games_fragment")
            .commit()
    }

    override fun initLayoutView() {
        super.initLayoutView()
        applyImmersiveUi(false, false)
    }

    override fun onBackPressed() {
        //disable back button for games activity
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = intent?.getBundleExtra("intent_bundle")
        activityProp = bundle?.getParcelable("activity_prop")
        super.onCreate(savedInstanceState)
    }
}
