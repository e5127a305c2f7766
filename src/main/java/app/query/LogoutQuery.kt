package app.query

import com.github.salomonbrys.kotson.a
import com.google.gson.JsonObject
import com.daltavel.v5.api.restful.network.service.AccountService
import app.base.BaseResultHandler
import api.mutation.QueryConfig
import fo.c0_2
import il.h_2
import state.DataLoadState

class LogoutQuery(
    private var retrofit: c0_2,
    private var accountService: AccountService
) : BaseResultHandler() {

    override fun query(config: QueryConfig?): h_2<DataLoadState> {

        // The config is never read, so every call, including with null, sends the same body with
        // "global" false.
        return accountService.logout(JsonObject().apply {
            a("global", false)
        }).g0 { DataLoadState.Success(it) }
            .o0 { DataLoadState.Failed(it) }
            .y0(DataLoadState.Loading())
    }
}
