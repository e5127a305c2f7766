// Stand-in for the Piano SDK's anonymous API services (io.piano.android.api.anon.api), which no
// registry serves. Piano is a paywall and subscription service, so this is a plain stand-in that
// reaches no server: an access check answers that access is not granted, a user has no term
// conversions, and a conversion that would grant access is refused (error code 2, access denied).
// Each call's body is an io.piano.android.api.common.ApiResponse, as the Piano API sends it.
package io.piano.android.api.anon.api

import io.piano.android.api.anon.model.AccessDTO
import io.piano.android.api.common.ApiException
import io.piano.android.api.common.ApiResponse
import io.piano.android.api.common.LocalCall
import okhttp3.Request
import retrofit2.Call
import java.util.Date

private const val ACCESS_DENIED = 2

private fun request(baseUrl: String, path: String): Request =
    Request.Builder().url(baseUrl + "api/v3/" + path).build()

private fun <T> answer(data: T): ApiResponse<T> = ApiResponse(0, Date(), data)

private fun refuse(): Nothing = throw ApiException(ACCESS_DENIED, "Access denied")

class AccessApi internal constructor(private val baseUrl: String) {
    /** Checks the user's access to the resource [rid]: never granted. */
    fun check(rid: String, aid: String, userToken: String? = null): Call<Any?> =
        LocalCall(request(baseUrl, "access/check")) { answer(AccessDTO(granted = false)) }
}

class ConversionApi internal constructor(private val baseUrl: String) {
    /** Lists the user's term conversions: none. */
    fun list(aid: String, offset: Int, limit: Int, userToken: String?, userProvider: String?, userRef: String?): Call<Any?> =
        LocalCall(request(baseUrl, "conversion/list")) { answer(emptyList<Any>()) }
}

class ConversionExternalApi internal constructor(private val baseUrl: String) {
    /** Converts the user to [termId] by an outside purchase: refused. */
    fun externalVerifiedCreate(
        aid: String,
        termId: String,
        fields: String,
        userToken: String?,
        userProvider: String?,
        userRef: String?
    ): Call<Any?> = LocalCall(request(baseUrl, "conversion/external/verifiedCreate")) { refuse() }
}

class ConversionRegistrationApi internal constructor(private val baseUrl: String) {
    /** Converts the user to the registration term [termId]: refused. */
    fun createRegistrationConversion(
        aid: String,
        termId: String,
        userToken: String?,
        email: String?,
        userProvider: String?,
        userRef: String?
    ): Call<Any?> = LocalCall(request(baseUrl, "conversion/registration/create")) { refuse() }
}

class AnonUserApi internal constructor()

class SubscriptionApi internal constructor()
