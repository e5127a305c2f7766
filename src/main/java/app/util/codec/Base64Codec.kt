/*
 * Collects ByteArray and String extensions for Base64 and URL-safe Base64, UTF-8 and URL coding,
 * array joining, AES key wrapping and random filling. Both decoders catch any Throwable, log it
 * with the input and return null.
 */
package app.util.codec

import android.util.Base64
import encoding.urlSafeBase64Decode
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import javax.crypto.spec.SecretKeySpec
import logging.Logger

/**
 * Copies this array, then the other, into a new array of combined size; for example [1,2] joined
 * with [3] gives [1,2,3].
 */
fun ByteArray.concatBytes(anotherBytes: ByteArray): ByteArray {
    var byteArray = ByteArray(this.size + anotherBytes.size)
    this.forEachIndexed { index, byte ->
        byteArray[index] = byte
    }
    anotherBytes.forEachIndexed { index, byte ->
        byteArray[this.size + index] = byte
    }
    return byteArray
}

fun ByteArray.encodeBase64(): String = Base64.encodeToString(this, Base64.DEFAULT)

fun String.decodeBase64(): ByteArray? {
    return try {
        Base64.decode(this, Base64.DEFAULT)
    } catch (ex: Throwable) {
        Logger.log("decodeBase64 - FAILED! error: ${ex.localizedMessage}, value: $this")
        null
    }
}

fun String.decodeBase64Url(): ByteArray? {
    return try {
        this.urlSafeBase64Decode()
    } catch (ex: Throwable) {
        Logger.log("decodeBase64 (url string) - FAILED! error: ${ex.localizedMessage}, value: $this")
        null
    }
}

fun ByteArray.toUtf8String() = String(this, Charsets.UTF_8)

fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

@Throws(UnsupportedEncodingException::class)
fun String.urlDecode(): String = URLDecoder.decode(this, "UTF-8")

fun ByteArray.toAesKey() = SecretKeySpec(this, "AES")

/**
 * Fills the receiver in place and returns that same array, so its size sets how many random bytes
 * are produced.
 */
fun ByteArray.randomBytes() = this.apply { SecureRandom().nextBytes(this) }
