/*
 * Bundles an Apollo data source, a Realm cache and an in-memory cache, adding nothing beyond
 * BaseResultHandler.
 */
package app.content

import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache

class ArticleDataHolder (
    private val repository: ApolloDataSource,
    private val realmDataSource: RealmCache,
    private val memoryDataSource: ContentCache
) : BaseResultHandler() {
}
