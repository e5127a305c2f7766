/*
 * Declares one Retrofit GET call to the oembed path, sending the url and access token as query
 * parameters and returning an EmbedResponse call.
 */
package com.daltavel.scmpapp.network.api

import model.EmbedResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ThreadsService {
    @GET("oembed")
    fun embeddedCode(@Query("url") url: String, @Query("access_token") access_token: String): Call<EmbedResponse>
}
