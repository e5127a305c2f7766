/*
 * Checks the validate methods of the registration data types. Valid data returns the same
 * instance, and invalid data throws with a known message or code.
 */
package app.remoteconfig

import app.error2.EmailValidationException
import app.error2.EmptyMessageException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class RegistrationRepositoryTest {

    /**
     * Returns what the block throws, or null if it completes.
     */
    private fun failureOf(block: () -> Unit): Throwable? = try { block(); null } catch (t: Throwable) { t }

    @Test
    fun registrationChecksTheEmailBeforeThePasswords() {
        val good = RegistrationRepository.SCMPRegistrationData("a@b.com", "pw1", "pw1", true)
        assertSame(good, good.validate())

        // Both the email and the passwords are wrong here. The invalid-email message shows that
        // the email is checked first.
        val badEmailAndPasswords = failureOf {
            RegistrationRepository.SCMPRegistrationData("not-an-email", "pw1", "pw2", true).validate()
        }
        assertEquals(EmptyMessageException.invalidEmail(), (badEmailAndPasswords as EmptyMessageException).message)

        val mismatch = failureOf { RegistrationRepository.SCMPRegistrationData("a@b.com", "pw1", "pw2", true).validate() }
        assertEquals(EmptyMessageException.passwordMismatch(), (mismatch as EmptyMessageException).message)
    }

    @Test
    fun passwordlessRejectsAnAddressWithAPlus() {
        val plus = failureOf { RegistrationRepository.SCMPPasswordlessData("a+tag@b.com", "n1", true).validate() }
        // A plus sign in the address fails with code 716 as an EmailValidationException, unlike
        // the EmptyMessageException cases above.
        assertEquals(716, (plus as EmailValidationException).code)
    }
}
