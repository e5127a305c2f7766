/*
 * Reads an f_2 from a stream through f_2.O. A protobuf parse failure is rethrown as a DataStore
 * CorruptionException, with the parse error kept as its cause.
 */
package app.datastore2

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import app.datastore2.f_2
import java.io.InputStream

abstract class PreferencesStoreSerializer {
    companion object {
        @Throws(CorruptionException::class)
        fun readFrom(input: InputStream): f_2 {
            try {
                return f_2.O(input)
            } catch (e: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", e)
            }
        }
    }
}
