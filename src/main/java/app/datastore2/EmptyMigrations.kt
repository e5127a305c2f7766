/*
 * Supplies the default migration list, which is empty for every context.
 */
package app.datastore2

import android.content.Context

internal object EmptyMigrations {
    fun migrations(context: Context): List<Any?> = listOf()
}
