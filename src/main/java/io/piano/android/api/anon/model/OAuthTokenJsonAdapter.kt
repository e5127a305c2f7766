/*
 * Converts OAuthToken to and from a JSON object with the keys access_token, expires_in,
 * refresh_token and token_type. The three token strings share one nullable String adapter, and
 * expires_in uses a boxed Int adapter so that null is allowed. fromJson records the keys it finds
 * in mask0. A full set goes to the plain constructor; any gap goes to the reflective defaulting
 * constructor cached in constructorRef.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class OAuthTokenJsonAdapter(moshi: Moshi) : JsonAdapter<OAuthToken>() {
    /**
     * Position in this list is the case number in fromJson and the bit cleared in mask0:
     * access_token 0, expires_in 1, refresh_token 2, token_type 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token",
        "expires_in",
        "refresh_token",
        "token_type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "accessToken")
    /**
     * Boxed Integer, so a JSON null stays null instead of becoming 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "expiresIn")
    @Volatile
    private var constructorRef: Constructor<OAuthToken>? = null

    /**
     * Key order here matches options, but readers of the output do not depend on it, since
     * fromJson accepts any order.
     */
    override fun toJson(writer: JsonWriter, value: OAuthToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("expires_in")
        nullableIntAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value.tokenType)
        writer.endObject()
    }

    override fun toString(): String {
        // 32 = 21 for the prefix + 10 for OAuthToken + 1.
        return StringBuilder(32)
            .append("GeneratedJsonAdapter(")
            .append("OAuthToken")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): OAuthToken {
        var accessToken: String? = null
        var expiresIn: Int? = null
        var refreshToken: String? = null
        var tokenType: String? = null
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
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    expiresIn = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    tokenType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are clear and all four keys appeared. Example: a response with
        // only access_token and expires_in gives -4, with bits 2 and 3 still set, so refreshToken
        // and tokenType take OAuthToken's defaults.
        if (mask0 == -16) {
            return OAuthToken(
                accessToken,
                expiresIn,
                refreshToken,
                tokenType
            )
        }
        // Reads the volatile field once into a local, so the null check and the call use the same
        // reference.
        val localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            val constructorRef = OAuthToken::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = constructorRef
            return constructorRef.newInstance(
                accessToken,
                expiresIn,
                refreshToken,
                tokenType,
                mask0,
                null
            )
        }

        return localConstructorRef.newInstance(
            accessToken,
            expiresIn,
            refreshToken,
            tokenType,
            mask0,
            null
        )
    }
}
