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
     * Built once at construction with the default widget meta information; later profile changes are not reflected
     * here.
     */
    private var filterState = RailLayoutInfo()
    /**
     * Starts on "home" until changed.
     */
    private var startPage = "home"
}
