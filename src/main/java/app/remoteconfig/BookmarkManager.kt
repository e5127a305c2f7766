/*
 * Keeps the user's bookmarked article ids in one BehaviorRelay, savedArticles, which every add,
 * remove, refresh and page lookup reads and writes. At construction the list is restored from JSON
 * in userSetting.region, and each later emission is written back there. Login-status changes
 * either refetch the ids from the preference query or empty the list. bookmark() chooses between
 * adding and removing, fires analytics, then calls addBookmark or deleteBookmark; these change the
 * list optimistically and undo the change when the server does not report success. Paged article
 * loading slices the same list and queries the bookmark service with each slice.
 */
package app.remoteconfig

import mf.AccountManager
import app.analytics.SaveNewsEvent
import app.analytics.TrackerManager
import app.api.model.BookmarkResult
import app.api.model.AppPreference as SCMPPreference
import app.date.newThreadToUi
import io.reactivex.disposables.CompositeDisposable as DisposeBag2
import app.lifecycle.Disposable
import logging.Logger
import app.query.BookmarkQuery
import app.query.PreferenceQuery
import io.reactivex.Observable as Observable2
import com.jakewharton.rxrelay2.BehaviorRelay as ArticleNodeDisplayModeObservable
import io.reactivex.rxkotlin.addTo
import app.settings.UserSettings
import state.DataLoadState
import com.daltavel.scmpapp.util.ConnectivityHelper
import app.ui.toSlug
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.ArticleSource
import com.daltavel.scmpapp.common.global.FollowTarget
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import javax.inject.Inject

/**
 * Every subscription made in this class is added to disposeBag.
 */
class BookmarkManager : Disposable {

    @Inject
    lateinit var accountManager:  AccountManager

    @Inject
    lateinit var userSetting: UserSettings

    @Inject
    lateinit var toastMessageManager: EventDispatcher2

    @Inject
    lateinit var snackbarMessageManager: SnackbarHelper

    @Inject
    lateinit var trackerManager: TrackerManager

    @Inject
    lateinit var bookmarkSync: BillingManager

    override val disposeBag = DisposeBag2()

    /**
     * Ordered list of bookmarked entity uuids. It is created without a value, so value stays null
     * until the first accept, which is why reads go through orEmpty(). As a BehaviorRelay it hands
     * each new subscriber the latest list first.
     */
    val savedArticles: ArticleNodeDisplayModeObservable<List<String>> = ArticleNodeDisplayModeObservable.create()

    /**
     * Both data sources are fetched from the application's data component on first use rather than
     * at construction.
     */
    private val bookmarkService: BookmarkQuery by lazy { SCMPApplication.dataComponent.bookmarkQuery() }

    private val articleDataSource: PreferenceQuery by lazy { SCMPApplication.dataComponent.preferenceQuery() }

    private val firebaseRemoteLogManager: FirebaseRemoteLogManager by lazy { SCMPApplication.instance.firebaseRemoteLogManager }

    init {
        // The injected lateinit fields are read right after this call; reading one that is still
        // unset would throw UninitializedPropertyAccessException.
        SCMPApplication.appComponent.setAppSettings(this)
        try {
            // A missing or malformed stored value makes this line throw. The catch below logs it,
            // and savedArticles is left without a value.
            val savedList: MutableList<String> = Gson().fromJson(userSetting.region, object: TypeToken<MutableList<String>?>() {}.type)
            savedArticles.accept(savedList)
        } catch (ex: java.lang.Exception) {
            Logger.error("[BookmarkManager] catch user setting saved article error ${ex.localizedMessage}")
        }

        // Bindings come after the restore, so when the relay replays the restored list to the
        // persistence subscription, the same JSON is simply written back.
        initDataBindings()
    }

    private fun initDataBindings() {
        //save bookmarks to user setting
        savedArticles.subscribe { savedList ->
            try {
                // Every emission replaces the stored JSON, including the empty list from
                // clearSavedArticles, which is stored as [].
                val savedArticlesJson: String = Gson().toJson(savedList)
                userSetting.region = savedArticlesJson
            } catch (ex: java.lang.Exception) {
                Logger.error("[BookmarkManager] catch user setting saved article error ${ex.localizedMessage}")
            }
        }.addTo(disposeBag)

        // check login state and retrieve bookmarks
        accountManager.loginStatusSubject
            .newThreadToUi()
            .subscribe {
                // Signing in triggers a server refresh of the ids, and signing out empties the
                // local list. Any other login state leaves the list unchanged.
                when (it.state) {
                    AccountManager.LoginState.SIGNED_IN -> {
                        ensureBookmarksLoaded()
                    }
                    AccountManager.LoginState.NOT_SIGNED_IN -> {
                        clearSavedArticles()
                    }
                    else -> { }
                }
            }.addTo(disposeBag)
    }

    // API

    private fun retrieveBookmarkedIds(): Observable2<out DataLoadState<Any>> {
        // Emits Loading while the preference query runs. On Success it replaces savedArticles with
        // the server ids and emits Success with them. A Failed state is passed on without touching
        // the local list.
        return accountManager.getUserProfile()?.userId?.let { userId ->
            val queryConfig = QueryConfig.PreferenceQueryConfig(userId = userId, option = "content")
            articleDataSource.query(queryConfig)
                .switchMap {
                    if (it is DataLoadState.Loading) {
                         Observable2.just(DataLoadState.Loading())
                    } else if (it is DataLoadState.Success) {
                        val preference: SCMPPreference? = it.data as SCMPPreference?
                        if (preference != null) {
                            // Entries whose uuid is null are dropped. For example, saved uuids [a,
                            // null, b] become [a, b], which replaces the whole local list.
                            val uuidList: List<String>? = preference.savedArticles?.mapNotNull { it.uuid }
                            if (uuidList != null) {
                                savedArticles.accept(uuidList)
                                 Observable2.just(DataLoadState.Success(uuidList))
                            } else {
                                savedArticles.accept(emptyList<String>())
                                Observable2.just(DataLoadState.Success(emptyList<String>()))
                            }
                        } else {
                            // When there is no preference object, the local list is kept and
                            // reported as it is. It may be null if nothing was ever loaded.
                            Observable2.just(DataLoadState.Success(savedArticles.value))
                        }
                    } else if(it is DataLoadState.Failed) {
                        Observable2.just(DataLoadState.Failed(it.error))
                    } else {
                        Observable2.just(DataLoadState.Success(savedArticles.value))
                    }
                }
        } ?: run {
            // Without a signed-in user id no query is made, and the caller gets a single Failed
            // with no error.
            Observable2.just(DataLoadState.Failed())
        }
    }

    private fun addBookmark(userId: String,
                             entityUuid: String,
                             showMessage: Boolean,
                             showViewAction: Boolean,
                             articleSource: ArticleSource?,
                             articleSlug: String?,
                             screenName: String?,
                             trackExtra: Boolean): Observable2<out DataLoadState<Any>> {
        // The "update" operation adds the bookmark on the server. deleteBookmark builds the same
        // config with "delete".
        val config = QueryConfig.BookmarkUpdateQueryConfig(userId, entityUuid, "update")

        // Optimistic update: add entityUuid to the list immediately
        val optimisticList = savedArticles.value.orEmpty().toMutableList().apply { add(entityUuid) }
        // Observers see the bookmark at once, before the server answers.
        savedArticles.accept(optimisticList)

        val result = bookmarkService.updateBookmark(config)
        // Only Success and Failed trigger side effects here, and they run before the state reaches
        // the subscriber. Loading passes through untouched.
        return result.doOnNext { dataLoadState ->
            if (dataLoadState is DataLoadState.Success) {
                val bookmarkResult = dataLoadState.data as? BookmarkResult
                // Success carries BookmarkResult; only success == 1 counts as added. Any other
                // value, or data that is not a BookmarkResult, takes the revert branch.
                if (bookmarkResult?.success == 1) { // Bookmark added successfully
                    trackerManager.trackBookmarkResult("add", articleSource, articleSlug, screenName, trackExtra)
                    if (showMessage) {
                        snackbarMessageManager.postMessageType(
                            SnackbarMessageType.ADD_BOOKMARK_SUCCESS.apply {
                                // The snackbar action is set on the message type before it is
                                // posted: VIEW when showViewAction is true, NONE otherwise.
                                setSnackbarAction(if (showViewAction) SnackbarHelper.ActionType.VIEW else SnackbarHelper.ActionType.NONE)
                            }
                        )
                    }
                } else { // Add bookmark failed
                    // Revert optimistic update
                    val revertedList = savedArticles.value.orEmpty().toMutableList().apply { remove(entityUuid) }
                    // The revert removes the uuid from the current list, not from the snapshot, so
                    // other changes made while the request was pending are kept. remove drops only
                    // the first matching uuid.
                    savedArticles.accept(revertedList)
                    if (showMessage) {
                        snackbarMessageManager.postMessageType(SnackbarMessageType.ADD_BOOKMARK_FAILED)
                    }
                }
            } else if (dataLoadState is DataLoadState.Failed) {
                // true marks an add attempt; deleteBookmark passes false for the same call.
                firebaseRemoteLogManager.trackBookmarkFailed(true, entityUuid, dataLoadState.error)
                // Revert optimistic update
                val revertedList = savedArticles.value.orEmpty().toMutableList().apply { remove(entityUuid) }
                savedArticles.accept(revertedList)
                if (showMessage) {
                    // After a transport failure, which message type is shown depends on
                    // ConnectivityHelper.isNetworkAvailable().
                    snackbarMessageManager.postMessageType(
                        if (ConnectivityHelper.isNetworkAvailable())
                            SnackbarMessageType.ADD_BOOKMARK_FAILED
                        else SnackbarMessageType.NETWORK_ERROR)
                }
            }
        }
    }

    private fun deleteBookmark(userId: String,
                               entityUuid: String,
                               showMessage: Boolean,
                               articleSource: ArticleSource?,
                               articleSlug: String?,
                               screenName: String?,
                               trackExtra: Boolean): Observable2<out DataLoadState<Any>> {

        // Mirrors addBookmark: it removes the uuid optimistically and restores it when the result
        // is not success == 1 or the request fails.
        val config = QueryConfig.BookmarkUpdateQueryConfig(userId, entityUuid, "delete")

        // Optimistic update: remove entityUuid from the list immediately
        val optimisticList = savedArticles.value.orEmpty().toMutableList().apply { remove(entityUuid) }
        savedArticles.accept(optimisticList)

        return bookmarkService.updateBookmark(config)
            .doOnNext { dataLoadState ->
                if (dataLoadState is DataLoadState.Success) {
                    val bookmarkResult = dataLoadState.data as? BookmarkResult
                    if (bookmarkResult != null && bookmarkResult.success == 1) {
                        trackerManager.trackBookmarkResult("remove", articleSource, articleSlug, screenName, trackExtra)
                        if (showMessage) {
                            snackbarMessageManager.postMessageType(SnackbarMessageType.REMOVE_BOOKMARK_SUCCESS)
                        }
                    } else { //remove bookmark failed
                        // Undoing a removal appends the uuid at the end, so its former position in
                        // the list is not restored.
                        val revertedList = savedArticles.value.orEmpty().toMutableList().apply { add(entityUuid) }
                        savedArticles.accept(revertedList)
                        if (showMessage) {
                            snackbarMessageManager.postMessageType(SnackbarMessageType.REMOVE_BOOKMARK_FAILED)
                        }
                    }
                } else if (dataLoadState is DataLoadState.Failed) {
                    firebaseRemoteLogManager.trackBookmarkFailed(false, entityUuid, dataLoadState.error)
                    val revertedList = savedArticles.value.orEmpty().toMutableList().apply { add(entityUuid) }
                    savedArticles.accept(revertedList)
                    if (showMessage) {
                        // With a network available the failure is reported as a failed removal;
                        // without one, as a network error.
                        snackbarMessageManager.postMessageType(if (ConnectivityHelper.isNetworkAvailable())
                            SnackbarMessageType.REMOVE_BOOKMARK_FAILED else  SnackbarMessageType.NETWORK_ERROR)
                    }
                }
            }
    }

    private fun retrievePage(pageNum: Int, pageSize: Int): Observable2<out DataLoadState<Any>> {
        // Pages slice the local id list. With 25 ids and pageSize 10, page 2 gives from 20 and to
        // min(25, 30) = 25, so ids 20 to 24 are queried. Page 3 gives from 30 and to 25, which is
        // out of range and returns an empty ArticleListResponse without any query.
        val from = pageNum * pageSize
        val to = kotlin.math.min(savedArticles.value.orEmpty().size, (pageNum + 1) * pageSize)
        if (!isPageInRange(pageNum, pageSize)) {
            return Observable2.just(DataLoadState.Success(QueryResponse.ArticleListResponse(listOf())))
        } else {
            val subList = savedArticles.value.orEmpty().subList(fromIndex = from, toIndex = to)
            val queryConfig = QueryConfig.BookmarkQueryConfig(subList)
            // Only the ids in this slice are sent. The articles come back in the response to the
            // bookmark query.
            return  bookmarkService.query(queryConfig) as Observable2<out DataLoadState<Any>>
        }
    }

    // Helper

    fun isPageInRange(pageNum: Int, pageSize: Int = 10): Boolean {
        val from = pageNum * pageSize
        val to = kotlin.math.min(savedArticles.value.orEmpty().size, (pageNum + 1) * pageSize)
        Logger.debug("from : $from , to: $to")
        return from <= to
    }

    /**
     * Refreshes the ids from the server and runs deferAction once the refresh ends in Success or
     * Failed. Loading states are ignored, so deferAction never runs before a result arrives.
     */
    fun ensureBookmarksLoaded(deferAction: (() -> Unit)? = null) {
        retrieveBookmarkedIds()
            .newThreadToUi()
            .subscribe { state ->
                if (state is DataLoadState.Success) {
                    deferAction?.invoke()
                    Logger.debug("[BookmarkManager][retrieveBookmark] bookmark ids ${state.data}")
                } else if (state is DataLoadState.Failed) { // Retrieval failed
                    deferAction?.invoke()
                    Logger.debug("[BookmarkManager][retrieveBookmark] DataLoadState.Failed ${state.error}")
                }
            }.addTo(disposeBag)
    }

    // Public Functions

    fun retrieveBookmarkArticles(pageNum: Int = 0, pageSize: Int = 10):  Observable2<out DataLoadState<Any>> {
        // The first page refreshes the bookmarked ids before loading articles
        if (pageNum == 0) {
            // Page 0 first refreshes the ids from the server. The page is still loaded after a
            // failed refresh, using whatever ids are held locally.
            return retrieveBookmarkedIds()
                .switchMap {
                    if (it is DataLoadState.Loading) {
                        Observable2.just(DataLoadState.Loading())
                    } else if (it is DataLoadState.Success || it is DataLoadState.Failed) { // Retrieve the bookmark articles
                        retrievePage(pageNum, pageSize)
                    } else if (it is DataLoadState.Completed) {
                        Observable2.just(DataLoadState.Completed())
                    } else {
                        // Any other state throws inside switchMap, which turns into an error on
                        // the returned stream.
                        throw NoWhenBranchMatchedException()
                    }
                }
        } else {
            return retrievePage(pageNum, pageSize)
        }
    }

    fun bookmark(screenName: String? = null,
                  entityUuid: String,
                  articleId: String?,
                  page: SaveNewsEvent.BookmarkPage,
                  followTarget: FollowTarget?,
                  addOnly: Boolean = false,
                  showMessage: Boolean = true,
                  showViewAction: Boolean = true,
                  retryList: MutableList<String>? = null,
                  fromNotification: Boolean = false,
                  articleSource: ArticleSource? = null,
                  articleSlug: String? = null,
                  trackEvent: Boolean = true,
                  trackExtra: Boolean = false) {

        // An add-only call for an id that is already saved does nothing: no tracking, no request.
        if (addOnly && (savedArticles.value.orEmpty().contains(entityUuid))) {
            return
        }

        // The call adds when addOnly is set, when the id is not yet saved, or when followTarget is
        // BOOKMARK; otherwise it removes. For example, with "a" saved, followTarget null and
        // addOnly false, it removes "a".
        val shouldAddBookmark = (addOnly /*retry */ || !savedArticles.value.orEmpty().contains(entityUuid))
                || followTarget == FollowTarget.BOOKMARK
        // Calls from a notification can only add. A call that would remove returns without any
        // side effect.
        if (fromNotification && !shouldAddBookmark) {
            return
        } else {
            if (trackEvent) {
                trackerManager.trackBookmarkClick(action = if (shouldAddBookmark) "add" else "remove", articleSource = articleSource,
                    articleSlug?.toSlug(), screenName, trackExtra)
            }
            // A signed-in user's request goes out now. Without a user id, the run block below asks
            // for login instead.
            accountManager.getUserProfile()?.userId?.let { userId ->
                val result = if (shouldAddBookmark) {
                    if (fromNotification) {
                        trackBookmarkEvent(articleId, SaveNewsEvent.BookmarkPage.BOOKMARK, SaveNewsEvent.BookmarkActionType.NOTIFICATION)
                    } else{
                        trackBookmarkEvent(articleId, page, SaveNewsEvent.BookmarkActionType.ADD)
                    }
                    addBookmark(userId, entityUuid, showMessage, showViewAction, articleSource, articleSlug, screenName, trackExtra)
                } else {
                    trackBookmarkEvent(articleId, page, SaveNewsEvent.BookmarkActionType.REMOVE)
                    deleteBookmark(userId, entityUuid, showMessage, articleSource, articleSlug, screenName, trackExtra)
                }
                
                result.newThreadToUi()
                    .subscribe { state ->
                        Logger.debug("[BookmarkManager] Updated bookmark for userId: $userId, entityUuid: $entityUuid")
                        if (state is DataLoadState.Failed) {
                            // On failure the session-expiry check may ask for login again. It then
                            // retries with addOnly false, messages and the view action shown, and
                            // both tracking flags off, so the click is not tracked twice.
                            accountManager.handleSessionExpiredIfNeeded(state.error) {
                                accountManager.setUserAuthRequired({
                                    this.bookmark(screenName, entityUuid, articleId, page, followTarget, false,
                                        true, true, retryList, fromNotification, articleSource, articleSlug, false, false)
                                }, AccountManager.LoginRequestType.BOOKMARK)
                            }
                        }
                    }.addTo(disposeBag)

            }?: run {
                // The retry after login passes addOnly true, so if the ids refreshed at sign-in
                // already include this uuid, the retry does nothing.
                Logger.debug("[refresh-access-token] User has not logged in yet")
                accountManager.setUserAuthRequired({
                    this.bookmark(screenName, entityUuid, articleId, page, followTarget, true, true,
                        true, retryList, fromNotification, articleSource, articleSlug, false, false)
                }, requestLoginType = AccountManager.LoginRequestType.BOOKMARK)
            }
        }
    }

    fun bookmarkArticle(screenName: String?, entityUuid: String,
                        articleId: String?, page: SaveNewsEvent.BookmarkPage, retryList: MutableList<String>?) {
        // Adds quietly: addOnly true skips ids that are already saved, showMessage false hides the
        // snackbar, and the click is still tracked.
        bookmark(screenName, entityUuid, articleId, page, null,
            true, false, true, retryList, false, null, null, true, false)
    }

    private fun trackBookmarkEvent(articleId: String?,
                                   page: SaveNewsEvent.BookmarkPage,
                                   action: SaveNewsEvent.BookmarkActionType) {

        // Records the analytics event with the article id as its label and the page and action
        // type given.
        trackerManager.track(SaveNewsEvent(defaultLabel = articleId, page = page, actionType = action))
    }

    fun clearSavedArticles() {
        // The empty list reaches the persistence subscription, which stores it as [] in
        // userSetting.region.
        savedArticles.accept(emptyList())
    }

}
