/*
 * Declares a Retrofit GET call that fetches Instagram oEmbed data for a post url, limited to a
 * maximum width and passing an access token.
 */
package com.daltavel.scmpapp.network.api

import app.ui.model.InstagramUIModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface InstagramService {
    @GET("v9.0/instagram_oembed")
    fun embededCode(@Query("url") url: String, @Query("maxwidth") widht: Int, @Query("access_token") accessToken: String): Call<InstagramUIModel>
}
