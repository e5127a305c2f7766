/*
 * Fetches four rule configurations as raw JSON text, each a separate file under
 * BaseUrlConfig.baseUrl(). The defaults are joined without a slash, so the base URL must end in
 * one, and every method accepts a full URL to override the default.
 */
package com.daltavel.v5.api.restful.network.service

import config.BaseUrlConfig
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CovidWidgetService {
    @GET
    fun getPlaneConfigs(
        @Url url: String = BaseUrlConfig.baseUrl() + "covid-rules-travel.json"
    ): Observable<Response<String>>

    @GET
    fun getPeopleConfigs(
        @Url url: String = BaseUrlConfig.baseUrl() + "covid-rules-social.json"
    ): Observable<Response<String>>

    @GET
    fun getCoffeeConfigs(
        @Url url: String = BaseUrlConfig.baseUrl() + "covid-rules-catering.json"
    ): Observable<Response<String>>

    @GET
    fun getPanelConfigs(
        @Url url: String = BaseUrlConfig.baseUrl() + "covid-rules-index.json"
    ): Observable<Response<String>>
}
