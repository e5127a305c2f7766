/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding under two schemes. decryptAes,
 * encryptAes and encryptAes256 key the cipher with the dash-stripped uuid text and a fixed IV, and
 * they exchange base64, so output from either encrypt method decrypts with decryptAes and the same
 * uuid. encryptPayload instead keys from ApiKeyProvider's base64 API key, mixed through HmacSigner
 * with new salts on every call, and puts a MAC in front of the result. In every method, exceptions
 * are logged through Logger and turned into a null return.
 */
package com.daltavel.security.crypto

import apikey.ApiKeyProvider
import app.util.codec.concatBytes
import app.util.codec.decodeBase64
import app.util.codec.encodeBase64
import app.util.codec.randomBytes
import app.util.codec.toAesKey
import java.io.IOException
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import logging.Logger
import app.security.HmacSigner

object AESEncryption {

    /**
     * Serves as the IV length, which matches AES's 16-byte block as CBC init requires; the key
     * length comes from the uuid or the derived key instead.
     */
    private const val AES_KEY_SIZE = 16
    private const val AES_CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding"

    /**
     * If the stripped uuid text is not 16, 24 or 32 bytes, init throws, and a wrong key typically
     * fails the padding check in doFinal; both are logged and return null, and undecodable base64
     * also returns null.
     */
    fun decryptAes(rawData: String, uuid: String): String? {
        try {
            val encryptedBytes = rawData.decodeBase64() ?: return null

            // All-zero IV
            val rawKeyBytes = ByteArray(AES_KEY_SIZE)

            val cipher = Cipher.getInstance(AES_CBC_PKCS5_PADDING)
            val ivSpec = IvParameterSpec(rawKeyBytes)
            val sanitizedUUID = uuid.replace("-", "")
            val uuidBytes = sanitizedUUID.toByteArray(Charset.forName("utf-8"))

            val key = SecretKeySpec(uuidBytes, "AES")
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)

            val decryptedBytes = cipher.doFinal(encryptedBytes)
            return String(decryptedBytes, Charset.forName("UTF-8"))
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return null
    }

    // Output: base64(mac | salt | iv | ciphertext)
    fun encryptPayload(rawData: String): String? {
        val hmacSigner = HmacSigner
        val decodedKey: ByteArray
        val saltKey: ByteArray
        val macSalt: ByteArray
        val iv: ByteArray
        val derivedKey: ByteArray

        try {
            val encodedKey = ApiKeyProvider.apiKey()
            decodedKey = encodedKey.decodeBase64() ?: return null
            // All 32 bytes go into the output right after the MAC, so a reader must split that
            // field itself: bytes 0–15 are the key salt and bytes 16–31 are the MAC salt.
            saltKey = ByteArray(32).randomBytes()
            val keySalt = saltKey.copyOfRange(0, saltKey.size / 2)
            macSalt = saltKey.copyOfRange(saltKey.size / 2, saltKey.size)
            iv = ByteArray(16).randomBytes()
            // The cipher key is computeHmac of the decoded API key and the key-salt half; a null
            // here or from decodeBase64 returns null without a log entry.
            derivedKey = hmacSigner.computeHmac(decodedKey, keySalt, decodedKey.size) ?: return null
        } catch (e: Exception) {
            Logger.logException(e)
            return null
        }

        val encryptedData: ByteArray
        try {
            val cipher = Cipher.getInstance(AES_CBC_PKCS5_PADDING)
            val ivSpec = IvParameterSpec(iv)
            cipher.init(Cipher.ENCRYPT_MODE, derivedKey.toAesKey(), ivSpec)

            encryptedData = cipher.doFinal(rawData.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            Logger.logException(e)
            return null
        }

        try {
            // The MAC covers the salt, the IV and the ciphertext, which is everything after the
            // MAC in the output; its key comes from the MAC-salt half, derived the same way the
            // cipher key came from the other half.
            val payload = saltKey.concatBytes(iv).concatBytes(encryptedData)

            val macKey = hmacSigner.computeHmac(decodedKey, macSalt, decodedKey.size) ?: return null
            val macBytes = hmacSigner.computeHmac(payload, macKey, 32) ?: return null
            val finalOutput = macBytes.concatBytes(payload)

            return finalOutput.encodeBase64()
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return null
    }

    fun encryptAes(rawData: String, uuid: String): String? {

        val encryptedBytes: ByteArray
        val rawKeyBytes = ByteArray(AES_KEY_SIZE)

        try {
            val cipher = Cipher.getInstance(AES_CBC_PKCS5_PADDING)
            val ivSpec = IvParameterSpec(rawKeyBytes)
            val sanitizedUUID = uuid.replace("-", "")
            val uuidBytes = sanitizedUUID.toByteArray(Charset.forName("utf-8"))

            val key = SecretKeySpec(uuidBytes, "AES")
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
            encryptedBytes = cipher.doFinal(rawData.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            Logger.logException(e)
            return null
        }

        try {
            return encryptedBytes.encodeBase64()
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return null
    }

    /**
     * The message is built by string templating, so a null cause appears as text: reason "bad key"
     * with cause null gives "bad key (null)". The cause is not attached as a Throwable.
     */
    class AESEncryptionError(reason: String, cause: String?) : IOException("$reason ($cause)")

    /**
     * The inverse of [decryptAes]: AES/CBC with a zero IV, keyed by [uuid] without dashes (32
     * bytes, so AES-256); the result is base64, or null when encryption fails.
     */
    fun encryptAes256(rawData: String, uuid: String): String? {
        try {
            val cipher = Cipher.getInstance(AES_CBC_PKCS5_PADDING)
            val key = SecretKeySpec(uuid.replace("-", "").toByteArray(Charset.forName("utf-8")), "AES")
            cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(ByteArray(AES_KEY_SIZE)))
            return cipher.doFinal(rawData.toByteArray(Charset.forName("UTF-8"))).encodeBase64()
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return null
    }
}
