/*
 * Requests focus-view recommendations from a URL the caller supplies; the other four arguments
 * become query parameters, with the Int limit sent as decimal text, and the body is read as
 * AppRecommends.
 */
package com.daltavel.v5.api.restful.network.service

import io.reactivex.Observable
import app.api.model.AppRecommends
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
    ): Observable<Response<AppRecommends?>>
}
