package com.daltavel.v5.api.restful.network.service

import config.BaseUrlConfig
import il.h_2
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface AssetsService {
    @GET
    fun getWeather(
        @Url url: String = BaseUrlConfig.baseUrl() + "weather/data.json"
    ): h_2<Response<String>>
}
