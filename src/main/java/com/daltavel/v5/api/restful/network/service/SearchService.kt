/*
 * Runs a search against search/v2 and returns the raw body text.
 */
package com.daltavel.v5.api.restful.network.service

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface SearchService {

    /**
     * q is sent with encoded = true, so the caller must percent-encode it. Null sort, date and
     * section arguments are left out of the URL, while offset and limit are always sent.
     */
    @GET("search/v2")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun search(
        @Query(value = "q", encoded = true) q: String,
        @Query("offset") offset: String,
        @Query("limit") limit: String,
        @Query("orderBy[field]") orderByField: String?,
        @Query("orderBy[direction]") orderByDirection: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("sectionIds") sectionIds: String?
    ): Observable<String>
}
