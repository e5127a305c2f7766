/*
 * Resolves a URL alias through the CheckPath query and can follow the redirects that the result
 * points to. checkPath and handleCheckPathWithRedirect both go through query. query fetches from
 * the repository, passes each state through handleResult, and turns stream errors or an unsuitable
 * config into DataLoadState.Failed. handleCheckPathWithRedirect calls itself again for each
 * redirect target that isInternalUrl does not accept, so the caller ends up with the states of the
 * last alias in the chain. topicDetails fetches a topic by uuid on its own path and maps the
 * result through handleResult.
 */
package app.content

import api.mutation.QueryConfig
import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler
import app.date.ioToIo
import app.error2.QueryConfigException
import app.articles.CheckPathQuery
import app.articles.TopicQuery
import fetcher.FetchPolicy
import logging.Logger
import io.reactivex.Observable as Observable2
import state.DataLoadState
import state.value
import url.isInternalUrl

class DeepLinkPathSource constructor(private val repository: ApolloDataSource) : BaseResultHandler()  {

    fun checkPath(urlAlias: String): Observable2<DataLoadState<CheckPathQuery.Data>> {
        return query(QueryConfig.CheckPathQueryConfig(urlAlias))
    }

    /**
     * Loading, Failed and any other non-Success state pass straight through; only a Success can
     * lead to a further lookup.
     */
    fun handleCheckPathWithRedirect(urlAlias: String): Observable2<DataLoadState<CheckPathQuery.Data>> {
        return checkPath(urlAlias)
            .ioToIo()
            .flatMap { dataLoadState ->
                if (dataLoadState is DataLoadState.Success) {
                    Logger.log("[deep-link][fetch-data] Check path result loaded.")
                    // The safe cast gives null when checkPath is some other type or the data is
                    // null, and that leads to the branch that emits the current state unchanged.
                    val urlRedirect = dataLoadState.value?.checkPath as? CheckPathQuery.UrlRedirect

                    // Check for redirect URL
                    val redirectUrl = urlRedirect?.toUrl
                    // A non-blank toUrl for which isInternalUrl(urlAlias) returns false starts a
                    // new check on that URL, and its states take the place of this Success; a
                    // blank target or one judged internal keeps the current Success.
                    if (!redirectUrl.isNullOrBlank() && !redirectUrl.isInternalUrl(urlAlias)) {
                        handleCheckPathWithRedirect(redirectUrl)
                    } else {
                        Observable2.just(dataLoadState)
                    }
                } else {
                    Observable2.just(dataLoadState)
                }
            }
    }

    /**
     * CheckPath query
     */
    override fun query(queryConfig: QueryConfig?): Observable2<DataLoadState<CheckPathQuery.Data>> {
        // Any other config, including null, yields a single Failed carrying a QueryConfigException
        // named after CheckPathQuery, rather than an error signal.
        return if (queryConfig is QueryConfig.CheckPathQueryConfig) {
            val checkPathQuery = CheckPathQuery.builder()
                .urlAlias(queryConfig.urlAlias)
                .build()

            repository.fetch(checkPathQuery, FetchPolicy.CHECK_PATH, false)
                .flatMap { dataLoadState ->
                    @Suppress("UNCHECKED_CAST") Observable2.just(handleResult(dataLoadState) as DataLoadState<CheckPathQuery.Data>)
                }
                .onErrorReturn { throwable ->
                    DataLoadState.Failed(throwable)
                }
        } else {
            Observable2.just(
                DataLoadState.Failed(
                    QueryConfigException(
                        CheckPathQuery::class.java.simpleName
                    )
                )
            )
        }
    }

    /** The topic whose uuid a checked path gave, with what its page shows (name, links, sponsor). */
    fun topicDetails(entityUuid: String): Observable2<DataLoadState<Any?>> =
        repository.fetch(
            TopicQuery.builder().setTopicUuid(entityUuid).setAfter("").setApplicationUuid("YOUR_APPLICATION_UUID")
                .setExcludeEntityIds(emptyList()).setContentTypes(emptyList()).build(),
            FetchPolicy.DEFAULT,
        ).map { handleResult(it) }
}
