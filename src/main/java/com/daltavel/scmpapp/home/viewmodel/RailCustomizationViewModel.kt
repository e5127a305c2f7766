/*
 * Turns drag callbacks from a rail list into LiveData. onItemMove stores each from/to pair in
 * moveState and accepts the move, while swipes are accepted with no change to state. The header,
 * footer and pending states are bare MutableLiveData that their getters return unchanged.
 * railRepository is resolved from the app component only on first access.
 */
package com.daltavel.scmpapp.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import app.remoteconfig.MenuEditionStore
import touch.RailListCallbacks
import kotlin.Pair

class RailCustomizationViewModel: BaseViewModel(), RailListCallbacks {

    val railRepository: MenuEditionStore by lazy { SCMPApplication.appComponent.menuEditionStore() }

    private val headerState = MutableLiveData<Any>()
    private val moveState = MutableLiveData<Pair<Int, Int>>()
    private val footerState = MutableLiveData<Any>()
    private val pendingState = MutableLiveData<Any>()

    fun getMoveState(): MutableLiveData<Pair<Int, Int>> {
        return moveState
    }

    fun getPendingState(): MutableLiveData<Any> {
        return pendingState
    }

    fun getHeaderState(): MutableLiveData<Any> {
        return headerState
    }

    fun getFooterState(): MutableLiveData<Any> {
        return footerState
    }

    /**
     * Returns true for every move, and moveState keeps only the latest pair, so a drag from 2 to 5
     * leaves Pair(2, 5); setting value directly needs the main thread.
     */
    override fun onItemMove(from: Int, to: Int): Boolean {
        moveState.value = Pair(from, to)
        return true
    }

    override fun onItemSwipe(position: Int, offset: Int): Boolean {
        return true
    }
}
