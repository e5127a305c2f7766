/*
 * Offers a factory with defaults that returns a PreferencesDataStoreProperty as a Transformer from
 * Context to e_2; by default it uses no corruption handler and an empty migration list.
 */
package app.datastore2

import android.content.Context
import a0.e_2
import app.datastore.ProduceNewDataHandler
import app.functional.Transformer
import hn.i0_2
import hn.j0_2
import hn.k2_2
import hn.w0_2

fun preferencesDataStore(
    name: String,
    corruptionHandler: ProduceNewDataHandler? = null,
    produceMigrations: (Context) -> List<*> = EmptyMigrations::migrations,
    scope: i0_2 = j0_2.a(w0_2.b().C(k2_2.b(null, 1, null)))
): Transformer<Context, e_2> =
    PreferencesDataStoreProperty(name, corruptionHandler, produceMigrations, scope)
