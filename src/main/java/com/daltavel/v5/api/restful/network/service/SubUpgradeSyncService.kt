/*
 * Calls a subscription-upgrade sync API with two JSON POSTs: one to its login path for an access
 * token and one posting a new upgrade. Both return the full Response, so status codes stay
 * visible.
 */
package com.daltavel.v5.api.restful.network.service

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SubUpgradeSyncService {

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/login")
    fun getAccessToken(
        @Body data: JsonObject
    ): Observable<Response<String>>

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/post_new_upgrade")
    fun postNewSubscriptionUpgrade(
        @Body data: JsonObject
    ): Observable<Response<String>>
}
