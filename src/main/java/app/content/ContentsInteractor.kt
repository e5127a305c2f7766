/*
 * Runs a network-only contents query for a list of entity uuids and turns the result into an
 * article list in request order. fetchContents checks the config, fetches, and follows each
 * emitted state with a Completed marker. loadQuery maps those states through switchMap, converting
 * article, video and gallery fragments to Documents. It drops the intermediate Completed markers
 * and appends one of its own at the end. Errors at either stage reach subscribers as Failed states
 * rather than as stream errors.
 */
package app.content

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.articles.ContentsQuery
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import app.model3.Document
import mapper.toDocument
import fetcher.FetchPolicy
import io.reactivex.Observable
import state.DataLoadState

/*
* Queries articles on its own
* */
class ContentsInteractor (
    private val repository: ApolloDataSource
) : BaseResultHandler() {

    /**
     * A null config, or a config that is not a ContentsQueryConfig, yields a single Failed
     * carrying the query class name and no Completed marker.
     */
    fun fetchContents(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>>  =
        if(queryConfig == null || queryConfig !is QueryConfig.ContentsQueryConfig){
            Observable.just(DataLoadState.Failed(QueryConfigException(ContentsQuery::class.java.simpleName)))
        }else{
            ContentsQuery.builder()
                    .setEntityUuids(queryConfig.entityUuids)
                    .setLimit(queryConfig.limit)
                    .build().let {
                        repository.fetch(it, FetchPolicy.NETWORK_ONLY)
                            .flatMap {
                                // A null emission becomes a Failed with QueryTypeException, and
                                // every emitted state is followed by Completed.
                                Observable.just(it ?: DataLoadState.Failed(QueryTypeException()))
                                    .concatWith( Observable.just(DataLoadState.Completed() ) )
                            }
                            .onErrorReturn { DataLoadState.Failed(it) }
                    }
        }

    /**
     * Because the parameter is already a ContentsQueryConfig, fetchContents always takes its query
     * branch here.
     */
    fun loadQuery(queryConfig: QueryConfig.ContentsQueryConfig): Observable<DataLoadState<Any?>> = fetchContents(queryConfig)
            .switchMap {
                when{
                    it is DataLoadState.Loading ->  Observable.just(DataLoadState.Loading())

                    // If the data is of another type, the cast throws and onErrorReturn below
                    // turns that into Failed; null data or null contents give an empty
                    // ArticleListResponse.
                    it is DataLoadState.Success -> (it.data as ContentsQuery.Data?)?.contents?.let { contents ->
                        val articles = mutableListOf<Document>()

                        contents.forEach {
                            // Other content types are skipped, as are fragments that are absent or
                            // map to null.
                            when (it) {
                                is ContentsQuery.AsArticle -> it.fragments().articleLite()?.toDocument()?.let { articles.add(it) }
                                is ContentsQuery.AsVideo -> it.fragments().videoLite()?.toDocument()?.let { articles.add(it) }
                                is ContentsQuery.AsGallery -> it.fragments().galleryLite()?.toDocument()?.let { articles.add(it) }
                            }
                        }

                        // keep the order of the requested uuids
                        val orderedArticles = mutableListOf<Document>()
                        // For example, requested uuids [b, a, c] with fetched documents a and b
                        // produce [b, a]: c is dropped, documents that were not requested are left
                        // out, and a repeated uuid adds the same document twice.
                        queryConfig.entityUuids.forEach {uuid ->
                            articles.find { it.uuid == uuid }?.let { orderedArticles.add(it) } }

                        Observable.just(
                                DataLoadState.Success(
                                        QueryResponse.ArticleListResponse( orderedArticles )
                                )
                        )
                    }?: Observable.just(
                            DataLoadState.Success(
                                    QueryResponse.ArticleListResponse( listOf() )
                            )
                    )
                    it is DataLoadState.Failed -> Observable.just(DataLoadState.Failed(it.error))

                    else -> Observable.empty<DataLoadState<Any?>>()
                }
            }
            .onErrorReturn { DataLoadState.Failed(it) }
            .concatWith( Observable.just(DataLoadState.Completed()) )

}
