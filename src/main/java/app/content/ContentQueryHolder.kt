/*
 * Holds an Apollo data source, realm cache and memory cache as private properties of a
 * BaseResultHandler subclass.
 */
package app.content

import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler
import app.cache.ContentCache
import app.cache.RealmCache

class ContentQueryHolder(
    private val repository: ApolloDataSource,
    private val realmDataSource: RealmCache,
    private val memoryDataSource: ContentCache
) : BaseResultHandler()
