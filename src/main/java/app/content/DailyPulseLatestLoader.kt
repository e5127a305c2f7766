/*
 * Fetches the latest daily pulse articles from the network, maps them to models, stores them in a
 * memory cache and in Realm, and reports the outcome as DataLoadState values. query builds and
 * runs the request and emits only the raw result or a failure. fetchLatest converts each Success
 * into models, writes them to both caches under the config's queryKey, and then emits Success
 * according to what the Realm save reports and to the fetch policy. Errors become Failed, and a
 * Completed state is always appended at the end.
 */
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
import state.DataLoadState
import apollo.repository.ApolloDataSource
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import io.reactivex.Observable
import timber.log.Timber
import mapper.dailyPulseArticleToModel

class DailyPulseLatestLoader  constructor(
        private val repository: ApolloDataSource,
        private val realmDataSource: RealmCache,
        private val memoryDataSource: ContentCache
) : BaseResultHandler() {

    /**
     * Unlike the other loader, no Completed is added here, so callers of query alone get no end
     * marker. A config of the wrong type gives a single Failed with QueryConfigException.
     */
    override fun query(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        return when (queryConfig) {
            is QueryConfig.DailyPulseLatestArticlesQueryConfig -> {
                val query = DailyPulseLatestArticleQuery
                        .builder()
                        .setLimit(queryConfig.limit)
                        .setApplicationUuid(queryConfig.applicationUuid)
                        .build()
                repository
                        .fetch(query, HttpCachePolicy.NETWORK_ONLY)
                        .switchMap {
                            // A null fetch result turns into Failed(QueryTypeException) instead of
                            // being passed on.
                            when (it) {
                                null -> Observable.just(DataLoadState.Failed(QueryTypeException()))
                                else -> Observable.just(it)
                            }
                        }
            }
            else -> Observable.just(DataLoadState.Failed(QueryConfigException(DailyPulseLatestArticleQuery::class.java.simpleName)))
        }
    }

    fun fetchLatest(queryConfig: QueryConfig.DailyPulseLatestArticlesQueryConfig): Observable<DataLoadState<Any?>> {
        // The fetch policy decides further down whether a failed Realm save still emits Success.
        val queryScheme = queryConfig.queryScheme

        return query(queryConfig)
                .switchMap {
                    when (it) {
                        is DataLoadState.Loading -> Observable.just(DataLoadState.Loading())
                        is DataLoadState.Success<*> -> {
                            // A null Data or a null articles list gives Success with an empty list
                            // and writes nothing to either cache.
                            val articles = (it.data as DailyPulseLatestArticleQuery.Data?)?.articles
                            if (articles != null) {
                                // Unmappable articles are dropped. The memory cache is written
                                // before the Realm save, so it holds the documents whatever that
                                // save reports.
                                val documents = articles.mapNotNull(::dailyPulseArticleToModel)
                                Timber.d("[view-model][fetch-data] latest article load success: $articles")

                                //Store into cache
                                memoryDataSource.putDetails(queryConfig.queryKey, documents)
                                //Store into realm
                                realmDataSource
                                        .observeSaveArticles(queryConfig.queryKey, documents)
                                        .switchMap {
                                            // Each boolean from the Realm save is handled
                                            // separately. With CACHE_AND_NETWORK, false emits
                                            // nothing. True, or any other policy, emits Success
                                            // with the same documents.
                                            when {
                                                (it.not() && queryScheme == FetchPolicy.CACHE_AND_NETWORK) -> Observable.empty<DataLoadState<Any?>>()
                                                else -> Observable.just(DataLoadState.Success(QueryResponse.ArticleListResponse(documents)))
                                            }
                                        }
                            } else Observable.just(DataLoadState.Success(QueryResponse.ArticleListResponse(emptyList())))
                        }
                        is DataLoadState.Failed -> Observable.just(DataLoadState.Failed(it.cause))
                        else -> Observable.empty<DataLoadState<Any?>>()
                    }

                }
                .onErrorReturn {
                    // Any upstream error, including one from the Realm save, ends the stream as
                    // Failed, followed by the appended Completed.
                    return@onErrorReturn DataLoadState.Failed(it)
                }
                .concatWith(Observable.just(DataLoadState.Completed()))


    }
}
