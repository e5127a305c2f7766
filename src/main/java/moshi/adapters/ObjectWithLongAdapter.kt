/*
 * Walks untyped JSON recursively: arrays become mutable lists and objects become insertion-ordered
 * maps, each element read by the same method. Numbers are tried as Long first, and every other
 * token goes to the wrapped adapter. Writing is passed straight to the wrapped adapter.
 */
package moshi.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Reads untyped JSON like the object adapter it wraps, except that whole numbers, also inside
 * arrays and objects, come out as Long instead of Double.
 */
class ObjectWithLongAdapter(
    private val delegate: JsonAdapter<Any>,
    private val longAdapter: JsonAdapter<Long>
) : JsonAdapter<Any>() {

    override fun fromJson(reader: JsonReader): Any? = readValue(reader)

    private fun readValue(reader: JsonReader): Any? = when (reader.peek()) {
        JsonReader.Token.BEGIN_ARRAY -> mutableListOf<Any?>().apply {
            reader.beginArray()
            while (reader.hasNext()) add(readValue(reader))
            reader.endArray()
        }
        JsonReader.Token.BEGIN_OBJECT -> linkedMapOf<String, Any?>().apply {
            reader.beginObject()
            // A repeated key in one object overwrites the earlier entry, so the last value wins.
            while (reader.hasNext()) put(reader.nextName(), readValue(reader))
            reader.endObject()
        }
        JsonReader.Token.NUMBER -> try {
            // peekJson reads a copy, so a failed Long attempt consumes nothing. On success
            // skipValue moves the real reader past the number. 42 gives 42L, while 1.5 throws and
            // is read by nextDouble as 1.5.
            longAdapter.fromJson(reader.peekJson()).also { reader.skipValue() }
        } catch (notWhole: JsonDataException) {
            reader.nextDouble()
        }
        else -> delegate.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        delegate.toJson(writer, value)
    }
}
