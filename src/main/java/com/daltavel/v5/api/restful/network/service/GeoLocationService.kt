/*
 * Fetches geolocation text; the leading slash resolves the path from the host root, ignoring any
 * path in the base URL.
 */
package com.daltavel.v5.api.restful.network.service

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers

interface GeoLocationService {

    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/gloc/v1")
    fun getGeoLocation(): Observable<String>
}
