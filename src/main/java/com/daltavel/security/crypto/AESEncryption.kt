package com.daltavel.security.crypto

import apikey.ApiKeyProvider
import app.util.codec.Base64Codec
import java.io.IOException
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import logging.Logger
import app.security.HmacSigner

object AESEncryption {

    private const val AES_KEY_SIZE = 16
    private const val AES_CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding"

    fun decryptAes(rawData: String, uuid: String): String? {
        try {
            val encryptedBytes = Base64Codec.decodeBase64(rawData) ?: return null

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
            decodedKey = Base64Codec.decodeBase64(encodedKey) ?: return null
            saltKey = Base64Codec.randomBytes(ByteArray(32))
            val keySalt = saltKey.copyOfRange(0, saltKey.size / 2)
            macSalt = saltKey.copyOfRange(saltKey.size / 2, saltKey.size)
            iv = Base64Codec.randomBytes(ByteArray(16))
            derivedKey = hmacSigner.computeHmac(decodedKey, keySalt, decodedKey.size) ?: return null
        } catch (e: Exception) {
            Logger.logException(e)
            return null
        }

        val encryptedData: ByteArray
        try {
            val cipher = Cipher.getInstance(AES_CBC_PKCS5_PADDING)
            val ivSpec = IvParameterSpec(iv)
            cipher.init(Cipher.ENCRYPT_MODE, Base64Codec.toAesKey(derivedKey), ivSpec)

            encryptedData = cipher.doFinal(rawData.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            return null
        }

        try {
            val payload = Base64Codec.concatBytes(Base64Codec.concatBytes(saltKey, iv), encryptedData)

            val macKey = hmacSigner.computeHmac(decodedKey, macSalt, decodedKey.size) ?: return null
            val macBytes = hmacSigner.computeHmac(payload, macKey, 32) ?: return null
            val finalOutput = Base64Codec.concatBytes(macBytes, payload)

            return Base64Codec.encodeBase64(finalOutput)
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
            return null
        }

        try {
            return Base64Codec.encodeBase64(encryptedBytes)
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return null
    }

    class AESEncryptionError(reason: String, cause: String?) : IOException("$reason ($cause)")
}
