package app.provider

import com.apollographql.apollo.api.cache.http.HttpCache
import com.apollographql.apollo.api.cache.http.HttpCacheStore
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import java.io.File

/**
 * The data component's app module: the HTTP cache that every Apollo client shares, kept in
 * [cacheDirectory] up to [cacheSize] bytes.
 */
class ArticleDisplayModeListener(private val cacheDirectory: File, private val cacheSize: Long) {

    fun createConfig(): HttpCacheStore = DiskLruHttpCacheStore(cacheDirectory, cacheSize)

    fun createAdapter(store: HttpCacheStore): HttpCache = ApolloHttpCache(store)
}
