/*
 * Loads the latest article list by combining a network query with an in-memory ContentCache and a
 * RealmCache, emitting DataLoadState values. queryArticles builds a cache stream that checks
 * memory first and falls back to Realm. It also builds a network stream that writes successful
 * results into both caches. The config's FetchPolicy then picks or chains these streams. A
 * Completed state is appended after the chosen stream completes.
 */
package app.content

import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.articles.LatestArticlesQuery
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import logging.Logger
import app.model3.ContentRealm
import app.model3.Document
import state.DataLoadState
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import io.reactivex.Observable
import io.reactivex.ObservableSource
import mapper.itemToArticle

class LatestArticlesLoader(
	private val repository: ApolloDataSource,
	private val realmDataSource: RealmCache,
	private val memoryDataSource: ContentCache
) : BaseResultHandler() {

	private object ArticlesNullGuard {
		fun mapNullState(it: DataLoadState<Any?>):
			ObservableSource<DataLoadState<Any?>> =
			Observable.just(if (it == null) DataLoadState.Failed(QueryTypeException()) else it)
	}

	private object ArticlesErrorMapper {
		fun toFailedState(it: Throwable): DataLoadState<QueryResponse.ArticleListResponse> =
			DataLoadState.Failed(it)
	}

	private object ArticleListWrapper {
		fun wrapArticles(it: List<Document>): DataLoadState<QueryResponse.ArticleListResponse> =
			DataLoadState.Success(QueryResponse.ArticleListResponse(it))
	}

	/**
	 * [query-latest-article-list]
	 * (async) query article list
	 */
	fun fetchLatestArticles(queryConfig: QueryConfig?):
		Observable<DataLoadState<Any?>> = queryConfig?.let { config ->
		(config as? QueryConfig.LatestArticlesQueryConfig)?.let {
			// Limit, offset and application UUID come from the config. A null config or any other
			// config type yields one Failed QueryConfigException, and null emissions become a
			// Failed QueryTypeException.
			LatestArticlesQuery.builder()
				.limit(it.limit)
				.offset(it.offset)
				.applicationUuid(it.applicationUuid)
				.build()
				.let { articlesQuery ->
					repository.fetch(articlesQuery, HttpCachePolicy.NETWORK_ONLY)
						.switchMap(ArticlesNullGuard::mapNullState)
				}
		}
	} ?: Observable.just(
		DataLoadState.Failed(
		QueryConfigException(LatestArticlesQuery::class.java.simpleName)))

	/**
	 * [query-latest-article-list]
	 * (sync) retrieve query result from memory, else from DB (realm)
	 */
	fun getArticleListFromCache(queryConfig: QueryConfig.LatestArticlesQueryConfig): ContentRealm? {
		Logger.log("[query-latest-article-list] (sync) save data to memory and DB - " +
			"queryParameters: ${queryConfig.queryKey}")
		// Realm is read only when the memory lookup returns null; null means neither cache holds
		// the key.
		return memoryDataSource.getDetails(queryConfig.queryKey)
			?: realmDataSource.getQuery(queryConfig.queryKey)
	}

	/**
	 * [query-latest-article-list]
	 * [query-result-access-life-cycle]
	 * (async) observable ONLY - retrieve/delegate query and execute one by one
	 */
	fun queryArticles(queryConfig: QueryConfig.LatestArticlesQueryConfig):
		Observable<DataLoadState<QueryResponse.ArticleListResponse>> = queryConfig.queryScheme
		.let { scheme ->
			val dbResults = realmDataSource.observeQuery(queryConfig.queryKey)
				.switchMap<List<Document>> {
					val section = if (it.isPresent()) (it.getValue() as ContentRealm?)?.getSection()?.toList() else null
					if (section.isNullOrEmpty()) {
						// Under CACHE_AND_NETWORK, an empty or missing Realm section emits nothing
						// and leaves the list to the network. Other policies get an empty list,
						// which becomes a Success with no articles.
						if (scheme == FetchPolicy.CACHE_AND_NETWORK)
							Observable.empty() else Observable.just(listOf())
					} else {
						Observable.just(section)
					}
				}

			val memCache = memoryDataSource.observeDetails(queryConfig.queryKey)
				.switchMap {
					// A non-empty memory section wins; an empty or null one switches to the Realm
					// stream.
					it.getSection()?.toList()?.takeIf { section ->
						section.isNotEmpty() }?.let { data ->
						Observable.just(data)
					} ?: dbResults
				}.map { data ->
					ArticleListWrapper.wrapArticles(data)
				}

			val networkResults = fetchLatestArticles(queryConfig)
				.switchMap<DataLoadState<QueryResponse.ArticleListResponse>> { res ->
					when (res) {
						is DataLoadState.Loading -> {
							Observable.just(DataLoadState.Loading())
						}
						is DataLoadState.Success -> {
							(res.data as LatestArticlesQuery.Data?)?.contents?.let {
								it.mapNotNull { item ->
									itemToArticle(item)
								}.let { articleList ->
									Logger.log("[view-model][fetch-data] latest article load " +
										"success: $it")
									// Items that itemToArticle maps to null are dropped. The list
									// goes into memory before the Realm save is observed.
									memoryDataSource.putDetails(
										queryConfig.queryKey, articleList)
									realmDataSource.observeSaveArticles(
										queryConfig.queryKey, articleList)
										.switchMap { isQueryUpdated ->
											if (!isQueryUpdated && scheme == FetchPolicy.CACHE_AND_NETWORK) {
												Observable.empty()
											} else {
												Observable.just(DataLoadState.Success(
													QueryResponse.ArticleListResponse(articleList)))
											}
										}
								}
							} ?: Observable.just(DataLoadState.Success(
									QueryResponse.ArticleListResponse(listOf())))
						}
						is DataLoadState.Failed -> {
							// States other than Loading, Success and Failed are dropped.
							Observable.just(DataLoadState.Failed(res.error))
						}
						else -> Observable.empty()
					}
				}.onErrorReturn(ArticlesErrorMapper::toFailedState)

			when (scheme) {
				// Only a Failed state falls back to the cache stream; Loading and Success pass
				// through unchanged.
				FetchPolicy.NETWORK_FIRST -> networkResults
					.switchMap {
						when (it) {
							is DataLoadState.Failed -> {
								memCache
							}
							else -> {
								Observable.just(it)
							}
						}
					}
				FetchPolicy.NETWORK_ONLY -> networkResults
				// CACHE_ONLY never queries the network. Any other policy subscribes to the network
				// only after the cache stream completes.
				FetchPolicy.CACHE_ONLY -> memCache
				else -> memCache.concatWith(networkResults)
			}
		}.concatWith(Observable.just(DataLoadState.Completed()))

}
