/*
 * Adapts a lambda into a CorruptionHandler whose handleCorruption returns the lambda's result for
 * the given exception.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import corruption.CorruptionHandler

class ProduceNewDataHandler(
    private val produceNewData: (e: CorruptionException) -> Any?
) : CorruptionHandler {
    override suspend fun handleCorruption(exception: CorruptionException): Any? {
        return produceNewData(exception)
    }
}
