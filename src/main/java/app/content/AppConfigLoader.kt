/*
 * Fetches the app config query over the network only and reports each outcome as a DataLoadState
 * stream, so callers receive Failed states instead of stream errors.
 */
package app.content

import api.mutation.QueryConfig
import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler
import app.error.QueryConfigException
import app.error2.QueryTypeException
import app.query2.ScmpAppConfigQuery as AppConfigQuery
import state.DataLoadState
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import io.reactivex.Observable
import io.reactivex.ObservableSource

class AppConfigLoader(private val repository: ApolloDataSource) : BaseResultHandler() {

	private object AppConfigNullGuard {
		fun mapNullState(it: DataLoadState<AppConfigQuery.Data>): ObservableSource<DataLoadState<AppConfigQuery.Data>> =
			Observable.just(if (it == null) DataLoadState.Failed(QueryTypeException()) else it)
	}

	private object AppConfigErrorMapper {
		fun toFailedState(it: Throwable): DataLoadState<AppConfigQuery.Data> = DataLoadState.Failed(it)
	}

	/**
	 * A null config, or one that is not a ClientQueryConfig, yields one Failed
	 * QueryConfigException carrying the config's class simple name, which is null when the config
	 * is null.
	 */
	fun queryAppConfig(queryConfig: QueryConfig?):
		Observable<DataLoadState<AppConfigQuery.Data>> = queryConfig?.let { config ->
		(config as? QueryConfig.ClientQueryConfig)?.let { clientConfig ->
			AppConfigQuery.builder()
				.id(clientConfig.queryId)
				.build()
				.let {
					// A null emission becomes a Failed QueryTypeException, and any upstream error
					// ends the stream with one Failed state.
					repository.fetch(it, HttpCachePolicy.NETWORK_ONLY).map { state -> state as DataLoadState<AppConfigQuery.Data> }
						.switchMap(AppConfigNullGuard::mapNullState)
						.onErrorReturn(AppConfigErrorMapper::toFailedState)
				}
		}
	} ?: Observable.just(DataLoadState.Failed(
		QueryConfigException(queryConfig?.javaClass?.simpleName)))

}
