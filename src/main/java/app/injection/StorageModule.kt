package app.injection

import android.content.Context
import app.cache.ContentCache
import app.cache.RealmCache
import io.realm.Realm

// The realm handle may be null; it is passed on unchecked to the realm cache.
class StorageModule(private val context: Context, private val realm: Realm?) {

    fun createMemoryDataSource(): ContentCache = ContentCache()

    /**
     * Each call builds a new RealmCache over the same context and realm handle.
     */
    fun createRealmDataSource(): RealmCache = RealmCache(realm, context)
}
