/*
 * Builds one e_2 per property instance on first use, from the application context, and caches it.
 * Every later call, with any Context, returns that same object.
 */
package app.datastore2

import a0.e_2
import android.content.Context
import app.datastore.ProduceNewDataHandler
import app.functional.Transformer
import d0.c_2
import app.reflect.k_2
import hn.i0_2

class PreferencesDataStoreProperty(
    private val name: String,
    private val corruptionHandler: ProduceNewDataHandler?,
    private val produceMigrations: (Context) -> List<*>,
    private val scope: i0_2,
) : Transformer<Context, e_2> {

    @Volatile private var cachedDataStore: e_2? = null
    private val lock = Any()

    override fun apply(thisRef: Context, property: k_2<*>): e_2 =
        cachedDataStore ?: synchronized(lock) {
            cachedDataStore ?: run {
                val applicationContext = thisRef.applicationContext
                c_2.a(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope,
                    {
                        PreferencesFileProducer(applicationContext, name)
                    }
                ).also { cachedDataStore = it }
            }
        }
}
