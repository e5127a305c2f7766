/*
 * Reports a tracking event as a POST whose data travels only in the query string, with no body; a
 * null uuid makes Retrofit leave that parameter out.
 */
package com.daltavel.v5.api.restful.network.service

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PianoTrackingService {

    @Headers("Content-Type: application/json")
    @POST("api/tracking/piano-execution")
    fun sendApiTracking(
        @Query("url") url: String,
        @Query("uuid") uuid: String?,
        @Query("gaClientId") gaClientId: String
    ): Observable<Response<String>>
}
