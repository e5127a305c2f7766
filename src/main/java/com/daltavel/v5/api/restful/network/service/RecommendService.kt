/*
 * Collects recommendation endpoints, each taking a full URL from the caller. The GET requests send
 * gcid and dpuuid as query parameters and read AppRecommends. The two POSTs send JSON request
 * objects with a fixed x-api-key header. The fallback GETs take the URL alone, so any parameters
 * must already be in it.
 */
package com.daltavel.v5.api.restful.network.service

import io.reactivex.Observable
import app.api.model.RecommendItems
import app.api.model.AppRecommends
import okhttp3.ResponseBody
import app.recommend.RecommendEngagesRequest
import app.recommend.RecommendRequest
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface RecommendService {
    // Request
    @GET
    fun homeRecommendItems(
        @Url url: String,
        @Query("gcid") gcid: String,
        @Query("dpuuid") dpuuid: String,
        @Query("ex") ex: String
    ): Observable<Response<AppRecommends?>>

    /**
     * Article recommendations send the a query parameter where the home request sends ex.
     */
    @GET
    fun articleBottomRecommendItems(
        @Url url: String,
        @Query("gcid") gcid: String,
        @Query("dpuuid") dpuuid: String,
        @Query("a") a: String
    ): Observable<Response<AppRecommends?>>

    /**
     * Same as the home request, plus sec_id for the section.
     */
    @GET
    fun sectionRecommendItems(
        @Url url: String,
        @Query("gcid") gcid: String,
        @Query("dpuuid") dpuuid: String,
        @Query("ex") ex: String,
        @Query("sec_id") secId: String
    ): Observable<Response<AppRecommends?>>

    @GET
    fun homeYouMayHaveMissedItems(
        @Url url: String,
        @Query("gcid") gcid: String,
        @Query("dpuuid") dpuuid: String,
        @Query("ex") ex: String
    ): Observable<Response<AppRecommends?>>

    @Headers(
        "Content-Type: application/json",
        "x-api-key: YOUR_API_KEY"
    )
    @POST
    fun recommendItems(
        @Url url: String,
        @Body request: RecommendRequest
    ): Observable<Response<RecommendItems?>>

    @Headers(
        "Content-Type: application/json",
        "x-api-key: YOUR_API_KEY"
    )
    /**
     * Returns a plain Call with an unconverted ResponseBody. The caller must execute or enqueue it
     * and close the body, or the OkHttp connection is not released.
     */
    @POST
    fun recommendEngage(
        @Url url: String,
        @Body request: RecommendEngagesRequest
    ): Call<ResponseBody>

    // Fallback
    @GET
    fun homeFallbackRecommend(
        @Url url: String
    ): Observable<Response<AppRecommends?>>

    @GET
    fun articleFallbackRecommend(
        @Url url: String
    ): Observable<Response<AppRecommends?>>

    @GET
    fun sectionFallbackRecommend(
        @Url url: String
    ): Observable<Response<AppRecommends?>>
}
