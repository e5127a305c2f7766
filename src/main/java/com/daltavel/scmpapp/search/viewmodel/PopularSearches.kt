package com.daltavel.scmpapp.search.viewmodel

import api.mutation.ContentRequests
import api.mutation.MenuResponse
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.content.TopicListViewModel
import app.model2.MenuItem2
import app.model2.MenuItemType
import io.reactivex.Observable
import state.DataLoadState
import state.DataState

/**
 * The topics of the menu queue that [config] names, such as the popular searches of an edition,
 * as the states of a menu list: loading, the topics as menu items, or the failure.
 */
fun TopicListViewModel.fetchMenu(config: ContentRequests.MenuQueryConfig): Observable<DataState<Any?>> =
    fetchTopicList(QueryConfig.TopicListQueryConfig(config.menuId, queryScheme = config.queryScheme))
        .concatMap<DataState<Any?>> { state ->
            when (state) {
                is DataLoadState.Loading -> Observable.just(DataState.ResourceLoading())
                is DataLoadState.Success -> {
                    val topics = (state.data as? QueryResponse.TopicListQueryResponse)?.data.orEmpty()
                    val items = topics.map { topic ->
                        MenuItem2(id = topic.key, entityId = topic.uid, name = topic.title, urlAlias = topic.origin, url = topic.origin, type = MenuItemType.TOPIC)
                    }
                    Observable.just(if (items.isEmpty()) DataState.Empty() else DataState.DataLoaded(MenuResponse.MenuListResponse(items)))
                }
                is DataLoadState.Failed -> Observable.just(DataState.Error(state.error))
                else -> Observable.empty()
            }
        }
