package app.content

import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.articles.DailyPulseLatestArticleQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.state.DataLoadState
import apollo.repository.ApolloDataSource
import e2.b_2
import il.h_2
import lo.a_2
import mapper.relatedArticleToModel

class DailyPulseLatestLoader  constructor(
        private val repository: ApolloDataSource,
        private val realmDataSource: RealmCache,
        private val memoryDataSource: ContentCache
) : BaseResultHandler() {

    /**
     * Only DailyPulseLatestArticlesQueryConfig starts a fetch. Any other config, including null,
     * gives one Failed state that names DailyPulseLatestArticleQuery.
     */
    override fun fetchDailyPulse(queryConfig: QueryConfig?): h_2<DataLoadState> {
        return when (queryConfig) {
            is QueryConfig.DailyPulseLatestArticlesQueryConfig -> {
                val query = DailyPulseLatestArticleQuery
                        .builder()
                        .limit(queryConfig.limit)
                        .applicationUuid(queryConfig.applicationUuid)
                        .build()
                repository
                        .fetch(query, b_2.c)
                        .G0 {
                            when (it) {
                                // A null result becomes a Failed state with QueryTypeException.
                                null -> h_2.f0(DataLoadState.Failed(QueryTypeException()))
                                else -> h_2.f0(it)
                            }
                        }
            }
            else -> h_2.f0(DataLoadState.Failed(QueryConfigException(DailyPulseLatestArticleQuery::class.java.simpleName)))
        }
    }

    fun fetchLatest(queryConfig: QueryConfig.DailyPulseLatestArticlesQueryConfig): h_2<DataLoadState> {
        val queryScheme = queryConfig.queryScheme

        return fetchDailyPulse(queryConfig)
                .G0 {
                    when (it) {
                        is DataLoadState.Loading2 -> h_2.f0(DataLoadState.Loading2())
                        is DataLoadState.Success2<*> -> {
                            // The data must be DailyPulseLatestArticleQuery.Data or null, or this
                            // cast throws. Null data or null articles give an empty list, and
                            // neither cache is written.
                            val x = (it.data as DailyPulseLatestArticleQuery.Data?)?.articles
                            if (x != null) {
                                // Articles the mapper returns null for are left out of both caches
                                // and the response. The memory cache is written before the realm
                                // save starts, and both use queryKey and the same list.
                                val documents = x.mapNotNull(::relatedArticleToModel)
                                a_2.a("[view-model][fetch-data] latest article load success: $x")

                                //Store into cache
                                memoryDataSource.saveList(queryConfig.queryKey, documents)
                                //Store into realm
                                realmDataSource
                                        .saveList(queryConfig.queryKey, documents)
                                        .G0 {
                                            // If the realm save reports false under
                                            // CACHE_AND_NETWORK, no Success2 is built here. Under
                                            // any other policy the documents are returned even
                                            // when the save fails.
                                            when {
                                                (it.not() && queryScheme == FetchPolicy.CACHE_AND_NETWORK) -> h_2.Q<DataLoadState>()
                                                else -> h_2.f0(DataLoadState.Success2(QueryResponse.ArticleListResponse(documents)))
                                            }
                                        }
                            } else h_2.f0(DataLoadState.Success2(QueryResponse.ArticleListResponse(emptyList())))
                        }
                        is DataLoadState.Failed -> h_2.f0(DataLoadState.Failed(it.cause))
                        else -> h_2.Q<DataLoadState>()
                    }

                }
                .o0 {
                    return@o0 DataLoadState.Failed(it)
                }
                .y(h_2.f0(DataLoadState.Completed()))


    }
}
