/*
 * Converts PerformanceMetricsDto to and from JSON with the keys ga_account, is_enabled and
 * track_only_aids, all read and written as nullable strings, so is_enabled is handled as text.
 * fromJson clears one mask bit for each key it sees and uses the plain constructor only when all
 * three appeared. Otherwise the reflective defaulting constructor, looked up once and cached,
 * applies the class's null defaults to the missing keys.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PerformanceMetricsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PerformanceMetricsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ga_account",
        "is_enabled",
        "track_only_aids")
    /**
     * One String adapter reads and writes all three properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "gaAccount")
    @Volatile
    private var constructorRef: Constructor<PerformanceMetricsDto>? = null

    override fun toJson(writer: JsonWriter, value: PerformanceMetricsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ga_account")
        nullableStringAdapter.toJson(writer, value.gaAccount)
        writer.name("is_enabled")
        nullableStringAdapter.toJson(writer, value.isEnabled)
        writer.name("track_only_aids")
        nullableStringAdapter.toJson(writer, value.trackOnlyAids)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 = 21 for the prefix + 21 for PerformanceMetricsDto + 1.
        return StringBuilder(43)
            .append("GeneratedJsonAdapter(")
            .append("PerformanceMetricsDto")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): PerformanceMetricsDto {
        var gaAccount: String? = null
        var isEnabled: String? = null
        var trackOnlyAids: String? = null
        // Cleared bits mark properties read from JSON; set bits use constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gaAccount = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value read is null, so an explicit null is
                    // told apart from an absent key.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isEnabled = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    trackOnlyAids = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. Example: JSON with only is_enabled leaves mask0 at
        // -3, so gaAccount and trackOnlyAids come from the defaults, both null here.
        if (mask0 == -8) {
            return PerformanceMetricsDto(
                gaAccount,
                isEnabled,
                trackOnlyAids
            )
        }
        // On the first partial object the constructor is looked up and stored; later partial
        // objects reuse the stored reference.
        val localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // The parameter list mirrors Kotlin's defaulting constructor: the three strings, the
            // int mask, then a marker passed as null.
            val constructorRef = PerformanceMetricsDto::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java)
            this.constructorRef = constructorRef
            return constructorRef.newInstance(
                gaAccount,
                isEnabled,
                trackOnlyAids,
                mask0,
                null
            )
        }

        return localConstructorRef.newInstance(
            gaAccount,
            isEnabled,
            trackOnlyAids,
            mask0,
            null
        )
    }
}
