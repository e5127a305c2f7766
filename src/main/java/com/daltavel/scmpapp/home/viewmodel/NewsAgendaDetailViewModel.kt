/*
 * Loads one news agenda by its id and publishes it as grouped UI models for a detail page that
 * also carries a paywall status. loadContent needs agendaId set first, can clear earlier results
 * through reset, and subscribes to the topic list source with a query for pageSize items. Each
 * successful response appends one group to the inherited items list and pushes that list to
 * itemsLiveData, while a loading state sets loadingLiveData. The subscription is added to
 * disposeBag, so it is disposed together with the view model's other streams.
 */
package com.daltavel.scmpapp.home.viewmodel

import androidx.lifecycle.MutableLiveData
import api.mutation.QueryConfig
import app.articles.NewsAgendaDetailQuery
import app.content.TopicListSource as AgendaService
import rx.applySchedulers
import app.home.widget.PlusPaywallType
import app.ui.model.GroupHeaderUIModel as RelatedContentItem
import app.ui.model.UIModel
import app.home.widget.CustomAppToolBarUIModel as SectionHeaderConfig
import app.remoteconfig.PianoManager2 as PianoManager
import app.ui.AppComponentProvider
import io.reactivex.rxkotlin.addTo
import com.daltavel.scmpapp.R.color
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.R.string
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import com.daltavel.scmpapp.viewmodel.PlusSubscriptionView as PianoAware
import mapper.toAgendaItem
import mapper.toRelatedArticle
import state.DataLoadState

class NewsAgendaDetailViewModel : NodeContentAwareViewModel(), PianoAware {


    var agendaId: String? = null
    var nodeId: String? = null

    /**
     * Default toolbar for the agenda layout, using a gray colour resource.
     */
    var headerStyle = SectionHeaderConfig(
        SectionHeaderConfig.ToolBarType.NEW_AGENDA,
        color.gray_43c,
        true
    )

    private val pianoManagerLazy = lazy { SCMPApplication.appComponent.pianoManager }

    private val agendaServiceLazy= lazy { SCMPApplication.dataComponent.topicListSource() }

    private val contentRepoLazy = lazy { SCMPApplication.appComponent.loginPromotionManager }

    private val pageSize : Int = 10

    val liveData: MutableLiveData<MutableList<MutableList<Any>>?> by lazy { MutableLiveData<MutableList<MutableList<Any>>?>() }
    /**
     * The setter is exported to Java under the name setIsLoading.
     */
    @set:JvmName("setIsLoading") var isLoading: Boolean = false
    override val status = MutableLiveData<PlusPaywallType>()
    override val pianoManager: PianoManager by pianoManagerLazy
    val agendaService: AgendaService by agendaServiceLazy
    var hasMore: Boolean = true

    override fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Returns without fetching when agendaId is null or empty.
     */
    fun loadContent(shouldClear: Boolean = false) {
        if (agendaId == null || agendaId?.isEmpty() == true) return
        if(shouldClear) {
            reset()
        }
        agendaService.fetchTopicsByConfig(QueryConfig.NewsAgendaDetailQueryConfig(agendaId.orEmpty(),
                pageSize)).applySchedulers().subscribe {
            when (it) {
                is DataLoadState.Success -> {
                    val response = it.data as NewsAgendaDetailQuery.Data?

                    response?.topic?.fragments?.topic?.let {
                        it.let { t ->
                            var item = t.toAgendaItem()
                            // Replaces the requested ids with the ones the response reports, so
                            // nodeId is only set after a successful load.
                            agendaId = t.entityId
                            nodeId = t.entityUuid
                            // Each content item is cast and mapped to a related article, and null
                            // results are dropped.
                            val feeds = t.latestContentsWithCursor?.items?.mapNotNull { content ->
                                (content as app.topic.Topic.Content).toRelatedArticle()
                            }
                            val context = AppComponentProvider.app(this)
                            val relatedContentItem = RelatedContentItem(
                                title = context.getString(string.plus_news_agenda_related_content_text)
                            )
                            // The agenda item comes first, then a header and the articles only if
                            // there are any: three articles give a group of five, and none give a
                            // group of one.
                            items.add(mutableListOf<UIModel>(item).also { list ->
                                if(!feeds.isNullOrEmpty()) {
                                    list.add(relatedContentItem)
                                    list.addAll(feeds)
                                }
                            }
                            )
                        }
                    }
                    // Runs on every success, even when the response has no topic or no
                    // agenda, so observers still get the current list.
                    itemsLiveData.setValue(items)

                }
                is DataLoadState.Loading -> loadingLiveData.setValue(true)
                else -> Unit

            }

        }.addTo(disposeBag)
    }
}
