package com.daltavel.v5.api.restful.network.service

import il.h_2
import app.api.model.SCMPRecommends
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface FocusViewService {
    @GET
    fun focusViewItems(
        @Url url: String,
        @Query("focus_views") focusViews: String,
        @Query("limit") limit: Int,
        @Query("dpuuid") dpuuid: String,
        @Query("gcid") gcid: String
    ): h_2<Response<SCMPRecommends?>>
}
