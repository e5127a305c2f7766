/*
 * Loads a list of content documents for one query key from an in-memory cache, a Realm-backed
 * store and a remote repository, and combines them according to the config's fetch policy.
 * fetchLatestContents builds and runs the remote query. fetchContentList maps the remote gallery
 * and video items to documents, writes them to both caches, and merges the cached and remote
 * streams. It then appends a Completed state once the chosen stream finishes.
 */
package app.content

import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.articles.LatestContentsQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.model3.ContentRealm
import apollo.repository.ApolloDataSource
import fetcher.FetchPolicy as FetchStrategies
import logging.Logger
import mapper.toDocument
import io.reactivex.Observable as Observable2
import state.DataLoadState

class ContentListLoader(
  private val repository: ApolloDataSource,
  private val realmDataSource: RealmCache,
  private val memoryDataSource: ContentCache,
) : BaseResultHandler() {

  /**
   * Fetch latest remote contents.
   */
  fun fetchLatestContents(
    queryConfig: QueryConfig?,
  ): Observable2<DataLoadState<Any?>> {
    (queryConfig as? QueryConfig.LatestContentsQueryConfig)?.let { config ->
      val query = LatestContentsQuery
        .builder()
        .setContentType(config.articleContentTypes)
        .setLimit(config.limit)
        .setApplicationUuid(config.applicationUuid)
        .build()

      // FetchStrategies is the alias for fetcher.FetchPolicy, which is a different type from the
      // api.mutation FetchPolicy used for queryScheme below. A null state from the repository is
      // replaced by Failed(QueryTypeException).
      return repository
        .fetch(query, FetchStrategies.STANDARD)
        .flatMap { dataState ->
          Observable2.just(dataState ?: DataLoadState.Failed(QueryTypeException()))
        }
    }

    // Any other config type, including null, yields a single Failed state naming the query class,
    // and no request is sent.
    return Observable2.just(
      DataLoadState.Failed(QueryConfigException(LatestContentsQuery::class.java.simpleName)),
    )
  }

  /**
   * Fetch latest contents from local or remote based on query scheme.
   */
  fun fetchContentList(
    queryConfig: QueryConfig.LatestContentsQueryConfig,
  ): Observable2<DataLoadState<Any?>> {
    // The scheme decides two things: how an empty Realm result is handled, and how the cache and
    // remote streams are combined at the end.
    val queryScheme = queryConfig.queryScheme
    // fetch realm data from DB
    val realmData = realmDataSource
      .observeQuery(queryConfig.queryKey)
      .flatMap { realmResult ->
        val realmData = if (realmResult.isPresent()) {
          (realmResult.getValue() as ContentRealm?)?.section?.toList()
        } else {
          null
        }

        if (!realmData.isNullOrEmpty()) {
          Observable2.just(realmData)
        } else {
          // When the stored ContentRealm has no sections, CACHE_AND_NETWORK emits nothing here and
          // leaves the list to the remote result. Other policies emit an empty list, so the cache
          // stream still produces a Success.
          if (queryScheme == FetchPolicy.CACHE_AND_NETWORK) {
            Observable2.empty()
          } else {
            Observable2.just(emptyList())
          }
        }
      }

    // The memory cache is checked first. realmData is subscribed only when a memory emission has a
    // null or empty section, so a Realm lookup can run once per such emission.
    val contentListData = memoryDataSource
      .observeDetails(queryConfig.queryKey)
      .flatMap { contentDetail ->
        val contentList = contentDetail.section?.toList()
        if (!contentList.isNullOrEmpty()) {
          // if memory has data then return it
          Observable2.just(contentList)
        } else {
          // fetch realm data from DB
          realmData
        }
      }
      .map<DataLoadState<Any?>> { DataLoadState.Success(QueryResponse.ArticleListResponse(it)) }

    // fetch latest contents list from remote
    val remoteData = fetchLatestContents(queryConfig)
      .flatMap<DataLoadState<Any?>> { dataResponse ->
        when (dataResponse) {
          is DataLoadState.Loading -> {
            Observable2.just(DataLoadState.Loading())
          }
          is DataLoadState.Success -> {
            (dataResponse.data as? LatestContentsQuery.Data)?.let {
              it.contents?.let { contentList ->
                val videoContentList = mutableListOf<app.model3.Document>()
                // Only AsGallery and AsVideo items are kept. A kept item whose fragment is null
                // becomes a default Document. For example, a gallery, another type and a video
                // with a null fragment give two documents, the second of them a default one.
                contentList.forEach { content ->
                  when (content) {
                    is LatestContentsQuery.AsGallery -> {
                      videoContentList.add(
                        content.fragments.galleryLite?.toDocument() ?: app.model3.Document(),
                      )
                    }
                    is LatestContentsQuery.AsVideo -> {
                      videoContentList.add(
                        content.fragments.videoLite?.toDocument() ?: app.model3.Document(),
                      )
                    }
                  }
                }
                Logger.log("[view-model][fetch-data] latest video load success: $contentList")


                // The memory cache is written directly inside flatMap. The Realm save is a stream
                // whose boolean result decides what gets emitted.
                memoryDataSource.putDetails(
                  queryParameters = queryConfig.queryKey,
                  articleROs = videoContentList,
                )
                return@flatMap realmDataSource
                  .observeSaveArticles(
                    queryParameters = queryConfig.queryKey,
                    articleROs = videoContentList,
                  )
                  .flatMap { isInsertOrUpdate ->
                    if (isInsertOrUpdate || queryScheme != FetchPolicy.CACHE_AND_NETWORK) {
                      Observable2.just(
                        DataLoadState.Success(
                          data = QueryResponse.ArticleListResponse(videoContentList),
                        ),
                      )
                    } else {
                      // Under CACHE_AND_NETWORK a false save result emits nothing, because the
                      // cache stream has already emitted before the remote one. Every other policy
                      // always emits the fresh list.
                      Observable2.empty()
                    }
                  }
              } ?: run {
                // Null contents, or data of an unexpected type, give an empty Success rather than
                // a Failed state.
                return@flatMap Observable2.just(DataLoadState.Success(QueryResponse.ArticleListResponse(emptyList())))
              }
            } ?: run {
              return@flatMap Observable2.just(DataLoadState.Success(QueryResponse.ArticleListResponse(emptyList())))
            }
          }
          is DataLoadState.Failed -> {
            // The error is re-wrapped in a new Failed of type DataLoadState<Any?>. Any other state
            // is dropped.
            Observable2.just(DataLoadState.Failed(dataResponse.error))
          }
          else -> Observable2.empty()
        }
      }
      .onErrorReturn { DataLoadState.Failed(error = it) }

    // NETWORK_FIRST falls back to the caches for each Failed state. Any unlisted policy, including
    // CACHE_AND_NETWORK, emits the cache stream first and uses concatWith, so the remote fetch
    // starts only after the cache stream completes.
    val loadState = when (queryScheme) {
      FetchPolicy.CACHE_ONLY -> contentListData
      FetchPolicy.NETWORK_FIRST -> remoteData.flatMap {
        if (it is DataLoadState.Failed) {
          contentListData
        } else {
          Observable2.just(it)
        }
      }
      FetchPolicy.NETWORK_ONLY -> remoteData
      else -> contentListData.concatWith(remoteData)
    }

    return loadState
      .concatWith(Observable2.just(DataLoadState.Completed()))
  }
}
