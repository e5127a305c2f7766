/*
 * Runs an articles-by-entity-id GraphQL query and turns its results into a list of article models
 * in the order the ids were requested. query builds the request, fetches it from the network only,
 * and wraps each result as a DataLoadState. fetchArticlesWithStatus feeds those states through a
 * switchMap that maps Success data to models and passes Loading and Failed on. Every stream it
 * returns ends with a Completed state.
 */
package app.content

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.articles.ArticlesWithEntityIdQuery
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import state.DataLoadState
import apollo.repository.ApolloDataSource
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import io.reactivex.Observable
import mapper.articleRefToModel

class ArticleListLoader constructor(
        private val repository: ApolloDataSource
) : BaseResultHandler() {

    /**
     * Any config other than the entity-id config yields a single Failed state with a
     * QueryConfigException, and no request is made.
     */
    override fun query(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        return when (queryConfig) {
            is QueryConfig.ArticlesWithEntityIdQueryConfig -> {
                val query = ArticlesWithEntityIdQuery
                        .builder()
                        .entityIds(queryConfig.entityIds)
                        .articleLimit(queryConfig.articleLimit)
                        .applicationUuid(queryConfig.applicationUuid)
                        .build()

                // Each fetched result is followed by its own Completed state, and a null result
                // becomes Failed(QueryTypeException).
                repository
                        .fetch(query, HttpCachePolicy.NETWORK_ONLY)
                        .flatMap {
                            Observable.just(
                                    when (it) {
                                        null -> DataLoadState.Failed(QueryTypeException())
                                        else -> it
                                    }
                            ).concatWith(Observable.just(DataLoadState.Completed()))
                        }
                        .onErrorReturn { DataLoadState.Failed(it) }
            }
            else -> Observable.just(DataLoadState.Failed(QueryConfigException(ArticlesWithEntityIdQuery::class.java.simpleName)))
        }
    }
    /**
     * The Completed states that query emits fall into the else branch and are dropped, so the one
     * Completed at the end comes from concatWith.
     */
    fun fetchArticlesWithStatus(queryConfig: QueryConfig.ArticlesWithEntityIdQueryConfig): Observable<DataLoadState<Any?>> {
        return query(queryConfig)
                .switchMap {
                    when (it) {
                        is DataLoadState.Loading -> Observable.just(DataLoadState.Loading())
                        is DataLoadState.Success<*> -> {

                            // A null Data or a null articles list gives Success with an empty list
                            // rather than a failure.
                            val apolloArticles = (it.data as ArticlesWithEntityIdQuery.Data?)?.articles
                            if (apolloArticles != null) {
                                // Article references that the mapper turns into null are dropped.
                                val models = apolloArticles.mapNotNull(::articleRefToModel)
                                // Keep the order of the requested entity ids
                                val sortedModels = queryConfig.entityIds.mapNotNull { id -> models.find { it.uid == id } }
                                // For ids [7, 3, 9] and models with uids 3 and 7, the result is
                                // [7, 3]: ids with no model are skipped, and extra models whose
                                // uid was not requested are left out.
                                Observable.just(DataLoadState.Success(QueryResponse.ArticleListResponse(sortedModels)))
                            } else Observable.just(DataLoadState.Success(QueryResponse.ArticleListResponse(emptyList())))

                        }
                        is DataLoadState.Failed -> Observable.just(DataLoadState.Failed(it.cause))
                        else -> Observable.empty<DataLoadState<Any?>>()
                    }

                }
                .onErrorReturn {
                    // Errors thrown upstream become one Failed state, and Completed is still
                    // appended after it.
                    return@onErrorReturn DataLoadState.Failed(it)
                }
                .concatWith(Observable.just(DataLoadState.Completed()))


    }

}
