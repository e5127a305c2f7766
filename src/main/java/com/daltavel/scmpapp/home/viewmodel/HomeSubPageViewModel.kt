package com.daltavel.scmpapp.home.viewmodel

import androidx.lifecycle.MutableLiveData as t
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import app.remoteconfig.MenuEditionStore
import pages.PageType

class HomeSubPageViewModel : BaseViewModel(), PageType {
    override val listState : t<Any> by lazy { t<Any>() }

    val tabState: t<Any> by lazy { t<Any>() }

    /**
     * Fetched from the application on first use, not when the view model is built.
     */
    val newsRepository: MenuEditionStore by lazy {
        SCMPApplication.instance.getMenuEditionStore()
    }
}
