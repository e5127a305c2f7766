/*
 * Converts AccessTokenList to and from a JSON object with the keys value and cookie_domain, both
 * strings handled by one nullable String adapter. fromJson records in mask0 which keys appeared
 * and builds the object directly when both did. Otherwise it uses the cached reflective defaulting
 * constructor, so missing keys take the class's defaults.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AccessTokenListJsonAdapter(moshi: Moshi) : JsonAdapter<AccessTokenList>() {
    /**
     * Index 0 is value and index 1 is cookie_domain; these indices drive the when cases and the
     * mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value",
        "cookie_domain")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")
    @Volatile
    private var constructorRef: Constructor<AccessTokenList>? = null

    /**
     * Throws on a null object rather than writing JSON null; both keys are always named.
     */
    override fun toJson(writer: JsonWriter, value: AccessTokenList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("cookie_domain")
        nullableStringAdapter.toJson(writer, value.cookieDomain)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 = 21 for the prefix + 15 for AccessTokenList + 1.
        return StringBuilder(37)
            .append("GeneratedJsonAdapter(")
            .append("AccessTokenList")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): AccessTokenList {
        var value: String? = null
        var cookieDomain: String? = null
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
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cookieDomain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 cleared, so both keys were read; if only value appeared, mask0 stays
        // -2 and cookieDomain takes its default through reflection.
        if (mask0 == -4) {
            return AccessTokenList(
                value,
                cookieDomain
            )
        }
        val localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // Int::class.javaPrimitiveType matches the synthetic constructor's int mask; the
            // trailing marker is passed as null.
            val constructorRef = AccessTokenList::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = constructorRef
            return constructorRef.newInstance(
                value,
                cookieDomain,
                mask0,
                null
            )
        }

        return localConstructorRef.newInstance(
            value,
            cookieDomain,
            mask0,
            null
        )
    }
}
