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
import app.state.DataLoadState
import e2.b_2
import il.h_2
import mapper.pickedArticleToModel

class KnowledgeArticlesUseCase(
  private val repository: ApolloDataSource,
  private val realmDataSource: RealmCache,
  private val memoryDataSource: ContentCache
) : BaseResultHandler() {

  /**
   * Null or any config other than KnowledgeArticlesQueryConfig yields Failed with
   * QueryConfigException naming the query class. A null response becomes Failed with
   * QueryTypeException.
   */
  fun fetch(queryConfig: QueryConfig?): h_2<DataLoadState> {
    return when (queryConfig) {
      is QueryConfig.KnowledgeArticlesQueryConfig -> {
        val query =
          KnowledgeArticlesQuery.builder().entityId(queryConfig.entityId).limit(queryConfig.limit).build()

        return repository.fetch(query, b_2.c)
          .G0 { response ->
            h_2.f0(response ?: DataLoadState.Failed(QueryTypeException()))
          }
      }
      else -> {
        return h_2.f0(DataLoadState.Failed(QueryConfigException(KnowledgeArticlesQuery::class.java.simpleName)))
      }
    }
  }

  fun observeArticles(queryConfig: QueryConfig.KnowledgeArticlesQueryConfig): h_2<DataLoadState> {
    val policy = queryConfig.queryScheme

    // Fallback used when the in-memory cache has no documents
    val realmQuery =
      realmDataSource.observeQuery(queryConfig.queryKey)
        .G0 { result ->

          val doc1 =
            if (result.f()) (result.e() as ContentRealm?)?.section?.toList() else null

          when {
            // A missing or empty realm section yields an empty list under every policy except
            // CACHE_AND_NETWORK, which takes h_2.Q instead.
            doc1 == null || doc1.isEmpty() -> when {
              policy == FetchPolicy.CACHE_AND_NETWORK -> h_2.Q<List<Document>>()
              else -> h_2.f0(emptyList<Document>())
            }
            else -> h_2.f0(doc1)
          }
        }

    val dataQuery: h_2<DataLoadState> =
      memoryDataSource.observeDetails(queryConfig.queryKey)
        .G0 { content ->

          val documents = content.section?.toList()

          // Memory documents are used only when the section exists and is non-empty; otherwise the
          // realm flow answers.
          return@G0 when {
            documents?.isNotEmpty() == true -> h_2.f0(documents)
            else -> realmQuery
          }
        }
        .g0 { DataLoadState.Success2(QueryResponse.KnowledgeArticleResponse(it)) }


    val networkResults =
      fetch(queryConfig)
        .G0 { state ->
          when (state) {
            is DataLoadState.Loading2 -> h_2.f0<DataLoadState>(DataLoadState.Loading2())
            is DataLoadState.Success2 -> {
              // Null data, queue2 or items makes content null. Items that pickedArticleToModel
              // maps to null are dropped, so content can be an empty list.
              val content =
                (state.data as KnowledgeArticlesQuery.Data?)?.queue2?.items
                  ?.mapNotNull {
                    pickedArticleToModel(it)
                  }

              // An empty list still reaches both caches. Only a null list skips them and reports
              // success with no articles.
              if (content != null) {
                // Memory is updated before the realm save and keeps the new topics whatever the
                // save returns.
                memoryDataSource.putTopics(queryConfig.queryKey, content)

                // With CACHE_AND_NETWORK, unchanged data is not emitted again
                return@G0 realmDataSource.saveTopics(queryConfig.queryKey, content)
                  .G0 { result ->
                    when {
                      result || policy != FetchPolicy.CACHE_AND_NETWORK -> h_2.f0<DataLoadState>(
                        DataLoadState.Success2(
                          QueryResponse.KnowledgeArticleResponse(
                            content
                          )
                        )
                      )
                      else -> h_2.Q<DataLoadState>()
                    }
                  }
              } else {
                return@G0 h_2.f0<DataLoadState>(
                  DataLoadState.Success2(
                    QueryResponse.KnowledgeArticleResponse(
                      emptyList()
                    )
                  )
                )
              }
            }
            is DataLoadState.Failed -> h_2.f0<DataLoadState>(DataLoadState.Failed(state.error))
            else -> h_2.Q<DataLoadState>()
          }
        }
        .o0((DataLoadState::Failed))

    // NETWORK_FIRST reads the caches only after a Failed network state. Policies not listed here
    // join the cache flow with the network flow, and Completed follows every policy.
    return (when (policy) {
      FetchPolicy.NETWORK_ONLY -> networkResults
      FetchPolicy.CACHE_ONLY -> dataQuery
      FetchPolicy.NETWORK_FIRST -> networkResults
        .G0 { result ->
          if (result is DataLoadState.Failed) dataQuery else h_2.f0(result)
        }
      else -> dataQuery.y(networkResults)
    })
      .y(h_2.f0(DataLoadState.Completed()))
  }

}
