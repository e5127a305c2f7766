/*
 * Exposes one untyped MutableLiveData, returned unchanged by getSharedState, so every caller
 * holding this view model works with the same value.
 */
package com.daltavel.scmpapp.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daltavel.scmpapp.viewmodel.BaseViewModel

class PlusSharedViewModel : BaseViewModel() {
    private val sharedState: MutableLiveData<Any> = MutableLiveData()

    fun getSharedState(): MutableLiveData<Any> {
        return sharedState
    }
}
