/*
 * Fetches latest.json from the configured base URL unless the caller passes another full URL; the
 * status stays readable.
 */
package com.daltavel.v5.api.restful.network.service

import config.BaseUrlConfig
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CovidIntlService {
    @GET
    fun getData(
        @Url url: String = BaseUrlConfig.baseUrl() + "latest.json"
    ): Observable<Response<String>>
}
