/*
 * Holds the back-press event that the search activity both sets and observes, created lazily on
 * first access.
 */
package com.daltavel.scmpapp.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daltavel.scmpapp.viewmodel.BaseViewModel

class SearchSharedViewModel: BaseViewModel() {
    val backPressEvent: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
}
