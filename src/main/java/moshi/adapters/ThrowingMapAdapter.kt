/*
 * A Moshi adapter for CustomParameters that holds the map adapter built by ResponseAdapterFactory.
 * fromJson and toJson each route to a private helper.
 */
package moshi.adapters

import app.tracking.CustomParameters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ThrowingMapAdapter(private val delegate: JsonAdapter<Map<String, List<String>>>) : JsonAdapter<CustomParameters>() {

    override fun fromJson(reader: JsonReader): CustomParameters? {
        return readValue(reader)
    }

    private fun readValue(reader: JsonReader): CustomParameters {
        TODO("Not yet implemented")
    }

    override fun toJson(writer: JsonWriter, value: CustomParameters?) {
        writeValue(writer, value)
    }

    private fun writeValue(writer: JsonWriter, customParameters: CustomParameters?) {
        // A null value throws IllegalArgumentException.
        requireNotNull(customParameters)
    }
}
