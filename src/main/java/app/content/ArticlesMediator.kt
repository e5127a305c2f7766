/*
 * Turns an article query config into a stream of DataLoadState values fetched from the network.
 * fetchArticles checks the config, builds the query and follows each repository state with a
 * Completed marker. fetchArticlesWithLoadState runs that stream through ArticlesResultMapper,
 * which turns query data into article models, and ends with one Completed. Both paths replace a
 * stream error with a Failed state.
 */
package app.content

import apollo.repository.ApolloDataSource
import app.articles.ArticlesWithTypeIdQuery
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import state.DataLoadState
import io.reactivex.Observable
import io.reactivex.ObservableSource
import mapper.articleItemToModel
import api.mutation.QueryConfig
import api.mutation.QueryResponse

class ArticlesMediator(private val repository: ApolloDataSource) : BaseResultHandler() {

    /**
     * Any config other than ArticlesWithTypeIdQueryConfig, including null, yields a single Failed
     * with a QueryConfigException named after the query class, and no Completed marker.
     */
    fun fetchArticles(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        return when (queryConfig) {
            is QueryConfig.ArticlesWithTypeIdQueryConfig -> {
                val builder = ArticlesWithTypeIdQuery.builder()
                    .typeIds(queryConfig.typeIds)
                    .limit(queryConfig.limit)
                    .offset(queryConfig.offset)
                    .applicationUuid(queryConfig.applicationUuid)
                
                queryConfig.startDate?.let { builder.startDate(it) }
                queryConfig.endDate?.let { builder.endDate(it) }
                
                val query = builder.build()
                
                // An upstream error becomes one final Failed state, and the stream then completes
                // normally.
                repository.fetch(query, HttpCachePolicy.NETWORK_ONLY)
                    .flatMap(AppendCompletedMapper::appendCompleted)
                    .onErrorReturn(ArticlesErrorMapper::mapArticlesError)
            }
            else -> Observable.just(DataLoadState.Failed(QueryConfigException(ArticlesWithTypeIdQuery::class.java.simpleName)))
        }
    }

    /**
     * The per-state Completed markers from fetchArticles fall into the mapper's else branch and
     * emit nothing. Because onErrorReturn sits before concatWith, a failed stream still ends with
     * Failed and then Completed.
     */
    fun fetchArticlesWithLoadState(queryConfig: QueryConfig.ArticlesWithTypeIdQueryConfig): Observable<DataLoadState<Any?>> {
        return fetchArticles(queryConfig)
            .switchMap(ArticlesResultMapper::mapArticles)
            .onErrorReturn(ArticlesFailureMapper::mapArticlesFailure)
            .concatWith(Observable.just(DataLoadState.Completed()))
    }

    object AppendCompletedMapper {
        // Every fetched state is followed by its own Completed marker
        fun appendCompleted(it: DataLoadState<Any?>?): ObservableSource<DataLoadState<Any?>> {
            return Observable.just(it ?: DataLoadState.Failed(QueryTypeException()))
                .concatWith(Observable.just(DataLoadState.Completed()))
        }
    }

    object ArticlesErrorMapper {
        fun mapArticlesError(it: Throwable): DataLoadState<Any?> {
            return DataLoadState.Failed(it)
        }
    }

    object ArticlesResultMapper {
        fun mapArticles(dataLoadState: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> {
            return when (dataLoadState) {
                is DataLoadState.Loading -> {
                    Observable.just(DataLoadState.Loading())
                }
                is DataLoadState.Success -> {
                    // A Data object of another type makes this cast throw, and the onErrorReturn
                    // in fetchArticlesWithLoadState turns that into Failed.
                    val data = dataLoadState.data as ArticlesWithTypeIdQuery.Data?
                    val result = data?.articles?.mapNotNull { articleItemToModel(it) } ?: emptyList()
                    Observable.just(DataLoadState.Success(QueryResponse.ArticleListResponse(result)))
                }
                is DataLoadState.Failed -> {
                    Observable.just(DataLoadState.Failed(dataLoadState.error))
                }
                else -> {
                    Observable.empty()
                }
            }
        }
    }

    object ArticlesFailureMapper {
        fun mapArticlesFailure(it: Throwable): DataLoadState<Any?> {
            return DataLoadState.Failed(it)
        }
    }
}
