package com.daltavel.v5.api.restful.network.service

import config.ActiveAbTests
import il.h_2
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CovidIntlService {
    @GET
    fun getData(
        @Url url: String = ActiveAbTests.baseUrl() + "latest.json"
    ): h_2<Response<String>>
}
