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
import app.logging.Logger
import app.model3.ContentRealm
import app.state.DataLoadState
import e2.b_2
import il.h_2
import il.k_2
import mapper.itemToArticle

class LatestArticlesLoader(
	private val repository: ApolloDataSource,
	private val realmDataSource: RealmCache,
	private val memoryDataSource: ContentCache
) : BaseResultHandler() {

	private object ArticlesNullGuard {
		fun mapNullState(it: DataLoadState<LatestArticlesQuery.Data>):
			k_2<DataLoadState<LatestArticlesQuery.Data>> =
			h_2.f0(if (it == null) DataLoadState.Failed(QueryTypeException()) else it)
	}

	private object ArticlesErrorMapper {
		fun toFailedState(it: Throwable): DataLoadState<QueryResponse.ArticleListResponse> =
			DataLoadState.Failed(it)
	}

	private object ArticleListWrapper {
		fun wrapArticles(it: List<Any>): DataLoadState<QueryResponse.ArticleListResponse> =
			DataLoadState.Success2(QueryResponse.ArticleListResponse(it))
	}

	/**
	 * [query-latest-article-list]
	 * (async) query article list
	 */
	fun fetchLatestArticles(queryConfig: QueryConfig?):
		h_2<DataLoadState<QueryResponse.ArticleListResponse>> = queryConfig?.let { config ->
		(config as? QueryConfig.LatestArticlesQueryConfig)?.let {
			// Only LatestArticlesQueryConfig builds a query. A null config or any other subtype
			// fails with a QueryConfigException naming LatestArticlesQuery.
			LatestArticlesQuery.builder()
				.limit(it.limit)
				.offset(it.offset)
				.applicationUuid(it.applicationUuid)
				.build()
				.let { articlesQuery ->
					repository.fetch(articlesQuery, b_2.c)
						.G0(ArticlesNullGuard::mapNullState)
				}
		}
	} ?: h_2.f0(
		DataLoadState.Failed(
		QueryConfigException(LatestArticlesQuery::class.java.simpleName)))

	/**
	 * [query-latest-article-list]
	 * (sync) retrieve query result from memory, else from DB (realm)
	 */
	fun getArticleListFromCache(queryConfig: QueryConfig.LatestArticlesQueryConfig): ContentRealm? {
		Logger.log("[query-latest-article-list] (sync) save data to memory and DB - " +
			"queryParameters: ${queryConfig.queryKey}")
		// Memory is checked first. The DB is read only when memory holds nothing for this
		// queryKey.
		return memoryDataSource.getDetails(queryConfig.queryKey)
			?: realmDataSource.getQuery(queryConfig.queryKey)
	}

	/**
	 * [query-latest-article-list]
	 * [query-result-access-life-cycle]
	 * (async) observable ONLY - retrieve/delegate query and execute one by one
	 */
	fun queryArticles(queryConfig: QueryConfig.LatestArticlesQueryConfig):
		h_2<DataLoadState<QueryResponse.ArticleListResponse>> = queryConfig.queryScheme
		.let { scheme ->
			val dbResults = realmDataSource.observeQuery(queryConfig.queryKey)
				.G0 {
					// A missing or empty DB section counts as no data. Every policy except
					// CACHE_AND_NETWORK then gets an empty list.
					val section = if (it.f()) (it.e() as ContentRealm?)?.getSection()?.toList() else null
					if (section.isNullOrEmpty()) {
						if (scheme == FetchPolicy.CACHE_AND_NETWORK)
							h_2.Q() else h_2.f0(listOf())
					} else {
						h_2.f0(section)
					}
				}

			val memCache = memoryDataSource.observeDetails(queryConfig.queryKey)
				.G0 {
					// A non-empty memory section wins. Otherwise the DB stream above is used, so
					// the DB backs up the memory cache.
					it.getSection()?.toList()?.takeIf { section ->
						section.isNotEmpty() }?.let { data ->
						h_2.f0(data)
					} ?: dbResults
				}.g0 { data ->
					ArticleListWrapper.wrapArticles(data)
				}

			val networkResults = fetchLatestArticles(queryConfig)
				.G0 { res ->
					when (res) {
						is DataLoadState.Loading2 -> {
							h_2.f0(DataLoadState.Loading2())
						}
						is DataLoadState.Success2 -> {
							// Null contents gives a success with an empty list, not a failure.
							res.value?.contents?.let {
								// Items that itemToArticle maps to null are dropped before
								// caching.
								it.mapNotNull { item ->
									itemToArticle(item)
								}.let { articleList ->
									Logger.log("[view-model][fetch-data] latest article load " +
										"success: $it")
									// Both caches are written under the same queryKey that the
									// cache reads use.
									memoryDataSource.cacheArticles(
										queryConfig.queryKey, articleList)
									// Under CACHE_AND_NETWORK, a save that reports no update
									// yields no Success2 from this branch.
									realmDataSource.saveArticles(
										queryConfig.queryKey, articleList)
										.G0 { isQueryUpdated ->
											if (!isQueryUpdated && scheme == FetchPolicy.CACHE_AND_NETWORK) {
												h_2.Q()
											} else {
												h_2.f0(DataLoadState.Success2(
													QueryResponse.ArticleListResponse(articleList)))
											}
										}
								}
							} ?: h_2.f0(DataLoadState.Success2(
									QueryResponse.ArticleListResponse(listOf())))
						}
						is DataLoadState.Failed -> {
							h_2.f0(DataLoadState.Failed(res.error))
						}
						else -> h_2.Q()
					}
				}.o0(ArticlesErrorMapper::toFailedState)

			// NETWORK_FIRST reads the caches only after a Failed network state. NETWORK_ONLY never
			// reads the caches, and CACHE_ONLY never calls the network.
			when (scheme) {
				FetchPolicy.NETWORK_FIRST -> networkResults
					.G0 {
						when (it) {
							is DataLoadState.Failed -> {
								memCache
							}
							else -> {
								h_2.f0(it)
							}
						}
					}
				FetchPolicy.NETWORK_ONLY -> networkResults
				FetchPolicy.CACHE_ONLY -> memCache
				else -> memCache.y(networkResults)
			}
		}.y(h_2.f0(DataLoadState.Completed()))

}
