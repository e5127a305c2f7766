/*
 * Fetches recommendations from a URL the caller supplies, sending dpuuid, sec, topic, aut, rank
 * and limit as query parameters; since all of them are non-null types, each request carries every
 * one, even when empty.
 */
package com.daltavel.v5.api.restful.network.service

import io.reactivex.Observable
import app.api.model.AppRecommends
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface MyNewsRecommendService {
    @GET
    fun recommendItems(
        @Url url: String,
        @Query("dpuuid") dpuuid: String,
        @Query("sec") sec: String,
        @Query("topic") topic: String,
        @Query("aut") aut: String,
        @Query("rank") rank: String,
        @Query("limit") limit: Int
    ): Observable<Response<AppRecommends?>>
}
