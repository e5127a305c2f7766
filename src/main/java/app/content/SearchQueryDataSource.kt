/*
 * Runs article searches and turns their results into the app's search response. query converts the
 * string-based SearchQueryConfig into an ArticleSearchQuery and fetches it with
 * FetchPolicy.SEARCH, following every emitted state with a Completed marker. search subscribes to
 * query and maps each Loading, Success and Failed state into a state carrying
 * QueryResponse.SearchQueryResponse. It drops the per-state Completed markers from query and emits
 * one Completed of its own after the upstream ends. In both methods, stream errors become
 * DataLoadState.Failed instead of reaching the subscriber as onError.
 */
package app.content

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler
import app.date.parseDate
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.search.ArticleSearchQuery
import fetcher.FetchPolicy
import mapper.toContentItem
import mapper.toArticleSectionDetail as toSectionDetail
import mapper.toTag
import io.reactivex.Observable as Observable2
import type.SortOrderEnum as SearchDirection
import type.ArticleSearchOrderFieldEnum as SearchOrderField
import state.DataLoadState

class SearchQueryDataSource constructor(private val repository: ApolloDataSource): BaseResultHandler() {

    /**
     * Search queries
     */
    override fun query(queryConfig: QueryConfig?): Observable2<DataLoadState<ArticleSearchQuery.Data>> {
        return if (queryConfig is QueryConfig.SearchQueryConfig) {
            // A null field is treated as an empty string, so it matches neither raw value; any
            // unrecognised string likewise gives null, and the query is then built with no order
            // field.
            val searchOrderBy = when (queryConfig.orderByField ?: "") {
                SearchOrderField.RELEVANCE.rawValue() -> SearchOrderField.RELEVANCE
                SearchOrderField.PUBLISHED_DATE.rawValue() -> SearchOrderField.PUBLISHED_DATE
                else -> null
            }

            // Same mapping as the order field: only exact matches with the ASC or DESC raw values
            // count, and anything else leaves the direction null.
            val searchDescending = when (queryConfig.orderByDirection ?: "") {
                SearchDirection.ASC.rawValue() -> SearchDirection.ASC
                SearchDirection.DESC.rawValue() -> SearchDirection.DESC
                else -> null
            }

            // Both dates must match this pattern; when either is null, no date bound is set on the
            // builder below.
            val startDate = queryConfig.startDate?.parseDate("EEE, dd MMM yyyy HH:mm:ss z")

            val endDate = queryConfig.endDate?.parseDate("EEE, dd MMM yyyy HH:mm:ss z")

            val articleSearchQueryBuilder = ArticleSearchQuery.builder()
                .keywords(queryConfig.keyword)
                .orderByField(searchOrderBy)
                .orderByDirection(searchDescending)

            // A single section id becomes a one-element list, and when it is null the builder gets
            // no section filter.
            queryConfig.sectionId?.let {
                articleSearchQueryBuilder.sectionIds(listOf(it))
            }

            if (startDate != null) {
                articleSearchQueryBuilder.startDate(startDate.time)
            }

            if (endDate != null) {
                articleSearchQueryBuilder.endDate(endDate.time)
            }

            // The page size is always passed, while the start cursor is set only when one is
            // given, so a null cursor requests the first page.
            articleSearchQueryBuilder.limit(queryConfig.pageSize)

            queryConfig.startCursor?.let {
                articleSearchQueryBuilder.startCursor(it)
            }

            articleSearchQueryBuilder.paywallTypeIds(queryConfig.paywallTypeIds)

            val searchQuery = articleSearchQueryBuilder.build()
            val remoteQuery = repository.fetch(searchQuery, FetchPolicy.SEARCH)

            // Each fetched state is cast without a check, a null state becomes
            // Failed(QueryTypeException), and every state is followed by its own Completed; for
            // example, Loading then Success comes out as Loading, Completed, Success, Completed.
            remoteQuery
                .map { it as DataLoadState<ArticleSearchQuery.Data> }
                .concatMap { dataLoadState ->
                    Observable2.just(
                        dataLoadState ?: DataLoadState.Failed(
                            QueryTypeException()
                        )
                    ).concatWith(
                        Observable2.just(
                            DataLoadState.Completed()
                        )
                    )
                }
                .onErrorReturn { throwable ->
                    DataLoadState.Failed(throwable)
                }
        } else {
            // A config of the wrong type yields one Failed with a QueryConfigException named after
            // this class, and no Completed follows.
            Observable2.just(
                DataLoadState.Failed(
                    QueryConfigException(
                        SearchQueryDataSource::class.java.simpleName
                    )
                )
            )
        }
    }

    /**
     * The Completed states that query emits fall into the branch that returns an empty Observable,
     * so the subscriber sees exactly one Completed, appended after the upstream finishes.
     */
    fun search(queryConfig: QueryConfig.SearchQueryConfig): Observable2<DataLoadState<QueryResponse.SearchQueryResponse>> {
        val remoteQuery = query(queryConfig)
        return remoteQuery
            .flatMap<DataLoadState<QueryResponse.SearchQueryResponse>> { dataLoadState ->
                when (dataLoadState) {
                    is DataLoadState.Loading -> {
                        Observable2.just(DataLoadState.Loading())
                    }
                    is DataLoadState.Success -> {
                        val data = dataLoadState.data
                        if (data == null) {
                            // A Success without data still reports success, with three empty lists
                            // and no cursor or total.
                            val searchQueryResponse = QueryResponse.SearchQueryResponse(emptyList(), emptyList(), emptyList(), null, null)
                            Observable2.just(DataLoadState.Success(searchQueryResponse))
                        } else {
                            // Entries whose content is null or of another kind are dropped, so a
                            // list can be shorter than its edge count.
                            val articles = data.articleSearch()?.edges()?.mapNotNull { (it as ArticleSearchQuery.Edge?)?.node()?.articleContent()?.toContentItem() } ?: emptyList()
                            val tags = data.topicSearch()?.edges()?.mapNotNull { (it as ArticleSearchQuery.Edge1?)?.node()?.topicContent()?.toTag() } ?: emptyList()
                            val sections = data.sectionSearch()?.edges()?.mapNotNull { (it as ArticleSearchQuery.Edge2?)?.node()?.sectionContent()?.toSectionDetail() } ?: emptyList()
                            // The cursor and total come only from the article results, so paging
                            // moves through articles while tags and sections are whatever each
                            // page returns.
                            val nextPageCursor = data.articleSearch()?.pageInfo()?.endCursor()
                            val totalCount = data.articleSearch()?.totalCount()
                            val searchQueryResponse = QueryResponse.SearchQueryResponse(articles, tags, sections, nextPageCursor, totalCount)
                            Observable2.just(
                                DataLoadState.Success(searchQueryResponse)
                            )
                        }
                    }
                    is DataLoadState.Failed -> {
                        // The error is passed on as it is, without the wrapping that query applies
                        // to configuration problems.
                        val error = dataLoadState.error
                        Observable2.just(
                            DataLoadState.Failed(error)
                        )
                    }
                    else -> Observable2.empty()
                }
            }
            .onErrorReturn { throwable ->
                DataLoadState.Failed(throwable)
            }
            .concatWith(
                Observable2.just(
                    DataLoadState.Completed()
                )
            )
    }

}
