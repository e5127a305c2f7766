package app.content

import api.mutation.QueryConfig
import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler
import app.error.QueryConfigException
import app.error2.QueryTypeException
import app.query2.AppConfigQuery
import app.state.DataLoadState
import e2.b_2
import il.h_2
import il.k_2

class AppConfigLoader(private val repository: ApolloDataSource) : BaseResultHandler() {

	private object AppConfigNullGuard {
		/**
		 * A null load state becomes Failed with QueryTypeException, so callers never receive a
		 * null state.
		 */
		fun mapNullState(it: DataLoadState<AppConfigQuery.Data>): k_2<DataLoadState<AppConfigQuery.Data>> =
			h_2.f0(if (it == null) DataLoadState.Failed(QueryTypeException()) else it)
	}

	private object AppConfigErrorMapper {
		fun toFailedState(it: Throwable): DataLoadState<AppConfigQuery.Data> = DataLoadState.Failed(it)
	}

	/**
	 * Only a ClientQueryConfig builds a query. A null config or any other subtype fails with
	 * QueryConfigException carrying the config's class name, which is null when the config is
	 * null.
	 */
	fun queryAppConfig(queryConfig: QueryConfig?):
		h_2<DataLoadState<AppConfigQuery.Data>> = queryConfig?.let { config ->
		(config as? QueryConfig.ClientQueryConfig)?.let { clientConfig ->
			AppConfigQuery.builder()
				.queryId(clientConfig.queryId)
				.build()
				.let {
					repository.fetch(it, b_2.c)
						.G0(AppConfigNullGuard::mapNullState)
						.o0(AppConfigErrorMapper::toFailedState)
				}
		}
	} ?: h_2.f0(DataLoadState.Failed(
		QueryConfigException(queryConfig?.javaClass?.simpleName)))

}
