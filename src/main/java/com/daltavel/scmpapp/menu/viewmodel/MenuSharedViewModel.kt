package com.daltavel.scmpapp.menu.viewmodel

import androidx.lifecycle.MutableLiveData as t
import com.daltavel.scmpapp.viewmodel.BaseViewModel

/**
 * Holds three lazily created t<Unit> holders, one each for channel, section and topic.
 */
class MenuSharedViewModel : BaseViewModel() {

  private val channelSignal by lazy { t<Unit>() }

  private val sectionSignal by lazy { t<Unit>() }

  private val topicSignal by lazy { t<Unit>() }

}
