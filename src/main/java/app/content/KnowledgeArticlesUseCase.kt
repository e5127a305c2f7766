/*
 * Serves knowledge articles for one entity by combining a GraphQL network fetch with an in-memory
 * cache and a Realm cache. `fetch` builds and runs the query, and `observeArticles` builds three
 * streams from it: cached documents, network results that are written back to both caches, and a
 * choice between them made by the config's `FetchPolicy`. Network documents go into the memory
 * cache first and are then saved to Realm, whose save result decides whether the refreshed list is
 * emitted. A `Completed` state is appended after the chosen stream completes.
 */
package app.content

import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.articles.KnowledgeArticlesQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import apollo.repository.ApolloDataSource
import app.model3.ContentRealm
import app.model3.Document
import state.DataLoadState
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import io.reactivex.Observable
import mapper.pickedArticleToModel

class KnowledgeArticlesUseCase(
  private val repository: ApolloDataSource,
  private val realmDataSource: RealmCache,
  private val memoryDataSource: ContentCache
) : BaseResultHandler() {

  /**
   * Only a `KnowledgeArticlesQueryConfig` builds a query. Null or any other config type emits a
   * single `Failed` wrapping `QueryConfigException` and makes no network call.
   */
  fun fetch(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
    return when (queryConfig) {
      is QueryConfig.KnowledgeArticlesQueryConfig -> {
        val query =
          KnowledgeArticlesQuery.builder().setEntityId(queryConfig.entityId).setLimit(queryConfig.limit).build()

        // `NETWORK_ONLY` bypasses the HTTP cache. A null response from the repository becomes
        // `Failed(QueryTypeException)` so downstream code never sees null.
        return repository.fetch(query, HttpCachePolicy.NETWORK_ONLY)
          .switchMap { response ->
            Observable.just(response ?: DataLoadState.Failed(QueryTypeException()))
          }
      }
      else -> {
        return Observable.just(DataLoadState.Failed(QueryConfigException(KnowledgeArticlesQuery::class.java.simpleName)))
      }
    }
  }

  /**
   * The stream emits `DataLoadState` values wrapping `KnowledgeArticleResponse` lists, and
   * `queryKey` links the memory and Realm entries for this config.
   */
  fun observeArticles(queryConfig: QueryConfig.KnowledgeArticlesQueryConfig): Observable<DataLoadState<Any?>> {
    val policy = queryConfig.queryScheme

    // Fallback used when the in-memory cache has no documents
    val realmQuery =
      realmDataSource.observeQuery(queryConfig.queryKey)
        .switchMap { result ->

          val realmDocuments =
            if (result.isPresent()) (result.getValue() as ContentRealm?)?.section?.toList() else null

          when {
            // A missing or empty realm section yields an empty list under every policy except
            // CACHE_AND_NETWORK, which takes Observable.empty() instead.
            realmDocuments == null || realmDocuments.isEmpty() -> when {
              policy == FetchPolicy.CACHE_AND_NETWORK -> Observable.empty<List<Document>>()
              else -> Observable.just(emptyList<Document>())
            }
            else -> Observable.just(realmDocuments)
          }
        }

    // Memory documents win when non-empty. Otherwise each memory emission switches to the Realm
    // stream, and each list is wrapped as a `Success`.
    val dataQuery: Observable<DataLoadState<Any?>> =
      memoryDataSource.observeDetails(queryConfig.queryKey)
        .switchMap { content ->

          val documents = content.section?.toList()

          return@switchMap when {
            // A null section and an empty section both fall through to Realm.
            documents?.isNotEmpty() == true -> Observable.just(documents)
            else -> realmQuery
          }
        }
        .map { DataLoadState.Success(QueryResponse.KnowledgeArticleResponse(it)) }


    // Only `Loading`, `Success` and `Failed` pass through, and other states are dropped.
    // `onErrorReturn` turns an upstream error into a final `Failed` emission instead of an error
    // signal.
    val networkResults =
      fetch(queryConfig)
        .switchMap { state ->
          when (state) {
            is DataLoadState.Loading -> Observable.just<DataLoadState<Any?>>(DataLoadState.Loading())
            is DataLoadState.Success -> {
              val content =
                (state.data as KnowledgeArticlesQuery.Data?)?.queue()?.items()
                  ?.mapNotNull {
                    pickedArticleToModel(it)
                  }

              if (content != null) {
                // The memory cache is updated before the Realm save starts.
                memoryDataSource.putDetails(queryConfig.queryKey, content)

                // With CACHE_AND_NETWORK, unchanged data is not emitted again
                return@switchMap realmDataSource.observeSaveArticles(queryConfig.queryKey, content)
                  .switchMap { result ->
                    when {
                      // Every policy other than `CACHE_AND_NETWORK` emits the list whatever the
                      // save result is.
                      result || policy != FetchPolicy.CACHE_AND_NETWORK -> Observable.just<DataLoadState<Any?>>(
                        DataLoadState.Success(
                          QueryResponse.KnowledgeArticleResponse(
                            content
                          )
                        )
                      )
                      else -> Observable.empty<DataLoadState<Any?>>()
                    }
                  }
              } else {
                // If the data, queue or items are null, the result is an empty success rather than
                // a failure.
                return@switchMap Observable.just<DataLoadState<Any?>>(
                  DataLoadState.Success(
                    QueryResponse.KnowledgeArticleResponse(
                      emptyList()
                    )
                  )
                )
              }
            }
            is DataLoadState.Failed -> Observable.just<DataLoadState<Any?>>(DataLoadState.Failed(state.error))
            else -> Observable.empty<DataLoadState<Any?>>()
          }
        }
        .onErrorReturn((DataLoadState<Any?>::Failed))

    // `CACHE_AND_NETWORK` and any unlisted policy take the `else` branch, which subscribes to the
    // network only after the cached stream completes.
    return (when (policy) {
      FetchPolicy.NETWORK_ONLY -> networkResults
      FetchPolicy.CACHE_ONLY -> dataQuery
      // `Loading` and `Success` pass through. Any `Failed` state swaps in the cached stream, so
      // the network error itself is not emitted.
      FetchPolicy.NETWORK_FIRST -> networkResults
        .switchMap { result ->
          if (result is DataLoadState.Failed) dataQuery else Observable.just(result)
        }
      else -> dataQuery.concatWith(networkResults)
    })
      .concatWith(Observable.just(DataLoadState.Completed()))
  }

}
