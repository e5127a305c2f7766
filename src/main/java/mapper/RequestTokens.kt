/*
 * Extension functions that move authentication state between OkHttp traffic and ApiKeyProvider.
 * processResponseTokens reads Set-Cookie headers from a response and pushes each recognised token
 * into its provider. buildAuthenticatedRequest reads those same providers back to attach Cookie,
 * CSRF and Authorization headers to an outgoing request. The providers are the shared state, so
 * tokens stored from one response feed the next request built. requestBodyToString is a separate
 * helper that reads a request body as text.
 */
package mapper

import logging.Logger
import okhttp3.Request
import okhttp3.Response
import apikey.ApiKeyProvider

/**
 * Copies the body into an in-memory buffer and decodes it as UTF-8; a request with no body yields
 * an empty string, and any exception while writing yields null.
 */
fun Request.requestBodyToString(): String? {
    return try {
        val buffer = okio.Buffer()
        body?.writeTo(buffer)
        buffer.readUtf8()
    } catch (_: Exception) {
        null
    }
}

fun Response.processResponseTokens(): Response.Builder {
    val newResponse = newBuilder()
    newResponse.removeHeader("Pragma")

    // Login and nonce endpoints are skipped; every other response may carry refreshed tokens in its cookies
    val firstPathSegment = request.url.pathSegments.first()
    if (firstPathSegment !in listOf("facebook-login", "google-login", "nonce")) {
        // Each Set-Cookie value is split on semicolons, so attribute segments such as Path are
        // also scanned but match no token prefix; values that are blank or contain the word
        // deleted are skipped.
        headers.values("set-cookie").forEach { headerValue ->
            headerValue.takeIf { it.isNotBlank() && !it.contains("deleted") }
                ?.split(";")
                ?.forEach { cookie ->
                    when {
                        // Matching is by substring, and only the prefix text is removed: a segment
                        // scmp_at=abc stores abc.
                        cookie.contains("scmp_at=") -> {
                            Logger.d("[refresh-access-token] Receive Access Token from Header, request.url:${request.url}")
                            ApiKeyProvider.accessTokenProvider().accept(cookie.replace("scmp_at=", ""))
                        }
                        cookie.contains("scmp_at_exp=") -> {
                            Logger.d("[refresh-access-token] Receive AT Expiry from Header, request.url:${request.url}")
                            ApiKeyProvider.accessTokenExpiryProvider().accept(cookie.replace("scmp_at_exp=", ""))
                        }
                        cookie.contains("scmp_rt=") -> {
                            Logger.d("[refresh-access-token] Receive Refresh Token from Header, request.url:${request.url}")
                            ApiKeyProvider.refreshTokenProvider().accept(cookie.replace("scmp_rt=", ""))
                        }
                        cookie.contains("CSRF8J=") -> {
                            Logger.d("[refresh-access-token] Receive CRFJ8 from Header, request.url:${request.url}")
                            ApiKeyProvider.csrfTokenProvider().accept(cookie.replace("CSRF8J=", ""))
                        }
                        cookie.contains("scmp_pat=") -> {
                            ApiKeyProvider.patTokenProvider().accept(cookie.replace("scmp_pat=", ""))
                        }
                        cookie.contains("scmp_user=") -> {
                            ApiKeyProvider.scmpUserProvider().accept(cookie.replace("scmp_user=", ""))
                        }
                    }
                }
        }
    }
    return newResponse
}

fun Request.buildAuthenticatedRequest(userAgent: String, includeToken: Boolean = true): Request.Builder {
    return newBuilder().apply {
        val cookiesHeader = ApiKeyProvider.cookies
        // When includeToken is false, no Cookie or CSRF header is added, but the Authorization,
        // User-Agent and Cache-Control steps below still run.
        if (includeToken) {
            Logger.d("[Set Cookies] AT: ${!ApiKeyProvider.accessTokenProvider().value.isNullOrBlank()}, RT: ${!ApiKeyProvider.refreshTokenProvider().value.isNullOrBlank()}")
            // A stored cookie string wins; otherwise the header is assembled only when both access
            // and refresh tokens are non-blank, so with either missing no Cookie header is sent.
            if (cookiesHeader.isNotBlank()) {
                header("Cookie", cookiesHeader)
            } else if (ApiKeyProvider.accessTokenProvider().value.isNullOrBlank().not() &&
                ApiKeyProvider.refreshTokenProvider().value.isNullOrBlank().not()) {
                // No stored cookie string, so it is assembled from the individual tokens
                val assembledCookies = "scmp_at=${ApiKeyProvider.accessTokenProvider().value}; " +
                        "scmp_rt=${ApiKeyProvider.refreshTokenProvider().value}; " +
                        "scmp_at_exp=${ApiKeyProvider.accessTokenExpiryProvider().value}"
                header("Cookie", assembledCookies)
            }

            ApiKeyProvider.csrfTokenProvider().value?.takeIf { it.isNotBlank() }?.let {
                header("x-jwt-csrf-token", it)
            }
        }

        // The bearer header is added only for paths containing this endpoint and only when the
        // native app token is non-blank.
        if (this@buildAuthenticatedRequest.url.toUri().rawPath.contains("api/v1/post_new_upgrade") &&
            ApiKeyProvider.nativeAppCsrfTokenProvider().isNotBlank()
        ) {
            header("Authorization", "Bearer ${ApiKeyProvider.nativeAppCsrfTokenProvider()}")
        }

        header("User-Agent", userAgent)
        // Cache-Control is set from the original request's cacheControl value.
        header("Cache-Control", cacheControl.toString())
    }
}
