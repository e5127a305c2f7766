package app.injection

import com.google.gson.Gson
import app.security.HmacSigner
import rest.RestConfig
import fo.c0_2
import logging.Logger
import mapper.buildAuthenticatedRequest
import mapper.processResponseTokens
import mapper.requestBodyToString
import network.retrieveTimeFromHeaders
import apikey.ApiKeyProvider
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Builds two OkHttp clients and five c0_2 instances. Every URL and the key pair may be null; a
 * null value only skips the matching call, so a client or builder can still be made without it.
 */
class RetrofitProvider(
        private val restConfig: RestConfig,
        private val primaryUrl: String? = null,
        private val secondaryUrl: String? = null,
        private val tertiaryUrl: String? = null,
        private val quaternaryUrl: String? = null,
        private val apiKeyPair: Pair<String, String>? = null) {
    /**
     * This one block is registered as both an application and a network interceptor, so it runs
     * twice for a request that reaches the network. header() replaces rather than appends, so the
     * second pass does not duplicate headers. A response served from cache skips the network pass.
     */
    private val signedRequestFunction = { chain: Interceptor.Chain ->
        val request: Request = chain.request()
        val builder: Request.Builder =
                request.buildAuthenticatedRequest(restConfig.signingKey())
        val path = request.url().uri().rawPath

        if (path.contains("search/v2") ||
                path.contains("/gloc/v1") ||
                path.contains("/corp-subscriber-tier/v1/tier")) {
            builder.header("apiKey", ApiKeyProvider.apiKey())
        } else if (path.contains("app/v3/iap/create"))
            request.requestBodyToString()?.let {
                Logger.printer.log("[Store IAP Info] request body = $it")
                val hashToken: String? = HmacSigner.instance.sign(it)
                // A null signature likewise sends the request without the header.
                hashToken?.let {
                    Logger.printer.log("[Store IAP Info] hash = $hashToken")
                    builder.header("x-hmac-token", hashToken)
                }
            }

        val response = chain.proceed(builder.build())
        val modifiedResponse: Response = response.retrieveTimeFromHeaders()
        modifiedResponse.processResponseTokens().build()
    }
    /**
     * Every read builds a new client and a new Cache over the same file, so read it once and keep
     * the result.
     */
    val signedClient: OkHttpClient
        get() {
            val builder =
                    OkHttpClient.Builder()
                            .cache(
                                    Cache(
                                            File(
                                                    restConfig.cacheDirectory(),
                                                    restConfig.cacheFileName()),
                                            restConfig.cacheSize()))
                            .addNetworkInterceptor(NetworkRequestInterceptor(signedRequestFunction))
                            .addInterceptor(RequestInterceptor(signedRequestFunction))
            // Read and connect share one timeout value; the write timeout stays at the OkHttp
            // default.
            return builder
                    .readTimeout(restConfig.timeoutSeconds(), TimeUnit.SECONDS)
                    .connectTimeout(restConfig.timeoutSeconds(), TimeUnit.SECONDS)
                    .build()
        }
    /**
     * Unlike the signed block, this adds apiKey to every request whenever apiKeyPair.second is
     * set, whatever the path, and it never adds an HMAC header.
     */
    private val apiKeyRequestFunction = { chain: Interceptor.Chain ->
        val builder: Request.Builder = chain.request().buildAuthenticatedRequest(restConfig.signingKey())
        apiKeyPair?.second?.let {
            builder.header("apiKey", it)
        }

        val response = chain.proceed(builder.build())
        val modifiedResponse: Response = response.retrieveTimeFromHeaders()
        modifiedResponse.processResponseTokens().build()
    }
    /**
     * Uses the same cache file as signedClient; each read again creates a fresh client and Cache.
     */
    val apiKeyClient: OkHttpClient
        get() {
            return OkHttpClient.Builder()
                    .cache(
                            Cache(
                                    File(restConfig.cacheDirectory(), restConfig.cacheFileName()),
                                    restConfig.cacheSize()))
                    .addNetworkInterceptor(NetworkApiKeyInterceptor(apiKeyRequestFunction))
                    .addInterceptor(ApiKeyInterceptor(apiKeyRequestFunction))
                    .readTimeout(restConfig.timeoutSeconds(), TimeUnit.SECONDS)
                    .connectTimeout(restConfig.timeoutSeconds(), TimeUnit.SECONDS)
                    .build()
        }

    /**
     * apiKeyPair.first goes to c here, while apiKeyPair.second is the header value in
     * apiKeyRequestFunction.
     */
    fun buildApiKeyRetrofit(okHttpClient: OkHttpClient): c0_2 {
        val builder = c0_2.b_2()
        apiKeyPair?.let {
            builder.c(it.first)
        }

        return builder
                .a(go.g_2.d())
                .b(jo.k_2.f())
                .b(
                        ho.a_2.g(Gson()))
                .g(okHttpClient)
                .e()
    }
    /**
     * This chain matches the other builders step for step; only the value passed to c differs, and
     * c is skipped when that URL is null.
     */
    fun buildQuaternaryRetrofit(okHttpClient: OkHttpClient): c0_2 {
        val builder = c0_2.b_2()
        quaternaryUrl?.let {
            builder.c(it)
        }

        return builder
                .a(go.g_2.d())
                .b(jo.k_2.f())
                .b(
                        ho.a_2.g(com.google.gson.Gson()))
                .g(okHttpClient)
                .e()
    }

    fun buildTertiaryRetrofit(okHttpClient: OkHttpClient): c0_2 {
        val builder = c0_2.b_2()

        tertiaryUrl?.let {
            builder.c(it)
        }

        return builder
                .a(go.g_2.d())
                .b(jo.k_2.f())
                .b(
                        ho.a_2.g(com.google.gson.Gson()))
                .g(okHttpClient)
                .e()
    }

    fun buildPrimaryRetrofit(okHttpClient: OkHttpClient): c0_2 {
        val builder = c0_2.b_2()
        primaryUrl?.let {
            builder.c(it)
        }

        return builder
                .a(go.g_2.d())
                .b(jo.k_2.f())
                .b(
                        ho.a_2.g(com.google.gson.Gson()))
                .g(okHttpClient)
                .e()
    }

    fun buildSecondaryRetrofit(okHttpClient: OkHttpClient): c0_2 {
        val builder = c0_2.b_2()
        secondaryUrl?.let {
            builder.c(it)
        }

        return builder
                .a(go.g_2.d())
                .b(jo.k_2.f())
                .b(
                        ho.a_2.g(com.google.gson.Gson()))
                .g(okHttpClient)
                .e()
    }

    /**
     * The four wrappers only delegate to the block. Separate classes let the same block be added
     * as an application and as a network interceptor on each client.
     */
    class RequestInterceptor(private val block: (Interceptor.Chain) -> Response) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return block.invoke(chain)
        }

    }

    class NetworkRequestInterceptor(private val block: (Interceptor.Chain) -> Response) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return block.invoke(chain)
        }
    }

    class ApiKeyInterceptor(private val block: (Interceptor.Chain) -> Response) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return block.invoke(chain)
        }

    }

    class NetworkApiKeyInterceptor(private val block: (Interceptor.Chain) -> Response) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return block.invoke(chain)
        }
    }
}
