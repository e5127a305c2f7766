/*
 * Mixin for screens that check for a Plus subscription. checkPlusSubscription turns loading on,
 * asks the Piano manager, then turns loading off and posts the result to status, keeping the
 * subscription in disposeBag.
 */
package com.daltavel.scmpapp.viewmodel

import androidx.lifecycle.MutableLiveData as t_2
import app.date.ioToIo
import app.lifecycle.Disposable
import app.remoteconfig.PianoManager2
import app.home.widget.PlusPaywallType
import io.reactivex.rxkotlin.addTo

interface PlusSubscriptionView : Disposable {
    fun setLoading(loading: Boolean)
    val status : t_2<PlusPaywallType>
    val pianoManager : PianoManager2

    fun checkPlusSubscription() {
        setLoading(true)
        val disposable = pianoManager.checkPlusSubscription().ioToIo().subscribe {
            setLoading(false)
            status.postValue(it)
        }

        disposable.addTo(disposeBag)
    }
}
