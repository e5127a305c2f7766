/*
 * Declares a Retrofit GET call that returns YouTube oEmbed data for a url as a raw Gson
 * JsonObject.
 */
package com.daltavel.scmpapp.network.api

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface YouTubeService {
    @GET("oembed")
    fun subscribeYouTubeInfo(@Query("url") url: String): Call<JsonObject>
}
