package com.daltavel.scmpapp.home.viewmodel

import androidx.lifecycle.MutableLiveData as t
import api.mutation.MenuResponse
import app.content.AgendaService
import app.date.applySchedulers
import app.home.widget.RelatedContentItem
import app.home.widget.CustomAppToolBarUIModel as SectionHeaderConfig
import app.remoteconfig.PianoManager2 as PianoManager
import app.ui.AppComponentProvider
import io.reactivex.rxkotlin.addTo
import com.daltavel.scmpapp.R.color
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.R.string
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import com.daltavel.scmpapp.viewmodel.PianoAware
import mapper.toAgendaItem
import mapper.toRelatedArticle
import state.DataState

class NewsAgendaDetailViewModel : NodeContentAwareViewModel(), PianoAware {


    var agendaId: String? = null
    var nodeId: String? = null

    var headerStyle = SectionHeaderConfig(
        SectionHeaderConfig.ToolBarType.NEW_AGENDA,
        color.gray_43c,
        true
    )

    private val pianoManagerLazy = lazy { SCMPApplication.appComponent.pianoManager }

    private val agendaServiceLazy= lazy { SCMPApplication.dataComponent.agendaService }

    private val contentRepoLazy = lazy { SCMPApplication.appComponent.loginPromotionManager }

    private val pageSize : Int = 10

    override val liveData: t<MutableList<MutableList<Any>>?> by lazy { t<MutableList<MutableList<Any>>?>() }
    override var isLoading: Boolean = false
    override val pianoManager: PianoManager by pianoManagerLazy
    val agendaService: AgendaService by agendaServiceLazy
    var hasMore: Boolean = true

    fun loadContent(shouldClear: Boolean = false) {
        // A null or empty agendaId sends no request and emits no loading or item state.
        if (agendaId == null || agendaId?.isEmpty() == true) return
        // Without shouldClear, the new result is appended to the existing items instead of
        // replacing them.
        if(shouldClear) {
            reset()
        }
        agendaService.fetchAgenda(agendaId.orEmpty(),
                pageSize).applySchedulers().subscribe {
            when (it) {
                is DataState.DataSuccess -> {
                    val response = it.data() as MenuResponse?

                    (response as? MenuResponse.NewsAgenda)?.let {
                        it.node()?.let { t ->
                            var item = t.toAgendaItem()
                            // Both ids are replaced with the values from the response, so later
                            // loads use what the server returned.
                            agendaId = item.contentId()
                            nodeId = item.nodeId()
                            val feeds = t.relatedContents()?.map { content ->
                                content.toRelatedArticle(shouldAddAd = true).apply {
                                    setContentSection("news_agenda")
                                }
                            }
                            val context = AppComponentProvider.app(this)
                            val relatedContentItem = RelatedContentItem(
                                itemList = feeds?.toMutableList(),
                                title = context.getString(string.plus_news_agenda_related_content_text),
                                styleType = RelatedContentItem.StyleType.NEWS_AGENDA
                            )
                            // Each node adds one row: the agenda item first, then the related
                            // block only if it has content, so empty headers are never shown.
                            items.add(mutableListOf<Any>(item).also { list ->
                                if(!relatedContentItem.contentItems().isEmpty()) {
                                    list.add(relatedContentItem)
                                }
                            }
                            )
                        }
                    }
                    // Runs on every success, even when the response is not NewsAgenda or has no
                    // node, so observers still get the current list.
                    itemsLiveData.setValue(items)

                }
                is DataState.Loading -> loadingLiveData.setValue(true)

            }

        }.addTo(disposeBag)
    }
}
