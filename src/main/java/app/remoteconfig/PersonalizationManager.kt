/*
 * Keeps the user's followed sections, topics and authors in Rx relays, saves them as JSON in user
 * settings and reconciles them with a server preference query. Two lists are held.
 * personalizationListSubject is the committed list: each emission is persisted and deduplicated
 * into personalizationFilterListSubject. personalizationChangeSubject is an editable draft paired
 * with the action that produced it. Toggle, remove and move calls change only the draft and queue
 * tracking entries; savePersonalization commits the draft, flushes tracking and syncs entity ids
 * to the server, while discardChanges rebuilds the draft from the committed list. Many methods
 * read relay values with a non-null assertion, so init seeds both lists first.
 */
package app.remoteconfig

import app.ui.appSettings
import mf.AccountManager
import app.analytics.PersonalisationEvent
import app.analytics.TrackerManager
import api.mutation.QueryConfig
import app.articles.CheckPathQuery
import logging.Logger
import app.date.ioToUi
import app.date.newThreadToUi
import app.content.DeepLinkPathSource
import app.lifecycle.Disposable
import app.model2.Personalization as MyNewsItem
import app.model2.PersonalizationList
import app.model2.SectionParser
import app.model2.ItemType as SectionType
import app.api.model.PersonalizationListUtils
import app.api.model.AppPreference
import app.mynews.MyNewsStats
import app.mynews.MyNewsStatsType
import app.query.PersonalizationSyncQueryModel
import app.query.PreferenceQuery
import app.settings.UserSettings
import state.DataLoadState
import app.ui.model.ArticleUIModel2
import app.ui.model.ContentEntryUIModel
import app.ui.model.FeedSortOption as PersonalizationOptions
import app.ui.model.PersonalizationPickerSelectedType as PersonalizationSection
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.ScreenSource
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import java.util.Date
import javax.inject.Inject

/**
 * Registers itself with the app component in init, and every subscription it opens is added to
 * disposeBag.
 */
class PersonalizationManager : Disposable {
    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var userSetting: UserSettings

    @Inject
    lateinit var toastMessageManager: EventDispatcher2

    @Inject
    lateinit var trackerManager: TrackerManager

    /**
     * Set through setOnboardingPending and consumed by the next signed-in save, which tracks an
     * "onboarding" entry point once and then clears it.
     */
    private var onboardingPending: Boolean = false
    override val disposeBag = CompositeDisposable()

    /**
     * These lazy lookups resolve from the application data component on first use, not at
     * construction.
     */
    private val preferenceStoreProvider: PreferenceQuery by lazy {
        SCMPApplication.dataComponent.preferenceQuery()
    }
    private val personalizationSyncQueryModel: PersonalizationSyncQueryModel by lazy {
        SCMPApplication.dataComponent.personalizationSyncQueryModel()
    }
    private val deepLinkHelper: DeepLinkPathSource by lazy { SCMPApplication.dataComponent.deepLinkPathSource() }

    val personalizationInitialSubject: BehaviorRelay<PersonalizationList> = BehaviorRelay.create()
    /**
     * Committed list; the subscriber in initDataBindings writes each emission to
     * userSetting.sessionId and recomputes canEditSubject.
     */
    val personalizationListSubject: BehaviorRelay<PersonalizationList> = BehaviorRelay.create()
    /**
     * Draft list plus the action that produced it (Add, Delete, Swap or Reset);
     * savePersonalization copies its list into the committed relay.
     */
    val personalizationChangeSubject: BehaviorRelay<Pair<PersonalizationList, PersonalizationAction>> = BehaviorRelay.create()
    /**
     * Derived from the committed list, so unsaved draft edits do not change it.
     */
    val hasPersonalizations: Observable<Boolean> = personalizationListSubject.map { personalizationList ->
        personalizationList.personalization.isNotEmpty()
    }
    /**
     * Fed only by deduplicateAndStore, so it holds the committed list with repeated entity ids
     * removed.
     */
    val personalizationFilterListSubject: BehaviorRelay<PersonalizationList> = BehaviorRelay.create()
    val personalizationSubject: PublishRelay<Unit> = PublishRelay.create()
    /**
     * True only when the committed list holds at least 3 items and the user has a profile;
     * recomputed on login changes and on each committed emission.
     */
    val canEditSubject: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val sectionSubject: BehaviorRelay<PersonalizationSection> = BehaviorRelay.createDefault(PersonalizationSection(PersonalizationOptions.TOP_STORIES))
    val toggleSubject: BehaviorRelay<Pair<Boolean, Boolean>> = BehaviorRelay.createDefault(Pair<Boolean, Boolean>(false,true))
    /**
     * Seeded in init from the saved-articles JSON in appSettings.
     */
    val bookmarksSubject: BehaviorRelay<List<String>> = BehaviorRelay.create()
    /**
     * A PublishRelay, so subscribers see only results emitted after they subscribe; false means no
     * server timestamp or a failed query, true a processed success.
     */
    private val _dataDidLoadedStatus: PublishRelay<Boolean> = PublishRelay.create()
    val dataLoadedObservable: Observable<Boolean> = _dataDidLoadedStatus

    /**
     * Keyed by entity id and filled by checkPathFollowedTopic; getLoadedTopics and the topic
     * filter in checkPathFollowedTopic read it.
     */
    private val _checkPathResults: MutableMap<String, TopicCheckPathResult> = mutableMapOf()

    // Changes waiting to be tracked on the next save
    private val _pendingChanges = ArrayList<PersonalizationChange>()

    /**
     * isAdded is true for a follow and false for an unfollow; entries are matched against the
     * committed list so a follow and unfollow of one entity before a save cancel each other.
     */
    inner class PersonalizationChange(val personalization: MyNewsItem, val isAdded: Boolean)

    enum class TopicGroup(val title: String, val value: String) {
        RECOMMEND_TOPIC("RECOMMENDED", "related_topic_homepage_hk_"),
        OTHER_TOPIC("OTHER TOPICS", "other_topics")
    }

    /**
     * Restores both relays from settings JSON; any exception in the try block puts both relays on
     * their fallbacks, even if the first parse succeeded.
     */
    init {
        SCMPApplication.appComponent.setLoginManager(this)
        try {
            personalizationListSubject.accept(Gson().fromJson<PersonalizationList>(userSetting.sessionId))
            bookmarksSubject.accept(Gson().fromJson<List<String>>(appSettings.savedArticles))
        } catch (e: Exception) {
            Logger.instance.error("catch user setting saved article error ${e.localizedMessage}")
            // An epoch timestamp, so any positive server timestamp counts as newer in
            // retrievePersonalization.
            personalizationListSubject.accept(PersonalizationList(Date(0)))
            bookmarksSubject.accept(listOf())
        }
        // Must follow the try block: value!! would throw if the committed relay were still empty.
        personalizationChangeSubject.accept(Pair(personalizationListSubject.value!!, PersonalizationAction.Reset))
        // Bindings come after seeding; the BehaviorRelay replays its current value, so the
        // persistence subscriber runs at once on the restored list and fills the filter list.
        initDataBindings()
    }

    private fun initDataBindings() {
        // Each login status emission recomputes canEdit, which turns false whenever
        // hasUserProfile() is false; only SIGNED_IN also starts a server load.
        accountManager.loginStatusSubject.newThreadToUi().subscribe {
            if (it.state == AccountManager.LoginState.SIGNED_IN) {
                loadPersonalization()
            }
            canEditSubject.accept(
                personalizationListSubject.value!!.personalization.size >= 3 && accountManager.hasUserProfile()
            )
        }.addTo(disposeBag)

        // Runs on whatever thread calls accept; if serialization throws, the sessionId write,
        // deduplication and canEdit update are all skipped and only a log line remains.
        personalizationListSubject.subscribe {
            try {
                val personalizationListJson = Gson().toJson(it)
                userSetting.sessionId = personalizationListJson
                deduplicateAndStore(it)
                canEditSubject.accept(it.personalization.size >= 3 && accountManager.hasUserProfile())
            } catch (e: Exception) {
                Logger.instance.error("catch user setting personalization list error ${e.localizedMessage}")
            }
        }.addTo(disposeBag)
    }

    /**
     * Checks the committed list, not the draft; a null entityId matches items whose entityId is
     * also null.
     */
    private fun containsEntityId(entityId: String?): Boolean {
        return personalizationListSubject.value!!.personalization.any { personalization ->
            personalization.entityId == entityId
        }
    }

    /**
     * Does nothing without a user profile; otherwise sends the committed list's non-null entity
     * ids in list order, and the subscription only triggers the request while its result is
     * ignored.
     */
    private fun syncPersonalization() {
        Logger.instance.debug(
            "[PersonalizationManager][syncPersonalization] isLoggedIn = " +
                    "${accountManager.hasUserProfile()} "
        )

        if (accountManager.hasUserProfile()) {
            val entityId: String = accountManager.getUserProfile()?.userId ?: ""

            val entityIdList: MutableList<String> = mutableListOf()
            personalizationListSubject.value!!.personalization.forEach { personalization ->
                personalization.entityId?.let { entityId ->
                    entityIdList.add(entityId)
                }
            }

            personalizationSyncQueryModel.syncPersonalization(
                QueryConfig.PersonalizationSyncQueryConfig(entityId, entityIdList)
            ).newThreadToUi().subscribe {
            }.addTo(disposeBag)
        }
    }

    /**
     * One tracker call per queued change, all with the same screenSource and isDeletion; clearing
     * afterwards keeps each change from being tracked twice.
     */
    private fun flushPendingTracking(screenSource: ScreenSource, isDeletion: Boolean) {
        _pendingChanges.forEach {
            trackerManager.trackPersonalizationChange(
                it.isAdded,
                screenSource,
                SectionParser.parse(it.personalization.type),
                it.personalization.entityId,
                isDeletion
            )
        }
        _pendingChanges.clear()
    }

    /**
     * If the item is committed, its removal is queued; if not, it was added in this draft and
     * never saved, so the queued add is dropped instead. Example: follow B then unfollow B before
     * saving queues (B, true) then removes it, leaving nothing to track.
     */
    private fun togglePendingRemoval(item: MyNewsItem) {
        if (containsEntityId(item.entityId)) {
            _pendingChanges += PersonalizationChange(item, false)
        } else {
            _pendingChanges.remove(_pendingChanges.find { it.personalization.entityId == item.entityId })
        }
    }

    /**
     * Keeps the first item per entity id in original order and carries the timestamp over; [A, B,
     * A2] where A2 shares A's id gives [A, B]. The none check makes it quadratic in list size.
     */
    private fun deduplicateAndStore(personalizationList: PersonalizationList) {
        val unique = mutableListOf<MyNewsItem>()
        personalizationList.personalization.forEach { item ->
            if (unique.none { it.entityId == item.entityId }) unique.add(item)
        }
        personalizationFilterListSubject.accept(PersonalizationList(personalizationList.updatedTimestamp, unique))
    }

    /**
     * Works on the draft; when it already holds 300 or more items a PERSONALIZATION_FULL snackbar
     * is posted and the add continues.
     */
    private fun addPersonalization(personalization: MyNewsItem) {
        val personalizationMutableList = personalizationChangeSubject.value!!.first.personalization.toMutableList()

        if (personalizationMutableList.size >= 300) {
            toastMessageManager.postEvent(SnackbarMessageType.PERSONALIZATION_FULL)
        }
        // Tracking is queued before the draft changes because it compares the item against the
        // committed list.
        trackPersonalizationAddition(personalization)
        personalizationMutableList += personalization
        personalizationChangeSubject.accept(Pair(PersonalizationList(personalization = personalizationMutableList), PersonalizationAction.Add(personalization)))

        // Looks up the path for the new item when it is a topic with an alias; the result only
        // updates _checkPathResults.
        checkPathFollowedTopic(listOf(personalization)).newThreadToUi().subscribe {
        }.addTo(disposeBag)
    }

    /**
     * Mirror of togglePendingRemoval: re-following an item that is still committed cancels its
     * queued removal, otherwise an add is queued.
     */
    private fun trackPersonalizationAddition(personalization: MyNewsItem) {
        if (containsEntityId(personalization.entityId)) {
            _pendingChanges.remove(_pendingChanges.find { it.personalization.entityId == personalization.entityId })
        } else {
            _pendingChanges += PersonalizationChange(personalization, true)
        }
    }

    /**
     * remove() matches by equality; togglePersonalization and removeById pass the instance found
     * in the draft itself.
     */
    private fun deletePersonalization(personalization: MyNewsItem) {
        val personalizationMutableList =
            personalizationChangeSubject.value!!.first.personalization.toMutableList()
        personalizationMutableList.remove(personalization)
        togglePendingRemoval(personalization)

        personalizationChangeSubject.accept(
            Pair(
                PersonalizationList(personalization = personalizationMutableList),
                PersonalizationAction.Delete(personalization)
            )
        )
    }

    /**
     * With a user profile both indices are shifted down by one before use. Example: fromIndex 3
     * and toIndex 1 while signed in move draft item 2 to position 0, and Swap carries the shifted
     * values; a shifted index outside the draft makes removeAt or add throw.
     */
    fun movePersonalization(fromIndex: Int, toIndex: Int) {
        val accountType: Int = if(accountManager.hasUserProfile()) { 1 } else { 0 }
        val adjustedFrom = fromIndex - accountType
        val adjustedTo = toIndex - accountType

        val personalizationMutableList =
            personalizationChangeSubject.value!!.first.personalization.toMutableList()
        val fromIndexItem = personalizationMutableList.removeAt(adjustedFrom)
        personalizationMutableList.add(adjustedTo, fromIndexItem)

        personalizationChangeSubject.accept(
            Pair(
                PersonalizationList(personalization = personalizationMutableList),
                PersonalizationAction.Swap(adjustedFrom, adjustedTo)
            )
        )
    }

    /**
     * Without a user id this emits a single Failed and no Completed. Otherwise each query state is
     * mapped, and a trailing Completed is appended once the query stream completes, which
     * loadPersonalization relies on to run its deferAction.
     */
    private fun retrievePersonalization(shouldDelete: Boolean): Observable<DataLoadState<Any?>> =
        accountManager.getUserProfile()?.userId?.let { entityId ->
            val personalizationFlow = preferenceStoreProvider.query(
                QueryConfig.PreferenceQueryConfig(userId = entityId, option = "sections_topics_authors")
            ).flatMap<DataLoadState<Any?>> { dataDidLoad ->
                when (dataDidLoad) {
                    is DataLoadState.Loading -> Observable.just(DataLoadState.Loading())
                    is DataLoadState.Success -> {
                        (dataDidLoad.data as AppPreference?)?.let { bookmark ->
                            val updatedTimestamp = bookmark.personalization_updated_time
                            // With no server timestamp the lists are left untouched and load
                            // status is false; the return@flatMap skips the true emitted further
                            // down.
                            if (updatedTimestamp == null) {
                                _dataDidLoadedStatus.accept(false)
                                Logger.instance.debug(
                                    "[PersonalizationManager][retrievePersonalization] _dataDidLoadedStatus = " +
                                            "$_dataDidLoadedStatus "
                                )

                                return@flatMap Observable.just(DataLoadState.Success(bookmark))
                            }

                            // Server items are changed in place: types are normalised and "News"
                            // sections lose their alias and gain a " - Top Stories" title suffix,
                            // which savePersonalization strips again for tracking labels.
                            val personalizationFromVoyager = bookmark.personalizations ?: emptyList()
                            personalizationFromVoyager.forEach {
                                it.type = SectionParser.parse(it.type).value
                                if(it.firstParentTitle == "News" && it.type == SectionType.SECTION.value) {
                                    it.alias = null
                                    it.title = "${it.title} - Top Stories"
                                }
                            }
                            // The comparison uses the draft, so unsaved local edits count as
                            // differences from the server list.
                            val currentList = personalizationChangeSubject.value!!.first
                            currentList.personalization.forEach { item ->
                                Logger.instance.debug("[PersonalizationManager][retrievePersonalization] _dataDidLoadedStatus = ${item.title} ")
                            }

                            val isRelationshipChanged = PersonalizationListUtils.isPersonalizationChanged(
                                currentList.personalization,
                                personalizationFromVoyager
                            )
                            // The server timestamp is in seconds; for example 60 becomes
                            // Date(60000) in milliseconds.
                            val contentFromVoyagerDate = Date(updatedTimestamp * 1000)

                            // The premium path merges instead of replacing: server items come
                            // first, then draft items not present by equality, so server [A, B]
                            // and local [B, C] give [A, B, C]. Clearing the flag makes this a
                            // one-time merge, and the sync pushes the merged list.
                            if (userSetting.isPremium) {
                                val premiumList = mutableListOf<MyNewsItem>()

                                premiumList += personalizationFromVoyager

                                // Keep the local items the server list doesn't have
                                val contentListFromAPP = currentList.personalization.filter { !premiumList.contains(it) }
                                premiumList += contentListFromAPP

                                val premiumContentList = PersonalizationList(
                                    contentFromVoyagerDate,
                                    premiumList
                                )
                                personalizationListSubject.accept(premiumContentList)
                                personalizationChangeSubject.accept(Pair(premiumContentList, PersonalizationAction.Reset))
                                userSetting.isPremium = false
                                syncPersonalization()
                            }
                            else if (contentFromVoyagerDate.after(currentList.updatedTimestamp) && isRelationshipChanged) {
                                if (!userSetting.isSubscribed) {
                                    userSetting.isSubscribed = true
                                }
                                resetSavedArticles(shouldDelete)

                                val contentListFromApp = PersonalizationList(
                                    contentFromVoyagerDate,
                                    personalizationFromVoyager
                                )

                                personalizationListSubject.accept(contentListFromApp)
                                personalizationChangeSubject.accept(Pair(contentListFromApp, PersonalizationAction.Reset))
                            }
                            else if (isRelationshipChanged && userSetting.isSubscribed){
                                syncPersonalization()
                            }
                        }

                        Logger.instance.debug("[PersonalizationManager][retrievePersonalization] it.data = ${dataDidLoad.data} ")

                        // Also emitted when the success data is null, because that skips the whole
                        // let block.
                        _dataDidLoadedStatus.accept(true)

                        Observable.just(DataLoadState.Success(dataDidLoad.data))
                    }
                    is DataLoadState.Failed -> {
                        Logger.instance.debug(
                            "[PersonalizationManager][retrievePersonalization] " +
                                    "DataLoadState.Failed"
                        )

                        _dataDidLoadedStatus.accept(false)
                        Observable.just(DataLoadState.Failed(dataDidLoad.e))
                    }
                    is DataLoadState.Completed -> Observable.just(DataLoadState.Completed())
                }
            }.concatWith(Observable.just(DataLoadState.Completed()))

            personalizationFlow
        } ?: Observable.just<DataLoadState<Any?>>(DataLoadState.Failed())

    /**
     * Callers must be signed in for anything beyond the login prompt; without a profile the call
     * is re-run after authentication, keeping requestLoginType, deferAction and screenSource while
     * isUserAction and isDeletion take their defaults.
     */
    fun savePersonalization(
        requestLoginType: AccountManager.LoginRequestType = AccountManager.LoginRequestType.MY_NEWS,
        isUserAction: Boolean = true,
        deferAction: (() -> Unit)? = null,
        screenSource: ScreenSource? = null,
        isDeletion: Boolean = false
    ) {
        if (!accountManager.hasUserProfile()) {
            accountManager.setUserAuthRequired({
                savePersonalization(requestLoginType, deferAction = deferAction, screenSource = screenSource)
            }, requestLoginType)
        } else {
            // Queued tracking is flushed only when a screen source is given; otherwise it stays
            // queued for a later save or discardChanges.
            if (screenSource != null) {
                flushPendingTracking(screenSource, isDeletion)
            }
            // SAVE_1ST fires before hasSavedPersonalization is set below, so it is sent only while
            // that flag is still false.
            if (!userSetting.hasSavedPersonalization) {
                trackerManager.trackEvent(PersonalisationEvent(PersonalisationEvent.PersonalisationAction.SAVE_1ST))
            }
            trackerManager.trackEvent(PersonalisationEvent(PersonalisationEvent.PersonalisationAction.SAVE))
            if (!userSetting.isSubscribed) {
                userSetting.isSubscribed = true
            }
            if (!userSetting.hasSavedPersonalization) {
                userSetting.hasSavedPersonalization = true
            }
            // Committing the draft fires the persistence subscriber; the new list is built without
            // a server timestamp.
            personalizationListSubject.accept(
                PersonalizationList(personalization = personalizationChangeSubject.value!!.first.personalization)
            )
            if (onboardingPending) {
                trackerManager.trackEntryPoint("onboarding")
                onboardingPending = false
            }
            // One POSITION event per draft item, numbered from 1. A section with a real parent is
            // labelled "parent/title| id", for example "World/Asia| 5"; any other item uses its
            // title without the " - Top Stories" suffix.
            personalizationChangeSubject.value!!.first.personalization.forEachIndexed { index, personalization ->
                val position = index + 1
                val label = if (personalization.type == SectionType.SECTION.value
                    && !personalization.firstParentTitle.isNullOrBlank()
                    && personalization.firstParentTitle != SectionType.SECTION.value
                ) {
                    "${personalization.firstParentTitle}/${personalization.title}| ${personalization.entityId}"
                } else {
                    var title = personalization.title ?: ""
                    if (title.endsWith(" - Top Stories")) {
                        title = title.replace(" - Top Stories", "")
                    }
                    "$title| ${personalization.entityId}"
                }
                trackerManager.trackEvent(
                    PersonalisationEvent(PersonalisationEvent.PersonalisationAction.POSITION, position, label)
                )
            }
            // The sync runs after the commit so it sends the ids just saved; deferAction runs
            // last.
            syncPersonalization()
            deferAction?.invoke()
        }
    }

    /**
     * True if any given alias equals an alias in the committed list; an empty set gives false.
     */
    fun containsAnyAlias(aliasList: Set<String>): Boolean {
        return aliasList.any { alias ->
            personalizationListSubject.value!!.personalization.any { it.alias == alias }
        }
    }

    /**
     * Writes an empty JSON array and a zero timestamp, only when shouldDelete is true.
     */
    private fun resetSavedArticles(shouldDelete: Boolean) {
        if (shouldDelete) {
            appSettings.savedArticles = "[]"
            appSettings.savedArticlesTimestamp = 0L
        }
    }

    fun isFollowing(personalization: MyNewsItem): Boolean {
        return containsEntityId(personalization.entityId)
    }

    /**
     * Keeps committed topics that have a stored check-path result whose isCheckedPath is false;
     * topics never checked are left out.
     */
    fun getLoadedTopics(): List<MyNewsItem> {
        return getTopics().filter { personalization ->
            val topicResult = _checkPathResults[personalization.entityId]
            topicResult != null && !topicResult.isCheckedPath
        }
    }

    /**
     * Committed topics sorted by title; with sortedBy, null titles sort first.
     */
    fun getTopics(): List<MyNewsItem> {
        return personalizationListSubject.value!!.personalization.filter { personalization ->
            personalization.type == SectionType.TOPIC.value
        }.sortedBy { it.title }
    }

    /**
     * Looks in the draft and does nothing when no item has that entity id.
     */
    fun removeById(entityId: String) {
        personalizationChangeSubject.value!!.first.
        personalization.find { personalization ->
            personalization.entityId == entityId
        }?.let {
            deletePersonalization(it)
        }
    }

    /**
     * Matches by entity id in the draft and deletes the instance found there;
     * deletePersonalization returns Unit, so the elvis branch adds only when no match exists.
     */
    fun togglePersonalization(personalization: MyNewsItem) {
        personalizationChangeSubject.value!!.first.personalization.find {
            it.entityId == personalization.entityId
        }?.let {
            deletePersonalization(it)
        } ?: addPersonalization(personalization)
    }

    /**
     * Does nothing when the entity is already committed. Otherwise author and topic stats map to
     * their item types and every other stats type to a section; the item is added to the draft and
     * saved at once, which for a signed-out user goes to the login flow. No screen source is
     * passed, so the queued add is not flushed here.
     */
    fun addMyNewsStats(myNewsStats: MyNewsStats, sectionTitle: String?, trackingTitle: String?) {
        if (!containsEntityId(myNewsStats.entityId)) {
            val personalization = MyNewsItem(
                myNewsStats.entityId,
                myNewsStats.entityUuid,
                myNewsStats.title,
                when (MyNewsStatsType.from(myNewsStats.type)) {
                    MyNewsStatsType.AUTHOR -> SectionType.AUTHOR.value
                    MyNewsStatsType.TOPIC -> SectionType.TOPIC.value
                    else -> SectionType.SECTION.value
                },
                myNewsStats.alias,
                mutableListOf(MyNewsItem(title = sectionTitle))
            )
            addPersonalization(personalization)
            savePersonalization(AccountManager.LoginRequestType.MY_NEWS_ADD_BUTTON)
            trackerManager.trackEvent(
                PersonalisationEvent(
                    PersonalisationEvent.PersonalisationAction.ADD,
                    0,
                    "${trackingTitle ?: personalization.title}| ${personalization.entityId}",
                    PersonalisationEvent.PersonalisationSection.LOGIN_PROMOTION
                )
            )
        }
    }

    /**
     * Drops queued tracking and rebuilds the draft from the committed list, undoing unsaved
     * toggles and moves.
     */
    fun discardChanges() {
        _pendingChanges.clear()
        personalizationChangeSubject.accept(Pair(personalizationListSubject.value!!, PersonalizationAction.Reset))
    }

    /**
     * shouldDelete defaults to true, so a newer server list also clears saved articles unless the
     * caller opts out.
     */
    fun loadPersonalization(deferAction: (() -> Unit)? = null, shouldDelete: Boolean = true) {
        retrievePersonalization(shouldDelete).ioToUi().subscribe {
            when (it) {
                is DataLoadState.Success -> Logger.instance.debug(
                    "[PersonalizationManager][retrieveBookmark(deferAction)] = " +
                            "${it.data}"
                )
                is DataLoadState.Failed -> Logger.instance.debug(
                    "[PersonalizationManager][retrieveBookmark(deferAction)] " +
                            "DataLoadState.Failed = ${it.e}"
                )
                is DataLoadState.Completed -> {
                    // Runs on Completed, which follows both success and failure of a query, but
                    // not the no-user case, which emits only Failed.
                    deferAction?.invoke()
                    Logger.instance.debug("[PersonalizationManager][retrieveBookmark(deferAction)] " +
                            "DataLoadState.Completed")
                }
                else -> {}
            }
        }.addTo(disposeBag)
    }

    /**
     * Queries only topics with an alias, skipping those whose stored result is a redirect.
     * Example: of two topics, one known to redirect, only the other is looked up. Loading states
     * are filtered out; a failure yields (id, true, false) and a success (id, isRedirect, true).
     */
    fun checkPathFollowedTopic(personalizationList: List<MyNewsItem>): Observable<Boolean> {
        val obList: MutableList<Observable<TopicCheckPathResult>> = mutableListOf()

        personalizationList.filter {
            when {
                it.type == SectionType.TOPIC.value -> {
                    if (_checkPathResults[it.entityId] != null) {
                    !_checkPathResults[it.entityId]!!.isUrlRedirect
                    } else true
                }
                else -> false
            }
        }.forEach { personalization ->
            personalization.alias?.let {
                val observable = deepLinkHelper.checkPath(it)
                    .filter { state -> state is DataLoadState.Success || state is DataLoadState.Failed }
                    .newThreadToUi()
                    .flatMap<TopicCheckPathResult> { c ->
                        when (c) {
                            is DataLoadState.Failed -> {
                                Observable.just(TopicCheckPathResult(personalization.entityId, true, false))
                            }
                            is DataLoadState.Success -> {
                                val checkPath = (c.data as CheckPathQuery.Data?)?.checkPath
                                val isUrlRedirect = (checkPath is CheckPathQuery.UrlRedirect)
                                Observable.just(
                                    TopicCheckPathResult(
                                        personalization.entityId,
                                        isUrlRedirect,
                                        true
                                    )
                                )
                            }
                            else -> Observable.empty()
                        }
                    }

                obList.add(observable)
            }
        }

        // With nothing to query, true is emitted at once and the stored results stay as they are.
        if (obList.isEmpty()) {
            return Observable.just(true)
        }

        // combineLatest emits only after every lookup has produced a value, and again on later
        // values; each emission overwrites the stored result per entity id.
        return obList.combineLatest { it }.newThreadToUi().flatMap {
            it.forEach { topicCheckPathResult ->
                Logger.instance.debug("[checkPathFollowedTopic] checkPathResult = $topicCheckPathResult")
                topicCheckPathResult.topicEntityId?.let{
                    _checkPathResults.put(it, topicCheckPathResult)
                }
            }
            Observable.just(true)
        }
    }

    fun setOnboardingPending(value: Boolean){
        onboardingPending = value
    }

    /**
     * Full at 300 items, while isPersonalizationOverLimit needs more than 300; exactly 300 is full
     * but not over the limit.
     */
    fun isPersonalizationFull(): Boolean {
        return personalizationListSubject.value!!.personalization.size >= 300
    }

    fun isFollowingEntity(entityId: String?): Boolean {
        return personalizationListSubject.value!!.personalization.find { it.entityId == entityId } != null
    }

    /**
     * Reads the committed list and emits at once with the current state, since the BehaviorRelay
     * replays, then on every later commit.
     */
    fun observeIsFollowing(entityId: String?): Observable<Boolean> {
        return personalizationListSubject.map {
            it.personalization.find { personalization -> personalization.entityId == entityId } != null
        }
    }

    fun isPersonalizationOverLimit(): Boolean {
        return personalizationListSubject.value!!.personalization.size > 300
    }

    /**
     * Uses the same threshold of 3 as canEditSubject.
     */
    fun hasEnoughPersonalization(): Boolean {
        return personalizationListSubject.value!!.personalization.size >= 3
    }

    /**
     * Fixed item definitions; greaterBayAreaTopic supplies the defaults for toContentEntryUIModel
     * and getGreaterBayAreaTopic.
     */
    companion object {
        private val coronavirusSection = MyNewsItem(
            "505323",
            "ab187950-76a6-419b-b548-a74cd4286f5f",
            "Coronavirus",
            SectionType.SECTION.value,
            "/coronavirus"
        )
        private val kpopSection = MyNewsItem(
            "507629",
            "4cd69b05-aa7d-406b-ba9e-9c645820bed7",
            "K-Pop",
            SectionType.SECTION.value,
            "/k-pop"
        )
        private val greaterBayAreaTopic = MyNewsItem(
            "324555",
            "a7750b5d-9c09-43b6-885e-56c612f2e570",
            "Greater Bay Area",
            SectionType.TOPIC.value,
            "/topics/greater-bay-area"
        )

        /**
         * Builds a topic entry from the article's topic info, falling back field by field to the
         * Greater Bay Area topic.
         */
        fun toContentEntryUIModel(articleUIModel: ArticleUIModel2?): ContentEntryUIModel {
            val _entityId: String?
            val _entityUuid: String?
            val _title: String

            // Plain let rather than ?.let, so the block also runs when the model or topicInfo is
            // null and each field falls back to the fixed topic.
            articleUIModel?.topicInfo.let {
                _entityId = it?.entityId ?: greaterBayAreaTopic.entityId
                _entityUuid = it?.entityUuid ?: greaterBayAreaTopic.entityUuid
                _title = it?.getName() ?: greaterBayAreaTopic.title ?:""
            }

            return ContentEntryUIModel(
                _entityId,
                _entityUuid,
                _title,
                null,
                false,
                SectionType.TOPIC,
                greaterBayAreaTopic.alias
            )
        }

        /**
         * Returns the shared instance; its type, alias and title are mutable vars, so changing
         * them alters it for every later caller.
         */
        fun getGreaterBayAreaTopic(): MyNewsItem {
            return greaterBayAreaTopic
        }
    }
}
