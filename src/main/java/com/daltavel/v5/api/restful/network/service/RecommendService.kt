package com.daltavel.v5.api.restful.network.service

import il.h_2
import app.api.model.RecommendItems
import app.api.model.SCMPRecommends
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
    ): h_2<Response<SCMPRecommends?>>

    @GET
    fun articleBottomRecommendItems(
        @Url url: String,
        @Query("gcid") gcid: String,
        @Query("dpuuid") dpuuid: String,
        @Query("a") a: String
    ): h_2<Response<SCMPRecommends?>>

    @GET
    fun sectionRecommendItems(
        @Url url: String,
        @Query("gcid") gcid: String,
        @Query("dpuuid") dpuuid: String,
        @Query("ex") ex: String,
        @Query("sec_id") secId: String
    ): h_2<Response<SCMPRecommends?>>

    @GET
    fun homeYouMayHaveMissedItems(
        @Url url: String,
        @Query("gcid") gcid: String,
        @Query("dpuuid") dpuuid: String,
        @Query("ex") ex: String
    ): h_2<Response<SCMPRecommends?>>

    @Headers(
        "Content-Type: application/json",
        "x-api-key: YOUR_API_KEY"
    )
    @POST
    fun recommendItems(
        @Url url: String,
        @Body request: RecommendRequest
    ): h_2<Response<RecommendItems?>>

    @Headers(
        "Content-Type: application/json",
        "x-api-key: YOUR_API_KEY"
    )
    @POST
    fun recommendEngage(
        @Url url: String,
        @Body request: RecommendEngagesRequest
    ): Call<ResponseBody>

    // Fallback
    @GET
    fun homeFallbackRecommend(
        @Url url: String
    ): h_2<Response<SCMPRecommends?>>

    @GET
    fun articleFallbackRecommend(
        @Url url: String
    ): h_2<Response<SCMPRecommends?>>

    @GET
    fun sectionFallbackRecommend(
        @Url url: String
    ): h_2<Response<SCMPRecommends?>>
}
