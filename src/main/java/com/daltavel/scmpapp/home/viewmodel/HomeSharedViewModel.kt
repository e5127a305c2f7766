package com.daltavel.scmpapp.home.viewmodel

import androidx.lifecycle.MutableLiveData as t
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import com.daltavel.scmpapp.viewmodel.ViewModelCallbacks
import app.content.ContentRepository
import app.dialogue.SingleLiveEvent
import app.remoteconfig.MenuEditionStore
import app.remoteconfig.PianoManager2 as PianoManager
import pages.PageType
import io.reactivex.rxkotlin.addTo
import androidx.lifecycle.LiveData
import app.home.widget.PlusPaywallType
import app.ui.model.StickyAdvert
import logging.Logger

class HomeSharedViewModel : BaseViewModel(), PageType, ViewModelCallbacks {
    /**
     * State holders here are created on first access.
     */
    val errorState : t<Pair<Boolean, String>> by lazy { t<Pair<Boolean, String>>() }

    val loadingState : t<Pair<Boolean, Boolean>> by lazy { t<Pair<Boolean, Boolean>>() }

    val sectionState : t<Any> by lazy { t<Any>() }

    override val listState: t<Any> by lazy { t<Any>() }

    val bannerState: t<Any> by lazy { t<Any>() }

    override val alertState: t<String> by lazy { t<String>() }

    val pageState: t<Boolean> by lazy { t<Boolean>() }

    val menuState: t<Any> by lazy { t<Any>() }

    override val newsState: t<Unit> by lazy { t<Unit>() }

    val refreshState: t<Unit> by lazy { t<Unit>() }

    /**
     * Unlike the lazy holders, this and scrollEvents are built with the view model.
     */
    override val scrollState: t<Int> = t<Int>()

    val scrollEvents: t<Int> = t<Int>()

    val repository: ContentRepository by lazy { SCMPApplication.instance.getContentRepository() }

    val articleState: t<Any> by lazy { t<Any>() }

    val tabState: t<Any> by lazy { t<Any>() }

    private val newsRepository: MenuEditionStore by lazy {
        SCMPApplication.instance.getMenuEditionStore()
    }

    private val feedState: t<Any> by lazy { t<Any>() }

    val eventTracker: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    /**
     * Both flags start false and are never changed inside this class.
     */
    var visible: Boolean = false

    var loaded: Boolean = false

    override var expanded: Boolean = false

    override val pianoManager: PianoManager by lazy { SCMPApplication.instance.pianoManager }

    /** Forwards every received notification to [eventTracker]. */
    fun subscribeNotifications() {
        // Each call adds another subscription held by disposeBag, so calling this twice handles
        // every notification twice.
        repository.receivedNotifications().subscribe {
            eventTracker.postValue(Unit)
        }.addTo(disposeBag)
    }

    /** Set when the reader presses back; the home page decides what back does. */
    val backPressEvent: t<Boolean> by lazy { t<Boolean>() }

    private val subscriberType: t<PlusPaywallType> by lazy { t<PlusPaywallType>() }

    /** The reader's Plus subscription, as [loadData] last found it. */
    fun subscriberType(): LiveData<PlusPaywallType> = subscriberType

    /** Checks the reader's Plus subscription; a failed check leaves [subscriberType] as it was. */
    fun loadData() {
        pianoManager.checkPlusSubscription()
            .subscribe({ subscriberType.postValue(it) }, { Logger.e("[HomeSharedViewModel] subscription check failed: ${it.message}") })
            .addTo(disposeBag)
    }

    fun isMyNewsUrl(url: String): Boolean {
        // Only the "mynews" pattern ignores case; "my-news" must match in lowercase.
        return Regex("(/.*)?/my-news").matches(url) || Regex("(/.*)?/mynews", RegexOption.IGNORE_CASE).matches(url)
    }

    /** Whether the host screen hides its action bar. */
    var actionBarHidden = false

    fun isActionBarHidden(): Boolean = actionBarHidden

    private val stickyAdvertState: t<StickyAdvert> by lazy { t<StickyAdvert>() }

    private val advertTargetingState: t<Unit> by lazy { t<Unit>() }

    /** The sticky advert the pages show, as the advert service hands it on. */
    fun stickyAdvert(): LiveData<StickyAdvert> = stickyAdvertState

    /** Each change of the adverts' targeting. */
    fun advertTargetingUpdated(): LiveData<Unit> = advertTargetingState
}
