package app.content

import apollo.repository.ApolloDataSource
import app.articles.FreeToReadListQuery
import app.articles.FreeToReadQuery
import app.base.BaseResultHandler
import app.errors.QueryConfigException
import app.error2.QueryTypeException
import app.model3.Document
import e2.b_2
import state.DataLoadState
import il.h_2
import il.k_2
import mapper.optionalArticleFromItem
import api.mutation.QueryConfig
import api.mutation.QueryResponse

class FreeToReadMediator(private val repository: ApolloDataSource) : BaseResultHandler() {

    fun fetchFreeToReadList(queryConfig: QueryConfig?): h_2<DataLoadState> {
        // Only FreeToReadListQueryConfig builds a query. Any other config, including null, yields
        // Failed.
        return when (queryConfig) {
            is QueryConfig.FreeToReadListQueryConfig -> {
                val query = FreeToReadListQuery.builder()
                    .listName(queryConfig.listName)
                    .limit(queryConfig.limit)
                    .build()
                
                repository.fetch(query, b_2.c)
                    .G0(NullListMapper::mapNullableList)
            }
            else -> h_2.f0(DataLoadState.Failed(QueryConfigException(FreeToReadQuery::class.java.simpleName)))
        }
    }

    /**
     * The typed parameter means the config-mismatch branch of fetchFreeToReadList is never taken
     * from here.
     */
    fun fetchFreeToReadListWithLoadState(queryConfig: QueryConfig.FreeToReadListQueryConfig): h_2<DataLoadState> {
        return fetchFreeToReadList(queryConfig)
            .G0(FreeToReadResultMapper::mapFreeToReadResult)
            .o0(FreeToReadErrorMapper::mapFreeToReadError)
            .y(h_2.f0(DataLoadState.Completed()))
    }

    object NullListMapper {
         fun mapNullableList(it: DataLoadState?): k_2<DataLoadState> {
            // A null state becomes Failed(QueryTypeException), so the result never holds null.
            return h_2.f0<DataLoadState>(it ?: DataLoadState.Failed(QueryTypeException()))
        }
    }

    object FreeToReadResultMapper {
        fun mapFreeToReadResult(dataLoadState: DataLoadState): k_2<DataLoadState> {
            return when (dataLoadState) {
                is DataLoadState.Loading -> {
                     h_2.f0<DataLoadState>(DataLoadState.Loading())
                }
                is DataLoadState.Success -> {
                    // The cast accepts null. Null data, a null list or null items give an empty
                    // result. Non-null data of another type throws ClassCastException. Items that
                    // optionalArticleFromItem maps to null are dropped, so ten items with two
                    // unmappable give eight Documents.
                    val data = dataLoadState.data as FreeToReadListQuery.Data?
                    val result: List<Document> = data?.freeToReadList()?.items()?.mapNotNull { item -> 
                         optionalArticleFromItem(item) 
                    } ?: emptyList()
                    
                     h_2.f0<DataLoadState>(DataLoadState.Success(QueryResponse.ArticleListResponse(result)))
                }
                is DataLoadState.Failed -> {
                    // The original error is kept in a new Failed state.
                    h_2.f0<DataLoadState>(DataLoadState.Failed(dataLoadState.error))
                }
                else -> {
                   h_2.Q()
                }
            }
        }
    }

    object FreeToReadErrorMapper {
        /**
         * Wraps the Throwable unchanged in a Failed state.
         */
        fun mapFreeToReadError(it: Throwable): DataLoadState {
            return DataLoadState.Failed(it)
        }
    }
}
