package com.daltavel.v5.api.restful.network.service

import config.AdvertConfig
import il.h_2
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CovidWidgetService {
    @GET
    fun getPlaneConfigs(
        @Url url: String = AdvertConfig.baseUrl() + "covid-rules-travel.json"
    ): h_2<Response<String>>

    @GET
    fun getPeopleConfigs(
        @Url url: String = AdvertConfig.baseUrl() + "covid-rules-social.json"
    ): h_2<Response<String>>

    @GET
    fun getCoffeeConfigs(
        @Url url: String = AdvertConfig.baseUrl() + "covid-rules-catering.json"
    ): h_2<Response<String>>

    @GET
    fun getPanelConfigs(
        @Url url: String = AdvertConfig.baseUrl() + "covid-rules-index.json"
    ): h_2<Response<String>>
}
