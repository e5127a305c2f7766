package tabnav

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tab.TabType
import tabmodel.HomeTabItemUIModel

/**
 * What the tab edit view shows and reports: whether it opens on the intro, for a new or an existing
 * reader, the last added tab, the More list and the minimum-tabs hint; and the reader's save, close
 * and start taps.
 */
class TabEditState {
    private var showIntro = false
    private var existingUser = false
    private val addedTabType = MutableLiveData<TabType>()
    private val moreTabList = MutableLiveData<List<HomeTabItemUIModel>>()
    private val minimumHint = MutableLiveData(false)
    private val saveEvent = MutableLiveData<Unit>()
    private val closeEvent = MutableLiveData<Unit>()
    private val startEvent = MutableLiveData<Unit>()

    fun setShowIntro(showIntro: Boolean) {
        this.showIntro = showIntro
    }

    fun showIntro(): Boolean = showIntro

    fun setExistingUser(existingUser: Boolean) {
        this.existingUser = existingUser
    }

    fun isExistingUser(): Boolean = existingUser

    fun addedTabType(): MutableLiveData<TabType> = addedTabType

    fun moreTabList(): MutableLiveData<List<HomeTabItemUIModel>> = moreTabList

    fun minimumHint(): MutableLiveData<Boolean> = minimumHint

    fun saveEvent(): LiveData<Unit> = saveEvent

    fun closeEvent(): LiveData<Unit> = closeEvent

    fun startEvent(): LiveData<Unit> = startEvent

    fun save() {
        saveEvent.value = Unit
    }

    fun close() {
        closeEvent.value = Unit
    }

    fun start() {
        startEvent.value = Unit
    }
}
