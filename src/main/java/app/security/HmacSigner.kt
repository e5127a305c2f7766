/*
 * Computes HMAC-SHA256 digests. sign uses ApiKeyProvider.hmacKey as its key and returns hex, while
 * computeHmac uses a caller-given key and returns raw bytes that can be truncated; both return
 * null on any exception.
 */
package app.security

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import apikey.ApiKeyProvider

object HmacSigner {
    fun sign(rawData: String): String? {
        return try {
            val hmacSHA256 = Mac.getInstance("HmacSHA256")
            hmacSHA256.init(SecretKeySpec(ApiKeyProvider.hmacKey().toByteArray(Charsets.UTF_8), "HmacSHA256"))
            val dataBytes = rawData.toByteArray(Charsets.UTF_8)
            // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters.
            hmacSHA256.doFinal(dataBytes)
                .fold(StringBuilder()) { sb, b -> sb.append("%02x".format(b)) }
                .toString()
        } catch (ignored: Throwable) {
            null
        }
    }

    fun computeHmac(data: ByteArray, key: ByteArray, numBytes: Int): ByteArray? =
        try {
            val hmacSha256 = Mac.getInstance("HmacSHA256")
            hmacSha256.init(SecretKeySpec(key, "HmacSHA256"))
            val hmac = hmacSha256.doFinal(data)
            // A numBytes of -1 keeps all 32 bytes; a value above 32 makes copyOfRange throw, so
            // null is returned.
            if (numBytes > -1) hmac.copyOfRange(0, numBytes)
            else hmac
        } catch (ignored: Throwable) {
            null
        }
}
