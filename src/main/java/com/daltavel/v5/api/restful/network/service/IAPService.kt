/*
 * Posts in-app purchase data as a JSON body built by the caller; the Response wrapper exposes the
 * status instead of erroring on non-2xx.
 */
package com.daltavel.v5.api.restful.network.service

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface IAPService {

    @Headers("Content-Type: application/json")
    @POST("app/v3/iap/create")
    fun storeIapData(
        @Body data: JsonObject
    ): Observable<Response<String>>
}
