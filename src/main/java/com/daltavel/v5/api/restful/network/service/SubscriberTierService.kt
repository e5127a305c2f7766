/*
 * Posts a JSON body to fetch the subscriber tier as text; the leading slash resolves from the host
 * root, and a non-2xx status arrives as an error.
 */
package com.daltavel.v5.api.restful.network.service

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SubscriberTierService {

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/corp-subscriber-tier/v1/tier")
    fun getSubscriberTier(
        @Body data: JsonObject
    ): Observable<String>
}
