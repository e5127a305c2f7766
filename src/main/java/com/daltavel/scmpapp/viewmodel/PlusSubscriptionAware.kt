package com.daltavel.scmpapp.viewmodel

import androidx.lifecycle.MutableLiveData
import api.mutation.FetchPolicy
import app.home.widget.PlusPaywallType
import app.model2.LayoutConfigDetail
import app.remoteconfig.PianoManager2
import io.reactivex.Observable

/**
 * A view model whose page depends on the reader's Plus subscription: it asks Piano for the
 * paywall type before it loads the page's first widget.
 */
interface PlusSubscriptionAware {
    fun getPaywallTypeLiveData(): MutableLiveData<PlusPaywallType>

    fun setSubscriberFlag(subscriberFlag: Boolean)

    fun getPianoManager(): PianoManager2

    /** Checks the subscription, then loads the widget of [layoutConfigDetail] at [index]. */
    fun checkPlusSubscription(
        layoutConfigDetail: LayoutConfigDetail,
        index: Int,
        queryScheme: FetchPolicy,
        offset: Int
    ): Observable<NodeContentAwareViewModel.DataResponse>
}
