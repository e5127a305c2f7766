/*
 * Loads the free-to-read queue for a named entity and converts its items into Document models.
 * fetchFreeToReadList checks the config, requests a network-only query and replaces a null state
 * with Failed. fetchFreeToReadListWithLoadState then maps Success data to an ArticleListResponse,
 * turns stream errors into Failed, and appends one Completed after the upstream ends.
 */
package app.content

import apollo.repository.ApolloDataSource
import app.articles.FreeToReadListQuery
import app.articles.FreeToReadListQuery as FreeToReadQuery
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.model3.Document
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import state.DataLoadState
import io.reactivex.Observable
import io.reactivex.ObservableSource
import mapper.optionalArticleFromItem
import api.mutation.QueryConfig
import api.mutation.QueryResponse

class FreeToReadMediator(private val repository: ApolloDataSource) : BaseResultHandler() {

    /**
     * Any other config, including null, yields one Failed with a QueryConfigException named after
     * the query class. Errors from the repository are not caught here but left for the caller.
     */
    fun fetchFreeToReadList(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        return when (queryConfig) {
            is QueryConfig.FreeToReadListQueryConfig -> {
                val query = FreeToReadListQuery.builder()
                    .setEntityId(queryConfig.name)
                    .setLimit(queryConfig.limit)
                    .build()
                
                repository.fetch(query, HttpCachePolicy.NETWORK_ONLY)
                    .switchMap(NullListMapper::mapNullableList)
            }
            else -> Observable.just(DataLoadState.Failed(QueryConfigException(FreeToReadQuery::class.java.simpleName)))
        }
    }

    fun fetchFreeToReadListWithLoadState(queryConfig: QueryConfig.FreeToReadListQueryConfig): Observable<DataLoadState<Any?>> {
        return fetchFreeToReadList(queryConfig)
            .switchMap(FreeToReadResultMapper::mapFreeToReadResult)
            .onErrorReturn(FreeToReadErrorMapper::mapFreeToReadError)
            .concatWith(Observable.just(DataLoadState.Completed()))
    }

    object NullListMapper {
         fun mapNullableList(it: DataLoadState<Any?>?): ObservableSource<DataLoadState<Any?>> {
            return Observable.just<DataLoadState<Any?>>(it ?: DataLoadState.Failed(QueryTypeException()))
        }
    }

    object FreeToReadResultMapper {
        fun mapFreeToReadResult(dataLoadState: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> {
            return when (dataLoadState) {
                is DataLoadState.Loading -> {
                     Observable.just<DataLoadState<Any?>>(DataLoadState.Loading())
                }
                is DataLoadState.Success -> {
                    // A data object of another type makes this cast throw, which the onErrorReturn
                    // above turns into Failed.
                    val data = dataLoadState.data as FreeToReadListQuery.Data?
                    val result: List<Document> = data?.queue?.items?.mapNotNull { item -> 
                         optionalArticleFromItem(item as? FreeToReadListQuery.Item) 
                    } ?: emptyList()
                    
                     Observable.just<DataLoadState<Any?>>(DataLoadState.Success(QueryResponse.ArticleListResponse(result)))
                }
                is DataLoadState.Failed -> {
                    Observable.just<DataLoadState<Any?>>(DataLoadState.Failed(dataLoadState.error))
                }
                else -> {
                   Observable.empty()
                }
            }
        }
    }

    object FreeToReadErrorMapper {
        fun mapFreeToReadError(it: Throwable): DataLoadState<Any?> {
            return DataLoadState.Failed(it)
        }
    }
}
