/*
 * Reads and writes the ApiResponse<T> envelope, where T's runtime type is passed in as the only
 * element of types. toJson writes seven keys, sending data through an adapter built for that type.
 * fromJson gathers values in any order and skips unknown keys. It then requires code and ts to be
 * present and non-null, while leaving absent count, limit, offset and total as null.
 */
package io.piano.android.api.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import java.util.Date

class ApiResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ApiResponse<T>>() {
    /**
     * Throws IllegalArgumentException when types does not hold exactly one element; it runs before
     * the property initializers below, one of which reads types[0].
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options = JsonReader.Options.of(
        "code",
        "ts",
        "data",
        "count",
        "limit",
        "offset",
        "total"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")
    /**
     * Typed as Any? because T is only known at runtime; fromJson casts its result to T without a
     * runtime check.
     */
    private val nullableTNullableAnyAdapter =
        moshi.adapter<Any?>(types[0], emptySet(), "data")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    override fun toJson(writer: JsonWriter, value: ApiResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("ts")
        dateAdapter.toJson(writer, value.date)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value.data)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value.offset)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiResponse)"
    /**
     * Fields are held as nullable locals, so a missing key can be told apart from a present one
     * after the loop.
     */
    override fun fromJson(reader: JsonReader): ApiResponse<T> {
        reader.beginObject()
        var code: Int? = null
        var date: Date? = null
        var data: T? = null
        var count: Int? = null
        var limit: Int? = null
        var offset: Int? = null
        var total: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails immediately through unexpectedNull, while a missing key
                // is reported after the loop through missingProperty.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code", "code", reader
                )
                // Error messages name both the property, date, and its JSON key, ts.
                1 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date", "ts", reader
                )
                // Unlike code and ts, data has no presence check; if the key is absent, data stays
                // null.
                2 -> data = nullableTNullableAnyAdapter.fromJson(reader) as T?
                3 -> count = nullableIntAdapter.fromJson(reader)
                4 -> limit = nullableIntAdapter.fromJson(reader)
                5 -> offset = nullableIntAdapter.fromJson(reader)
                // For repeated keys, the last value read is kept.
                6 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis throws run only when code or ts never appeared in the object.
        return ApiResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            date = date ?: throw Util.missingProperty("date", "ts", reader),
            data = data as T,
            count = count,
            limit = limit,
            offset = offset,
            total = total
        )
    }
}
