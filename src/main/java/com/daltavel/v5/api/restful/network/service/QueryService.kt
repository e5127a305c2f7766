/*
 * Reads and writes user preferences on the app/v3 query API. Every call carries a timestamp and a
 * hash computed by the caller alongside its data, and nothing here builds them. The two POSTs
 * share one path and differ only in which form field holds the data and in the action value.
 */
package com.daltavel.v5.api.restful.network.service

import io.reactivex.Observable
import app.api.model.BookmarkResult
import app.api.model.PersonalizationSyncResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface QueryService {

    @GET("app/v3/query.json")
    @Headers(
        "Cache-Control: no-cache",
        "Content-Type: application/x-www-form-urlencoded; charset=utf-8"
    )
    /**
     * Cache-Control: no-cache asks caches to revalidate instead of serving a stored preference
     * read.
     */
    fun queryPreference(
        @Query("type") type: String,
        @Query("id") id: String,
        @Query("option[fields]") fields: String,
        @Query("timestamp") timestamp: String,
        @Query("hash") hash: String
    ): Observable<String>

    /**
     * Retrofit URL-encodes the form fields, so values are passed in raw.
     */
    @FormUrlEncoded
    @POST("app/v3/query/preferences.json")
    fun syncPersonalization(
        @Field("uid") uid: String,
        @Field("sections_topics_authors") topicsAuthors: String,
        @Field("action") action: String,
        @Field("timestamp") timestamp: String,
        @Field("hash") hash: String
    ): Observable<PersonalizationSyncResult>

    @FormUrlEncoded
    @POST("app/v3/query/preferences.json")
    fun updateBookmark(
        @Field("uid") uid: String,
        @Field("content") bookmarks: String,
        @Field("action") action: String,
        @Field("timestamp") timestamp: String,
        @Field("hash") hash: String
    ): Observable<BookmarkResult>
}
