package com.daltavel.scmpapp.home.viewmodel

import app.model2.RailLayoutInfo
import app.remoteconfig.MenuEditionRepository
import app.ui.AppComponentProvider
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.CheckPathViewModel

class MoreViewModel : CheckPathViewModel() {
    private val sectionRepoLazy = lazy { SCMPApplication.appComponent.menuEditionRepository }

    private val sectionRepo: MenuEditionRepository by sectionRepoLazy

    /**
     * Built once from the user profile at construction, so later profile changes are not reflected
     * here.
     */
    private var filterState = RailLayoutInfo(userProfile = AppComponentProvider.app(this).userProfile())
    /**
     * Starts on "home" until changed.
     */
    private var startPage = "home"
}
