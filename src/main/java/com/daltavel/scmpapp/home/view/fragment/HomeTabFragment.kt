package com.daltavel.scmpapp.home.view.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.TrackerManager
import app.sheets.BaseViewModelFragment
import com.daltavel.scmpapp.viewmodel.BaseViewModel

/**
 * A home tab's page with its view model; once its view exists, [screenState] names the screen
 * that the home screen reports when the tab is selected.
 */
abstract class HomeTabFragment<T : BaseViewModel>(
    private val screenName: String,
    @LayoutRes layoutRes: Int = 0,
) : BaseViewModelFragment<T>(layoutRes) {
    private val screenState = ScreenState()

    fun viewModel(): T = viewModel

    fun screenState(): ScreenState = screenState

    fun trackerManager(): TrackerManager = analyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenState.show(ScreenInfo(screenName))
    }
}

/** The screen a page shows; empty until its view exists. */
class ScreenState {
    private val screenInfo = MutableLiveData<ScreenInfo>()

    fun screenInfo(): LiveData<ScreenInfo> = screenInfo

    fun show(info: ScreenInfo) = screenInfo.setValue(info)
}

class ScreenInfo(private val screenName: String) {
    fun screenName(): String = screenName
}
