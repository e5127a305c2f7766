package com.daltavel.scmpapp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.remoteconfig.PianoManager2

/** What a page's view model shares with the screen around it: alerts, news, scrolling, the header's state and access. */
interface ViewModelCallbacks {
    val alertState: MutableLiveData<String>

    val newsState: MutableLiveData<Unit>

    val scrollState: MutableLiveData<Int>

    var expanded: Boolean

    val pianoManager: PianoManager2
}
