/*
 * Posts a logout request with "global" set to false and emits Loading, then Success wrapping the
 * service's raw result unparsed, or Failed with the stream's error; the config argument is
 * ignored.
 */
package app.query

import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.AccountService
import app.base.BaseResultHandler
import api.mutation.QueryConfig
import retrofit2.Retrofit
import io.reactivex.Observable
import state.DataLoadState

class LogoutQuery(
    private var retrofit: Retrofit,
    private var accountService: AccountService
) : BaseResultHandler() {

    override fun query(config: QueryConfig?): Observable<DataLoadState<Any?>> {

        return accountService.logout(JsonObject().apply {
            addProperty("global", false)
        }).map<DataLoadState<Any?>> { DataLoadState.Success(it) }
            .onErrorReturn { DataLoadState.Failed(it) }
            .startWith(DataLoadState.Loading())
    }
}
