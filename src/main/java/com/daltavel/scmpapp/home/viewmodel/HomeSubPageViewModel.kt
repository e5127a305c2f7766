/*
 * Minimal page view model that supplies the list stream PageType requires, a tab stream, and the
 * menu edition store fetched on first use.
 */
package com.daltavel.scmpapp.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import app.remoteconfig.MenuEditionStore
import pages.PageType

class HomeSubPageViewModel : BaseViewModel(), PageType {
    override val listState : MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    val tabState: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    val newsRepository: MenuEditionStore by lazy {
        SCMPApplication.instance.getMenuEditionStore()
    }
}
