package com.daltavel.scmpapp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.remoteconfig.PianoManager2

/**
 * A view model of a screen behind the paywall: the paywall's status and result, and whether the
 * screen is loading.
 */
interface PianoViewModel {
    val paywallStatus: PaywallStatus
    val paywallResult: MutableLiveData<Any>
    val pianoManager: PianoManager2
    var isLoading: Boolean
}

/**
 * The paywall's status; [listener] hears each status as it is set.
 */
class PaywallStatus : MutableLiveData<Any>() {
    var listener: ((Any?) -> Unit)? = null

    override fun setValue(value: Any?) {
        super.setValue(value)
        listener?.invoke(value)
    }
}
