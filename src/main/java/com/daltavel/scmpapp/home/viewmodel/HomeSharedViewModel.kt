/*
 * Holds the LiveData streams that the home screen and its pages share, along with services taken
 * from the application instance. Most streams are created lazily by their delegates on first
 * access. Two RxJava flows feed this view model. subscribeNotifications turns each notification
 * from the repository into an eventTracker event. loadData posts the Plus subscription result into
 * a private stream that callers read through subscriberType(). Both subscriptions are added to
 * disposeBag from BaseViewModel, which ties their lifetime to it.
 */
package com.daltavel.scmpapp.home.viewmodel

import androidx.lifecycle.MutableLiveData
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
     * Built by the lazy delegate on first access, like most streams in this class.
     */
    val errorState : MutableLiveData<Pair<Boolean, String>> by lazy { MutableLiveData<Pair<Boolean, String>>() }

    val loadingState : MutableLiveData<Pair<Boolean, Boolean>> by lazy { MutableLiveData<Pair<Boolean, Boolean>>() }

    val sectionState : MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    override val listState: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    val bannerState: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    override val alertState: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val pageState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val menuState: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    override val newsState: MutableLiveData<Unit> by lazy { MutableLiveData<Unit>() }

    val refreshState: MutableLiveData<Unit> by lazy { MutableLiveData<Unit>() }

    /**
     * Built eagerly, unlike the lazy streams, so it exists as soon as the view model does.
     */
    override val scrollState: MutableLiveData<Int> = MutableLiveData<Int>()

    val scrollEvents: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Fetched from the application instance on first use, not when the view model is constructed.
     */
    val repository: ContentRepository by lazy { SCMPApplication.instance.getContentRepository() }

    val articleState: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    val tabState: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    private val newsRepository: MenuEditionStore by lazy {
        SCMPApplication.instance.getMenuEditionStore()
    }

    private val feedState: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    val eventTracker: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    var visible: Boolean = false

    var loaded: Boolean = false

    override var expanded: Boolean = false

    override val pianoManager: PianoManager by lazy { SCMPApplication.instance.pianoManager }

    /** Forwards every received notification to [eventTracker]. */
    fun subscribeNotifications() {
        // postValue lets this callback run on any thread. If values are posted faster than the
        // main thread handles them, observers see only the latest one.
        repository.receivedNotifications().subscribe {
            eventTracker.postValue(Unit)
        }.addTo(disposeBag)
    }

    /** Set when the reader presses back; the home page decides what back does. */
    val backPressEvent: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Private mutable holder behind the function of the same name, so only loadData posts to it.
     */
    private val subscriberType: MutableLiveData<PlusPaywallType> by lazy { MutableLiveData<PlusPaywallType>() }

    /** The reader's Plus subscription, as [loadData] last found it. */
    fun subscriberType(): LiveData<PlusPaywallType> = subscriberType

    /** Checks the reader's Plus subscription; a failed check leaves [subscriberType] as it was. */
    fun loadData() {
        // The result is posted, so the callback may run off the main thread.
        pianoManager.checkPlusSubscription()
            .subscribe({ subscriberType.postValue(it) }, { Logger.e("[HomeSharedViewModel] subscription check failed: ${it.message}") })
            .addTo(disposeBag)
    }

    fun isMyNewsUrl(url: String): Boolean {
        // matches needs the whole URL to fit. "/news/my-news" passes the first, case-sensitive
        // pattern, and "/MyNews" passes the second, case-insensitive one. "my-news" (no leading
        // slash) and "/my-news/" (trailing slash) fail both.
        return Regex("(/.*)?/my-news").matches(url) || Regex("(/.*)?/mynews", RegexOption.IGNORE_CASE).matches(url)
    }

    /** Whether the host screen hides its action bar. */
    var actionBarHidden = false

    fun isActionBarHidden(): Boolean = actionBarHidden

    /**
     * Kept private and handed out as read-only LiveData through the functions below.
     */
    private val stickyAdvertState: MutableLiveData<StickyAdvert> by lazy { MutableLiveData<StickyAdvert>() }

    private val advertTargetingState: MutableLiveData<Unit> by lazy { MutableLiveData<Unit>() }

    /** The sticky advert the pages show, as the advert service hands it on. */
    fun stickyAdvert(): LiveData<StickyAdvert> = stickyAdvertState

    /** Each change of the adverts' targeting. */
    fun advertTargetingUpdated(): LiveData<Unit> = advertTargetingState
}
