/*
 * Turns an ArticlesQueryConfig into an ArticlesQuery and runs it through the Apollo repository,
 * reporting progress as DataLoadState values. A successful emission is followed by a Completed
 * marker, and a stream error becomes one Failed value. Any other config, including null, yields a
 * single Failed with QueryConfigException and no query at all.
 */
package app.content

import api.mutation.QueryConfig
import app.articles.ArticlesQuery
import app.base.BaseResultHandler
import app.error2.QueryConfigException
import app.error2.QueryTypeException
import apollo.repository.ApolloDataSource
import fetcher.FetchPolicy
import io.reactivex.Observable
import io.reactivex.ObservableSource
import state.DataLoadState

class ArticlesByTagUseCase(private val repository: ApolloDataSource) : BaseResultHandler() {

  fun fetchArticles(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
    if (queryConfig is QueryConfig.ArticlesQueryConfig) {
      val articlesQuery = ArticlesQuery
          .builder()
          .setEntityUuids(queryConfig.entityUuids)
          .setArticleLimit(queryConfig.articleLimit)
          .setApplicationUuid(queryConfig.applicationUuid)
          .build()

      // flatMap gives every repository emission its own trailing Completed, so two emissions
      // produce state, Completed, state, Completed; onErrorReturn ends the stream with one Failed
      // value.
      return repository.query(articlesQuery, FetchPolicy.ARTICLES)
          .flatMap(ArticlesLoadedMapper::map)
          .onErrorReturn(ArticlesErrorMapper::map)
    } else {
      // The exception carries the ArticlesQuery class's simple name.
      return Observable.just(DataLoadState.Failed(QueryConfigException(ArticlesQuery::class.java.simpleName)))
    }
  }

  object ArticlesLoadedMapper {

    // Emits the loaded state followed by a completion marker.
    fun map(it: DataLoadState<Any?>): ObservableSource<DataLoadState<Any?>> =
      if (it != null) {
        Observable.just(it).concatWith(Observable.just(DataLoadState.Completed()))
      } else {
        Observable.just<DataLoadState<Any?>>(DataLoadState.Failed(QueryTypeException())).concatWith(Observable.just(DataLoadState.Completed()))
      }
  }

  object ArticlesErrorMapper {
    fun map(it: Throwable): DataLoadState<Any> =
        DataLoadState.Failed(it)
  }
}
