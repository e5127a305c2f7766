/*
 * Checks the round trip of AESEncryption under Robolectric: text encrypted with a UUID must differ
 * from the input and decrypt back only with that same UUID, and a key string that is no AES key
 * must give null instead of a ciphertext.
 */
package com.daltavel.security.crypto

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AESEncryptionTest {

    private val uuid = "0123abcd-4567-89ef-0123-456789abcdef"

    @Test
    fun aValueEncryptedWithAUuidDecryptsOnlyWithThatUuid() {
        val encrypted = AESEncryption.encryptAes("reader@example.com", uuid)!!

        assertNotEquals("reader@example.com", encrypted)
        assertEquals("reader@example.com", AESEncryption.decryptAes(encrypted, uuid))
        // The reversed UUID is a wrong key, and assertNotEquals passes whether decryption then
        // gives null or garbled text.
        assertNotEquals("reader@example.com", AESEncryption.decryptAes(encrypted, uuid.reversed()))
    }

    @Test
    fun aUuidThatIsNoAesKeyGivesNull() {
        assertNull(AESEncryption.encryptAes("x", "short"))
    }
}
