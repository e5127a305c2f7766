/*
 * Shares state between info pages: a free-form LiveData and the selected page index, which
 * runIfCurrentPage checks before running its callback.
 */
package com.daltavel.scmpapp.info.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daltavel.scmpapp.viewmodel.BaseViewModel

class InfoSharedViewModel : BaseViewModel() {

    val sharedLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    val selectedPage = MutableLiveData<Int>()

    fun runIfCurrentPage(position: Int, isCurrentPage: () -> Unit) {
        if (position == selectedPage.value) {
            isCurrentPage.invoke()
        }
    }
}
