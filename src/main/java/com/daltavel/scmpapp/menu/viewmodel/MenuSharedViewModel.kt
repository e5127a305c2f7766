package com.daltavel.scmpapp.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daltavel.scmpapp.viewmodel.BaseViewModel

/**
 * Holds three lazily created MutableLiveData<Unit> holders, one each for channel, section and topic.
 */
class MenuSharedViewModel : BaseViewModel() {

  private val channelSignal by lazy { MutableLiveData<Unit>() }

  private val sectionSignal by lazy { MutableLiveData<Unit>() }

  private val topicSignal by lazy { MutableLiveData<Unit>() }

}
