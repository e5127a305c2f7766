/*
 * Creates the networking objects used elsewhere. The OkHttp clients use an interceptor that
 * rebuilds each request and post-processes each response. The Apollo GraphQL clients share one
 * builder but differ in auth pair, persisted-query setting and date adapter. The Gson factories
 * round this out. The Apollo creators take the OkHttpClient, Gson and HttpCache as arguments, so
 * those must exist before any Apollo client is built.
 */
package app.injection

import app.article.model.ArticleElement
import app.article.model.ArticleNode2
import app.converters.DateConverter
import app.converters.ListConverter
import rest.RestConfig
import com.apollographql.apollo.ApolloClient
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.daltavel.v5.graphqlapi.google.RuntimeTypeAdapterFactory
import apikey.ApiKeyProvider
import com.apollographql.apollo.api.cache.http.HttpCache
import java.util.concurrent.TimeUnit
import mapper.buildAuthenticatedRequest
import mapper.processResponseTokens
import network.retrieveTimeFromHeaders
import okhttp3.Route
import type.CustomType

class ApiClientFactory(
    private val networkConfig: RestConfig,
    private val debugMode: Boolean = false,
    private val primaryAuth: Pair<String, String>? = null,
    private val secondaryAuth: Pair<String, String>? = null,
    private val tertiaryAuth: Pair<String, String>? = null,
    private val quaternaryAuth: Pair<String, String>? = null
){
    private fun createOkHttpClient(isDebug: Boolean): okhttp3.OkHttpClient {
        // One lambda handles both directions. The request is rebuilt by buildAuthenticatedRequest
        // with the configured user agent and an apikey header is added, then the response passes
        // through retrieveTimeFromHeaders.
        val interceptor = { chain: okhttp3.Interceptor.Chain ->
            val requestBuilder = chain.request().buildAuthenticatedRequest(
                networkConfig.userAgent,
                isDebug
            )
                .header("apikey", ApiKeyProvider.apiKey())
            val response = requestBuilder.build().let {
                chain.proceed(it).retrieveTimeFromHeaders()
            }
            if (isDebug) {
                // Only clients built with isDebug true also run processResponseTokens on the
                // response.
                response.processResponseTokens().build()
            } else response
        }

        return okhttp3.OkHttpClient.Builder().also { builder ->

            builder.readTimeout(networkConfig.timeoutSeconds, TimeUnit.SECONDS)
            // A single timeoutSeconds value governs both reading and connecting.
            builder.connectTimeout(networkConfig.timeoutSeconds, TimeUnit.SECONDS)
            builder.addInterceptor(okhttp3.Interceptor(interceptor))
            // The same interceptor is registered twice. It runs once as an application interceptor
            // around the whole call, and again as a network interceptor for each network request,
            // including redirects and retries.
            builder.addNetworkInterceptor(okhttp3.Interceptor(interceptor))


            // This branch follows the constructor's debugMode, not the isDebug argument, so with
            // debugMode true even createHttpClient gets Stetho and the authenticator.
            if (debugMode) {
                builder.addNetworkInterceptor(StethoInterceptor())
                // OkHttp calls the authenticator when a response asks for authentication, and
                // re-sends the request it returns.
                builder.authenticator { route, response ->
                    buildBasicAuthRequest(route, response)
                }
            }
        }.build()
    }

    fun createHttpClient(): okhttp3.OkHttpClient = createOkHttpClient(isDebug = false)

    fun createDebugHttpClient(): okhttp3.OkHttpClient = createOkHttpClient(isDebug = true)

    private fun newApolloBuilder(
        gson: Gson,
        okHttpClient: okhttp3.OkHttpClient,
        apolloHttpCache: HttpCache,
        auth: Pair<String, String>?,
        isEnablePersistedQuery: Boolean,
    ): ApolloClient.Builder {
        // The persisted-query flag is passed to both enableAutoPersistedQueries and
        // useHttpGetMethodForPersistedQueries.
        val builder = ApolloClient.builder()
            .apply {
                // Only the first element of the auth pair is passed on. With null auth, serverUrl is
                // not called.
                auth?.let { (token, _) ->
                    serverUrl(token)
                }
            }
            .okHttpClient(okHttpClient)
            .addCustomTypeAdapter(CustomType.JSON, ListConverter(gson))
            .httpCache(apolloHttpCache)
            .enableAutoPersistedQueries(isEnablePersistedQuery)
            .useHttpGetMethodForPersistedQueries(isEnablePersistedQuery)
        return builder
    }

    /**
     * The primary client uses primaryAuth, enables persisted queries and adds the UNIXDATE
     * adapter.
     */
    fun createPrimaryApolloClient(
        gson: Gson,
        okHttpClient: okhttp3.OkHttpClient,
        apolloHttpCache: HttpCache,
    ): ApolloClient {
        return newApolloBuilder(gson, okHttpClient, apolloHttpCache, primaryAuth, true)
            .addCustomTypeAdapter(CustomType.UNIXDATE, DateConverter())
            .build()
    }

    fun createSecondaryApolloClient(
        gson: Gson,
        okHttpClient: okhttp3.OkHttpClient,
        apolloHttpCache: HttpCache,
    ): ApolloClient {
        // The secondary client is built from quaternaryAuth, with persisted queries enabled and
        // the UNIXDATE adapter.
        return newApolloBuilder(gson, okHttpClient, apolloHttpCache, quaternaryAuth, true)
            .addCustomTypeAdapter(CustomType.UNIXDATE, DateConverter())
            .build()
    }

    fun createTertiaryApolloClient(
        gson: Gson,
        okHttpClient: okhttp3.OkHttpClient,
        apolloHttpCache: HttpCache,
    ): ApolloClient {
        // The tertiary client is built from secondaryAuth with persisted queries disabled.
        return newApolloBuilder(gson, okHttpClient, apolloHttpCache, secondaryAuth, false)
            .addCustomTypeAdapter(CustomType.UNIXDATE, DateConverter())
            .build()
    }

    fun createQuaternaryApolloClient(
        gson: Gson,
        okHttpClient: okhttp3.OkHttpClient,
        apolloHttpCache: HttpCache,
    ): ApolloClient {
        // The quaternary client uses tertiaryAuth and disables persisted queries. Unlike the other
        // three, it registers no UNIXDATE adapter.
        return newApolloBuilder(gson, okHttpClient, apolloHttpCache, tertiaryAuth, false)
            .build()
    }

    companion object {
        @JvmStatic
        private fun buildBasicAuthRequest(route: Route?, response: okhttp3.Response): okhttp3.Request {
            val credential = okhttp3.Credentials.basic("", "")
            // The retry copies the failed response's request and replaces only its Authorization
            // header; route is not used.
            return response.request.newBuilder()
                .header("Authorization", credential)
                .build()
        }
    }

    fun createPolymorphicGson(): Gson {

        // ArticleElement is registered under the labels summary, body and children through
        // registerSubtype. The resulting factory is the only adapter factory added to this Gson.
        val runtimeTypeAdapterFactory = RuntimeTypeAdapterFactory.of(
            ArticleNode2::class.java, "")
        val registeredTypeNames = arrayOf<String>("summary", "body", "children")
        val articleNodeAdapterFactory =
            runtimeTypeAdapterFactory.registerSubtype(ArticleElement::class.java, listOf<String>(*registeredTypeNames))
        return GsonBuilder()
            .registerTypeAdapterFactory(
            articleNodeAdapterFactory
        ).create()
    }

    /**
     * Built exactly like createHttpClient, and each call makes a new client.
     */
    fun createPlainHttpClient() : okhttp3.OkHttpClient = createOkHttpClient(isDebug = false)

    /**
     * Gson with default settings and no adapter factory.
     */
    fun createPlainGson() : Gson= GsonBuilder().create()
}
