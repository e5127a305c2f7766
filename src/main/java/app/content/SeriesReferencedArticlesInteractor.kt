/*
 * Loads the articles a series refers to, combining a network query with an in-memory cache and a
 * Realm cache. The config's queryScheme decides how these sources combine: cache only, network
 * only, network with a cache fallback on failure, or cache followed by network. The cache path
 * reads memory first and falls back to Realm when memory has no section. The network path maps the
 * fetched articles to Documents and stores them in both caches before emitting them. Every
 * returned stream ends with a Completed marker.
 */
package app.content

import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.articles.SeriesArticlesQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.model3.ContentRealm
import app.model3.Document
import mapper.seriesArticleToModel
import io.reactivex.Observable
import state.DataLoadState

class SeriesReferencedArticlesInteractor(
        private val repository: ApolloDataSource,
        private val realmDataSource: RealmCache,
        private val memoryDataSource: ContentCache
) : BaseResultHandler() {

    /**
     * Returns a single Failed for a null config or one that is not a series config. Otherwise it
     * fetches with the fetcher package's CACHE_FIRST policy, which is unrelated to queryScheme,
     * and maps a null emission to Failed with QueryTypeException. Stream errors are not caught
     * here.
     */
    fun fetchReferencedArticles(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> =
        if(queryConfig == null || queryConfig !is QueryConfig.SeriesReferencedArticleQueryConfig){
            Observable.just(DataLoadState.Failed(QueryConfigException(SeriesArticlesQuery::class.java.simpleName)))
        }else{
            SeriesArticlesQuery.builder()
                .setArticleLimit(queryConfig.limit)
                .setEntityUuids(queryConfig.articleIds)
                .build().let {
                            repository.fetch(
                                        it,
                                    fetcher.FetchPolicy.CACHE_FIRST)
                            .switchMap { Observable.just(it ?: DataLoadState.Failed(QueryTypeException())) }
                }
    }



    fun querySeriesReferencedArticles(queryConfig: QueryConfig.SeriesReferencedArticleQueryConfig): Observable<DataLoadState<Any?>> {

        // This is an api.mutation FetchPolicy that only chooses which of the streams below are
        // returned; it is never passed to the repository.
        val fetchPolicy = queryConfig.queryScheme
        val cachedReferencedArticles = realmDataSource.observeQuery(queryConfig.queryKey)
                .switchMap {
                            // The Realm value is read only when present and is cast to
                            // ContentRealm; a missing value or a null section counts as empty.
                            val sectionList = if (it.isPresent()) (it.getValue() as ContentRealm?)?.section?.toList() else null
                            // Under any other policy an empty cache still emits an empty list, so
                            // CACHE_ONLY subscribers always receive a result.
                            if (sectionList.isNullOrEmpty()){
                                // an empty cache emits nothing when the network result follows
                                if (fetchPolicy == FetchPolicy.CACHE_AND_NETWORK)
                                Observable.empty<List<Document>>()
                                else
                                    Observable.just(emptyList<Document>())
                            }else{
                                Observable.just(sectionList)
                            }
                }

        // Each memory emission with a null or empty section switches to the Realm stream, which
        // cancels any earlier Realm subscription.
        val cachedArticles: Observable<DataLoadState<Any?>> = memoryDataSource.observeDetails(queryConfig.queryKey)
                .switchMap{
                       val sectionList = it.section?.toList()
                       if (sectionList.isNullOrEmpty()){
                           cachedReferencedArticles
                       }else{
                           Observable.just(sectionList)
                       }
                }
                .map { DataLoadState.Success(QueryResponse.SeriesReferencedArticleResponse(it)) }

        val auxObservable =  fetchReferencedArticles(queryConfig)
                .switchMap {
                    when{
                        it is DataLoadState.Loading ->  Observable.just(DataLoadState.Loading())

                        // Null data or null articles give an empty response and leave both caches
                        // untouched; data of another type throws in the cast and becomes Failed
                        // through onErrorReturn.
                        it is DataLoadState.Success -> (it.data as SeriesArticlesQuery.Data?)?.articles?.let { articles ->
                                                                val articleList = mutableListOf<Document>()

                                                                // Items that are not SeriesArticlesQuery.Article, or
                                                                // that map to null, are left out.
                                                                articles.forEach{
                                                                    (it as? SeriesArticlesQuery.Article)?.seriesArticleToModel()?.let {articleList.add(it)}
                                                                }

                                                            // The memory cache is written as soon as the list is
                                                            // mapped, before the Realm save below is called.
                                                            memoryDataSource.putDetails(queryConfig.queryKey,articleList)

                                                            realmDataSource.observeSaveArticles(queryConfig.queryKey,articleList)
                                                            .switchMap {
                                                                // The save emits a Boolean. Under CACHE_AND_NETWORK
                                                                // a false result suppresses the success, while every
                                                                // other policy emits the list regardless.
                                                                if (it || fetchPolicy != FetchPolicy.CACHE_AND_NETWORK){
                                                                    Observable.just(
                                                                        DataLoadState.Success<QueryResponse>(
                                                                            QueryResponse.SeriesReferencedArticleResponse(articleList)
                                                                        )
                                                                    )
                                                                }else{
                                                                    Observable.empty<DataLoadState<Any?>>()
                                                                }

                                                            }

                                                        }?: Observable.just(
                                                            DataLoadState.Success<QueryResponse>(
                                                                QueryResponse.SeriesReferencedArticleResponse(listOf())
                                                            )
                                                        )

                        // A Failed state is re-wrapped with the same error, and any other state
                        // produces nothing.
                        it is DataLoadState.Failed -> Observable.just( DataLoadState.Failed(it.error) )

                        else -> Observable.empty<DataLoadState<Any?>>()
                    }

                }
                .onErrorReturn { DataLoadState.Failed(it) }

        // In the default branch, concatWith subscribes to the network stream only after the cache
        // stream completes. The Completed marker is appended to whichever stream is chosen.
        return  when(fetchPolicy){
            FetchPolicy.CACHE_ONLY -> cachedArticles
            FetchPolicy.NETWORK_ONLY -> auxObservable
            // Loading and Success states pass through unchanged, and each Failed is replaced by
            // the whole cached stream.
            FetchPolicy.NETWORK_FIRST -> auxObservable.switchMap{
                // fall back to the cached articles when the network request fails
                if(it is DataLoadState.Failed)
                    cachedArticles
                else
                    Observable.just(it)
            }
            else -> cachedArticles.concatWith(auxObservable)
        }.concatWith(Observable.just(DataLoadState.Completed()))
    }

}
