/*
 * Declares the Retrofit account endpoints, each a JSON POST of a JsonObject built by the caller,
 * sent to a path relative to the base URL. Methods returning Observable<String> deliver only the
 * body, and through the RxJava adapter a non-2xx status arrives as an error. Methods returning
 * Observable<Response<String>> emit the response for any status, so callers can read codes and
 * headers; they error only on transport failure.
 */
package com.daltavel.v5.api.restful.network.service

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccountService {

    @Headers("Content-Type: application/json")
    @POST("account/v1/user-logout")
    fun logout(@Body body: JsonObject): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("account/v1/resend-activation-email")
    fun resendActivation(@Body data: JsonObject): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("account/v1/send-password-reset-email")
    fun forgetPassword(@Body data: JsonObject): Observable<String>

    @Headers("Content-Type: application/json")
    @POST("account/v1/user-register-passwordless")
    fun userRegisterPasswordless(
        @Body data: JsonObject
    ): Observable<Response<String>>

    @Headers("Content-Type: application/json")
    @POST("account/v1/user-register")
    fun registerUser(@Body data: JsonObject): Observable<Response<String>>

    /**
     * loginUser posts to the nonce path, not to a path named for login.
     */
    @Headers("Content-Type: application/json")
    @POST("account/v1/nonce")
    fun loginUser(@Body data: JsonObject): Observable<Response<String>>

    @Headers("Content-Type: application/json")
    @POST("account/v1/facebook-login")
    fun facebookCentralizedLogin(
        @Body data: JsonObject
    ): Observable<Response<String>>

    @Headers("Content-Type: application/json")
    @POST("account/v1/google-login")
    fun googleCentralizedLogin(
        @Body data: JsonObject
    ): Observable<Response<String>>

    @Headers("Content-Type: application/json")
    @POST("account/v1/jwt")
    fun centralizedLoginJwt(@Body data: JsonObject): Observable<Response<String>>

    @Headers("Content-Type: application/json")
    @POST("account/v1/jwt/piano")
    fun pianoJwt(
        @Body data: JsonObject
    ): Observable<String>

    /**
     * The refresh call uses the v2 path, while every other method here is on v1.
     */
    @Headers("Content-Type: application/json")
    @POST("account/v2/jwt-refresh-token")
    fun jwtRefreshToken(
        @Body data: JsonObject
    ): Observable<Response<String>>
}
