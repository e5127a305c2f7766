/*
 * Sets up the HTTP stack: two OkHttp clients that differ only in the request function their
 * interceptors run, and five Retrofit builders that differ only in base URL. On a network call
 * each client runs its function twice, as application and as network interceptor, with the shared
 * disk cache between them. The function adds headers, calls chain.proceed, then passes the
 * response through retrieveTimeFromHeaders and processResponseTokens. A Retrofit needs a client
 * read from a getter and passed to a build method.
 */
package app.injection

import com.google.gson.Gson
import app.security.HmacSigner
import rest.RestConfig
import retrofit2.Retrofit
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
 * Builds two OkHttp clients and five Retrofit instances. Every URL and the key pair may be null; a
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
     * The raw path is still percent-encoded and is matched by substring, with the branches tried
     * in order; a path matching a search, geolocation or subscriber-tier fragment gets the apiKey
     * header and never reaches the HMAC branch. header() replaces any earlier value, so running
     * twice per call still leaves a single apiKey or x-hmac-token header.
     */
    private val signedRequestFunction = { chain: Interceptor.Chain ->
        val request: Request = chain.request()
        val builder: Request.Builder =
                request.buildAuthenticatedRequest(restConfig.userAgent)
        val path = request.url.toUri().rawPath

        if (path.contains("search/v2") ||
                path.contains("/gloc/v1") ||
                path.contains("/corp-subscriber-tier/v1/tier")) {
            // ApiKeyProvider.apiKey() is read on every request, not once when this provider is
            // built.
            builder.header("apiKey", ApiKeyProvider.apiKey())
        } else if (path.contains("app/v3/iap/create"))
            request.requestBodyToString()?.let {
                Logger.printer.log("[Store IAP Info] request body = $it")
                val hashToken: String? = HmacSigner.sign(it)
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
     * Lazy, and synchronized by default, so concurrent first reads still get one Cache; every
     * client from this provider then reuses it, since OkHttp does not support two Cache instances
     * on one directory at once. The size limit is in bytes.
     */
    private val sharedCache: Cache by lazy {
        Cache(File(restConfig.cacheDirectory, restConfig.cacheFileName), restConfig.maxCacheSizeBytes)
    }
    /**
     * Every read builds a new client, so read it once and keep the result. All clients share one
     * Cache over the cache file.
     */
    val signedClient: OkHttpClient
        get() {
            // The application interceptor sees each call once, cache hits included; the network
            // interceptor runs only when a request goes to the network, and again for each
            // redirect or retry.
            val builder =
                    OkHttpClient.Builder()
                            .cache(sharedCache)
                            .addNetworkInterceptor(NetworkRequestInterceptor(signedRequestFunction))
                            .addInterceptor(RequestInterceptor(signedRequestFunction))
            return builder
                    .readTimeout(restConfig.timeoutSeconds, TimeUnit.SECONDS)
                    .connectTimeout(restConfig.timeoutSeconds, TimeUnit.SECONDS)
                    .build()
        }
    /**
     * Ignores the path: every request through apiKeyClient gets the apiKey header when apiKeyPair
     * is set and none when it is null.
     */
    private val apiKeyRequestFunction = { chain: Interceptor.Chain ->
        val builder: Request.Builder = chain.request().buildAuthenticatedRequest(restConfig.userAgent)
        apiKeyPair?.second?.let {
            builder.header("apiKey", it)
        }

        val response = chain.proceed(builder.build())
        val modifiedResponse: Response = response.retrieveTimeFromHeaders()
        modifiedResponse.processResponseTokens().build()
    }
    /**
     * Uses the same Cache as signedClient; each read again creates a fresh client.
     */
    val apiKeyClient: OkHttpClient
        get() {
            return OkHttpClient.Builder()
                    .cache(sharedCache)
                    .addNetworkInterceptor(NetworkApiKeyInterceptor(apiKeyRequestFunction))
                    .addInterceptor(ApiKeyInterceptor(apiKeyRequestFunction))
                    .readTimeout(restConfig.timeoutSeconds, TimeUnit.SECONDS)
                    .connectTimeout(restConfig.timeoutSeconds, TimeUnit.SECONDS)
                    .build()
        }

    /**
     * apiKeyPair.first goes to baseUrl here, while apiKeyPair.second is the header value in
     * apiKeyRequestFunction.
     */
    fun buildApiKeyRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        // Retrofit requires a base URL whose path ends in a slash; a URL ending in a path segment
        // without one makes baseUrl throw IllegalArgumentException.
        apiKeyPair?.let {
            builder.baseUrl(it.first)
        }

        // Converter factories are tried in the order added: scalars handles String and primitive
        // bodies first, and Gson, which accepts any type, must stay last. Each builder makes its
        // own default Gson, and the RxJava 2 adapter lets service methods return Rx types.
        return builder
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(
                        retrofit2.converter.gson.GsonConverterFactory.create(Gson()))
                .client(okHttpClient)
                .build()
    }
    /**
     * This chain matches the other builders step for step; only the value passed to baseUrl differs, and
     * baseUrl is skipped when that URL is null.
     */
    fun buildQuaternaryRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        quaternaryUrl?.let {
            builder.baseUrl(it)
        }

        return builder
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(
                        retrofit2.converter.gson.GsonConverterFactory.create(com.google.gson.Gson()))
                .client(okHttpClient)
                .build()
    }

    fun buildTertiaryRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()

        tertiaryUrl?.let {
            builder.baseUrl(it)
        }

        return builder
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(
                        retrofit2.converter.gson.GsonConverterFactory.create(com.google.gson.Gson()))
                .client(okHttpClient)
                .build()
    }

    /**
     * The client passed in decides the headers: signedClient for the path-based key and HMAC
     * token, apiKeyClient for the fixed key. Nothing here ties a base URL to a client.
     */
    fun buildPrimaryRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        primaryUrl?.let {
            builder.baseUrl(it)
        }

        return builder
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(
                        retrofit2.converter.gson.GsonConverterFactory.create(com.google.gson.Gson()))
                .client(okHttpClient)
                .build()
    }

    fun buildSecondaryRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        secondaryUrl?.let {
            builder.baseUrl(it)
        }

        return builder
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(
                        retrofit2.converter.gson.GsonConverterFactory.create(com.google.gson.Gson()))
                .client(okHttpClient)
                .build()
    }

    /**
     * Returns whatever block returns; OkHttp requires a network interceptor to call chain.proceed
     * exactly once, which both request functions do.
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
