package com.daltavel.v5.api.restful.network.service

import il.h_2
import retrofit2.http.GET
import retrofit2.http.Headers

interface GeoLocationService {

    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/gloc/v1")
    fun getGeoLocation(): h_2<String>
}
