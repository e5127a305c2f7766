/*
 * Declares a Retrofit GET call that fetches TikTok oEmbed data for a given video url.
 */
package com.daltavel.scmpapp.network.api

import app.ui.model.TiktokUIModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TiktokService {
    @GET("oembed")
    fun embededCode(@Query("url") url:String): Call<TiktokUIModel>
}
