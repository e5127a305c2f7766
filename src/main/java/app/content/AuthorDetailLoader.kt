/*
 * Loads author details from a memory cache, a database cache and a remote repository, and emits
 * each step as DataLoadState values in an RxJava stream. The query method builds the remote author
 * query and fetches it. queryAuthorDetail chooses cache, network or both from the config's policy,
 * and writes network results into both caches. readAuthorRO is a direct read of the same caches
 * outside any stream.
 */
package app.content

import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.articles.AuthorDetailQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import apollo.repository.ApolloDataSource
import fetcher.FetchPolicy as RemoteFetchPolicy
import mapper.authorDetailToModel
import app.model3.Article
import io.reactivex.Observable
import state.DataLoadState

/**
 * query gives the raw network result; queryAuthorDetail adds caching and policy on top of it.
 */
class AuthorDetailLoader constructor(private val repository: ApolloDataSource,
                                     private val realmDataSource: RealmCache,
                                     private val memoryDataSource: ContentCache)
    : BaseResultHandler() {

    /**
     * Only AuthorDetailQueryConfig is fetched; any other config, null included, yields one Failed
     * carrying a QueryConfigException named after the query class.
     */
    override fun query(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> = when(queryConfig) {
        is QueryConfig.AuthorDetailQueryConfig -> AuthorDetailQuery.builder()
            .setEntityUuid(queryConfig.authorUuid)
            .setApplicationId(queryConfig.applicationUuid)
            .build()
            .let {
                // A null state from the repository becomes Failed with QueryTypeException rather
                // than being dropped.
                repository.fetch(it, RemoteFetchPolicy.STANDARD)
                    .flatMap { dataState ->
                        (dataState?.let { Observable.just(it) }
                            ?: Observable.just(DataLoadState.Failed(QueryTypeException())))
                    }
            }
        else -> Observable.just(DataLoadState.Failed(QueryConfigException(AuthorDetailQuery::class.java.simpleName)))
    }

    // query, and cache it
    fun queryAuthorDetail(queryConfig: QueryConfig.AuthorDetailQueryConfig): Observable<DataLoadState<Any?>> {
        // This policy decides, at the end, which of the two streams below are returned.
        val fetchPolicy = queryConfig.queryScheme
        // A memory hit is used as is; on a miss the database is tried, and a database miss emits
        // nothing, so this path can complete with no Success.
        val queryFromMemory: Observable<DataLoadState<Any?>> = memoryDataSource.observeAuthor(queryConfig.authorUuid)
            .flatMap { dataFromMemory ->
                if (dataFromMemory.isPresent()) Observable.just(dataFromMemory.getValue()!!)
                else realmDataSource.queryAuthor(queryConfig.authorUuid)
                    .flatMap { dataFromDB ->
                        if (dataFromDB.isPresent()) Observable.just(dataFromDB.getValue()!!)
                        else Observable.empty()
                    }
            }
            .map {
                DataLoadState.Success(QueryResponse.AuthorDetailQueryResponse(it))// result of database type
            }


        // Loading passes through, Success is mapped and cached, Failed keeps its error, and any
        // other state is dropped.
        val queryFromNetWork: Observable<DataLoadState<Any?>> =
            query(queryConfig)
                .flatMap {
                    when(it) {
                        is DataLoadState.Loading -> { Observable.just(DataLoadState.Loading()) }

                        is DataLoadState.Success -> {
                            // A Success whose data or author is null emits nothing.
                            val authorQueryData = it.data as AuthorDetailQuery.AuthorDetailData?
                            authorQueryData?.author?.let { author ->
                                val articleData = authorDetailToModel(author) // model data
                                // Filling memory here lets later memory lookups and readAuthorRO
                                // find this author.
                                memoryDataSource.putAuthor(queryConfig.authorUuid, articleData)
                                // The Success emitted carries what the database source returns for
                                // the author, not the mapped model itself.
                                realmDataSource.observeAuthor(queryConfig.authorUuid, articleData) // realm data
                                    .map { authorRO ->
                                        DataLoadState.Success(QueryResponse.AuthorDetailQueryResponse(authorRO))
                                    }
                            } ?: Observable.empty()
                        }
                        is DataLoadState.Failed -> Observable.just(DataLoadState.Failed(it.error))

                        else -> Observable.empty()
                    }
                }
        // Errors on the network path become a Failed item instead of ending the stream, so the
        // trailing Completed still follows.
        val queryFromNetWorkBase: Observable<DataLoadState<Any?>> = queryFromNetWork
            .onErrorReturn {
                DataLoadState.Failed(it)
            }

        // fetching policy
        return (when(fetchPolicy) {
            // CACHE_ONLY never calls the network; any policy other than the two named ones emits
            // cache results first and subscribes to the network only after the cache stream
            // completes.
            FetchPolicy.CACHE_ONLY -> queryFromMemory
            FetchPolicy.NETWORK_ONLY -> queryFromNetWorkBase
            else -> queryFromMemory.concatWith(queryFromNetWorkBase)
        })
            .concatWith(Observable.just(DataLoadState.Completed()))
    }

    /**
     * Memory wins; the database is read only when memory returns null.
     */
    fun readAuthorRO(queryConfig: QueryConfig.AuthorDetailQueryConfig): Article? {
        val articleResult = memoryDataSource.getAuthor(queryConfig.authorUuid)
        return articleResult ?: realmDataSource.getAuthor(queryConfig.authorUuid)
    }
}
