/*
 * Loads the articles related to an article and keeps only the ones the user's content filter
 * allows. If an article recommendation ad unit is configured, it then runs a content query and a
 * recommendation query and appends those results before posting the combined list to liveData. It
 * also picks the top ad unit by content type or online state, and creates, refreshes and destroys
 * the top advert. relatedIds keeps growing across successful related loads and is sent with each
 * recommendation query, so recommendations only see ids that loaded before them. Each subscription
 * goes into disposeBag, and onCleared destroys the advert and then calls releaseAll.
 */
package com.daltavel.scmpapp.article.viewmodel

import androidx.lifecycle.MutableLiveData
import api.mutation.ContentRequests
import api.mutation.MenuResponse
import app.scmpApplication
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.CheckPathViewModel
import app.ui.model.Advert
import entity.Article
import entity.ContentSource
import entity.ContentType
import exception.EmptyDataException
import exception.RequestFailedException
import extension.isAllowed
import extension.loadToUi
import mapper.ActionUiModelMapper
import model.AdUnit
import model.RelatedItem
import com.jakewharton.rxrelay2.PublishRelay
import resource.Resource
import logging.Logger

class ArticlesViewModel : CheckPathViewModel() {
    /**
     * Only refreshTopAdvert assigns this. Until then refreshAdvert does nothing, and onCleared
     * destroys it and sets it back to null.
     */
    var topAdvert: Advert? = null
        private set
    val eventBus = PublishRelay.create()
    val sectionRepository by lazy {
        SCMPApplication.appComponent.sectionRepository()
    }
    val channelService by lazy {
        SCMPApplication.appComponent.channelService()
    }

    private val configService by lazy {
        SCMPApplication.appComponent.configService()
    }

    private val advertService by lazy {
        SCMPApplication
            .queryComponent()
            .recommendationService()
    }

    private val aiService by lazy {
        SCMPApplication
            .queryComponent()
            .contentQueryModel()
    }

    private val recommendationApi by lazy {
        SCMPApplication
            .queryComponent()
            .relatedArticlesQueryModel()
    }

    private val articleStore by lazy {
        SCMPApplication.appComponent.menuEditionRepository()
    }

    val articleRepository by lazy {
        SCMPApplication.appComponent.accountManager()
    }

    private val notificationListQueryModel by lazy {
        SCMPApplication
            .queryComponent()
            .notificationListQueryModel()
    }

    private val newsRepository by lazy {
        SCMPApplication.appComponent.newsRepository()
    }

    val settings by lazy {
        SCMPApplication.appComponent.settings()
    }

    /**
     * Unlike the lazy services, this is read when the view model is built, so configService is
     * created at that point.
     */
    val tracker = configService.tracker()

    private var isLoaded = false

    /**
     * Each successful related load adds the queried entity id and then the ids of the items it
     * kept. Nothing here clears it or removes duplicates.
     */
    private var relatedIds = arrayListOf<String>()

    /**
     * Gets either the filtered related list alone or that list with recommendations added.
     */
    val liveData by lazy {
        MutableLiveData<List<RelatedItem>>()
    }

    /**
     * Online status wins over type: GALLERY with online=true gives the online top unit. A null
     * type or any type other than GALLERY or VIDEO uses the article config. A null at any config
     * level gives a null unit.
     */
    fun resolveAdUnit(
        type: ContentType?,
        online: Boolean,
    ): AdUnit? {
        if (online) {
            return configManager().advertConfig()?.online()?.topAdUnit()
        }
        return when (type) {
            ContentType.GALLERY -> {
                configManager().advertConfig()?.gallery()?.topAdUnit()
            }
            ContentType.VIDEO -> {
                configManager().advertConfig()?.video()?.topAdUnit()
            }
            else -> {
                configManager().advertConfig()?.article()?.topAdUnit()
            }
        }
    }

    private fun loadRecommendedArticles(
        advert: AdUnit,
        id: String,
        strings: MutableSet<RelatedItem>,
        advertId: String,
    ) {
        // Queries content for this one article id. A Loading or any other state maps to an empty
        // observable, so only the success and error results below reach the handler.
        aiService
            .query(
                ContentRequests.ContentQuery(
                    listOf(id),
                    1,
                ),
            ).U { response ->
                when (response) {
                    is Resource.Success -> {
                        // Stays null when there is no data, no content, or no article fragment on
                        // the first content. That case emits EmptyDataException, which the handler
                        // treats like any error: it posts the related items unchanged.
                        val extra =
                            response
                                .data
                                ?.contents()
                                ?.firstOrNull()
                                ?.fragments()
                                ?.articleFragment()
                                ?.let {
                                    // entity id of the first named section other than "News"
                                    val sectionEntityId =
                                        it
                                            .sections()
                                            ?.firstOrNull()
                                            ?.mapNotNull { section -> section.fragments().sectionFragment() }
                                            ?.firstOrNull { section -> section.name() != "News" && section.name().isNotBlank() }
                                            ?.entityId()
                                    // Missing device, user or section values become empty strings.
                                    // relatedIds is joined with commas, so ids ["a","b"] are sent
                                    // as "a,b".
                                    ContentRequests.Recommendation.Query(
                                        settings.publication(),
                                        deviceManager().deviceId() ?: "",
                                        userManager().currentUser()?.userId() ?: "",
                                        relatedIds.joinToString(","),
                                        sectionEntityId ?: "",
                                    )
                                }
                        if (extra == null) {
                            io.reactivex.Observable.just(Resource.Error(EmptyDataException()))
                        } else {
                            advertService.recommendations(extra)
                        }
                    }
                    is Resource.Error ->
                        io.reactivex.Observable.just(Resource.Error(RequestFailedException()))
                    else ->
                        io.reactivex.Observable.empty()
                }
            }.loadToUi()
            .A0(RecommendedArticlesHandler(strings, this))
            .let { disposeBag.add(it) }
    }

    /**
     * Each success adds to relatedIds and posts to liveData, either straight away or through the
     * recommendation step.
     */
    fun loadRelatedArticles(
        queryConfig: ContentRequests.RelatedArticlesQuery,
        deviceUuid: String,
    ) {
        recommendationApi
            .fetchRelatedArticles(queryConfig)
            .loadToUi()
            .A0 {
                // Loading is ignored, so liveData keeps its last value until a success arrives.
                when (it) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        val list = arrayListOf<RelatedItem>()
                        val articleIdList = arrayListOf<String>()
                        it
                            .data
                            ?.relatedArticles()
                            ?.items()
                            ?.let {
                                Logger.d("[view-model][fetch-data] Load Related articles for article(id= ${queryConfig.articleId()}) Succeed: $it")
                                // Items the mapper cannot convert are dropped, then items the
                                // content filter rejects. Only items with content are added, and
                                // each of those adds its entity id, or "" when the id is null,
                                // next to its list entry.
                                it
                                    .mapNotNull {
                                        ActionUiModelMapper.toRelatedArticle(it)
                                    }.filter {
                                        scmpApplication().preferences().contentFilter().isAllowed(it.entityId(), it.category(), it.isRestricted())
                                    }.forEach {
                                        if (it.content() != null) {
                                            list.add(ActionUiModelMapper.toRelatedItem(it))
                                            articleIdList.add(it.entityId() ?: "")
                                        }
                                    }
                                Logger.d("[view-model][fetch-data] Related articles: $list")
                            }

                        // The queried entity id goes in before the ids of the related items, so
                        // the recommendation query lists it first.
                        relatedIds.add(queryConfig.entityId())
                        relatedIds.addAll(articleIdList)

                        val recommendAdUnit = configManager().advertConfig()?.article()?.recommendAdUnit()

                        // With no recommend ad unit the list is posted at once. Otherwise posting
                        // waits for the handler. toMutableSet gives an insertion-ordered set, so
                        // related items stay first and equal items merge. deviceUuid is passed as
                        // advertId.
                        if (recommendAdUnit == null) {
                            liveData.postValue(list.toList())
                        } else {
                            loadRecommendedArticles(recommendAdUnit, queryConfig.articleId(), list.toMutableSet(), deviceUuid)
                        }
                    }
                    is Resource.Error -> {
                        // Failures are only logged, and liveData is left as it was.
                        Logger.e("[view-model][fetch-data] Error: ${it.error?.message}")
                    }
                }
            }.let { disposeBag.add(it) }
    }

    /**
     * Marks the notification with this id as read. Both lambdas passed are empty, so the outcome
     * is not used here.
     */
    fun queryNotifications(id: String) {
        notificationListQueryModel
            .markRead(id)
            .loadToUi()
            .B0(
                {},
                {},
            ).let { disposeBag.add(it) }
    }

    fun refreshAdvert(
        type: ContentType?,
        article: Article?,
    ) {
        // A null article, or a top advert that does not exist yet, leaves the advert as it is. The
        // unit comes from the article's own online flag.
        if (article == null) return
        topAdvert?.let {
            newsRepository.refreshAdvert(it, resolveAdUnit(type, article.isOnline()), article)
        }
    }

    /**
     * The advert is destroyed before its reference is dropped, and the view model's resources are
     * released before the superclass runs its own cleanup.
     */
    override fun onCleared() {
        Logger.d("Destroy top advert view")
        topAdvert?.destroy()
        topAdvert = null
        this.releaseAll()
        super.onCleared()
    }

    fun refreshTopAdvert(
        type: ContentType?,
        online: Boolean,
    ) {
        // The unit passed in may be null when the matching config is missing.
        topAdvert =
            newsRepository.createTopAdvert(
                resolveAdUnit(type, online),
                accountStore(),
                subscriptionStore(),
            )
    }

    /**
     * Only this method sets the flag that loaded reads. Nothing shown reads it inside the class.
     */
    fun setLoaded(status: Boolean) {
        isLoaded = status
    }

    /**
     * Adds recommendation results to the set that already holds the related items, then posts the
     * set as a list.
     */
    private class RecommendedArticlesHandler(private val strings: MutableSet<RelatedItem>, private val model: ArticlesViewModel) : (Any?) -> Unit {
        /**
         * Expects every value to be a Resource; any other value fails the cast.
         */
        override fun invoke(p1: Any?) = handleRecommendedResult(p1 as Resource<*>)

        private fun handleRecommendedResult(result: Resource<*>) {
            when (result) {
                is Resource.Success -> {
                    (result.data as MenuResponse?)?.run {
                        (this as? MenuResponse.Articles)?.run {
                            // Recommended entries are filtered with restricted passed as false.
                            // Each kept entry becomes a RelatedItem with only its article id,
                            // ARTICLE type and RECOMMEND_WIDGET source. A result that is not
                            // MenuResponse.Articles adds nothing, but the list is still posted.
                            articles()
                                ?.filter {
                                    model.scmpApplication().preferences().contentFilter().isAllowed(it.entityId(), it.category(), false)
                                }?.forEach {
                                    RelatedItem().apply {
                                        setArticleId(it.articleId())
                                        setType(ContentType.ARTICLE)
                                        setSource(ContentSource.RECOMMEND_WIDGET)
                                    }.let {
                                        strings.add(it)
                                    }
                                }
                        }
                    }
                    Logger.d("[related-articles] related article + AI recommended articles: $strings")
                    model.liveData.postValue(strings.toList())
                }
                is Resource.Error -> {
                    Logger.d("[related-articles] related article + AI recommended articles: $strings, error: ${result.error?.localizedMessage}")
                    // Even after a failure the related items collected earlier are posted, so they
                    // still reach liveData.
                    model.liveData.postValue(strings.toList())
                    Logger.d(result.error?.message ?: "")
                }
                else -> {
                }
            }
        }
    }

    val loaded: Boolean
        get() = isLoaded
}
