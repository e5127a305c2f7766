/*
 * Builds email/password and passwordless registration requests and returns the query observables
 * as DataLoadState streams. Each input data class validates itself and throws a typed exception,
 * which the repository turns into a single Failed state. Password registration validates only when
 * asked, while passwordless registration always checks the email first.
 */
package app.remoteconfig

import api.mutation.QueryConfig
import logging.Logger
import app.query.RegisterQuery
import state.DataLoadState
import app.ui.isValidEmail
import app.error2.EmailValidationException
import app.error2.EmptyMessageException
import com.daltavel.scmpapp.common.application.SCMPApplication

class RegistrationRepository {
    private val registrationApi: RegisterQuery by lazy { SCMPApplication.dataComponent.registerQuery() }

    /**
     * Register with email and password
     */
    fun registerWithEmail(
        data: SCMPRegistrationData,
        validate: Boolean = false
    ): io.reactivex.Observable<DataLoadState<Any?>> {
        Logger.printer.print(
            "[scmp-register] Registration(${data.email}, ***, ***, ${data.isAgreementConfirmed})"
        )

        // Only EmptyMessageException, which validate throws, becomes a Failed state; any other
        // exception propagates to the caller.
        return try {
            // Validate data before sending when requested
            val validatedData = if (validate) data.validate() else data

            // validate returns the same instance, so validatedData and data are identical. The
            // email is sent as both the username and the email.
            registrationApi.query(
                QueryConfig.RegistrationQueryConfig(
                    username = validatedData.email,
                    email = validatedData.email,
                    password = validatedData.password,
                    isAgreementConfirmed = data.isAgreementConfirmed
                )
            )
        } catch (e: EmptyMessageException) {
            return io.reactivex.Observable.just(DataLoadState.Failed(e))
        }
    }

    /**
     * Register passwordless (email-only)
     */
    fun registerPasswordless(data: SCMPPasswordlessData): io.reactivex.Observable<DataLoadState<Any?>> {
        Logger.printer.print(
            "[scmp-register] Passwordless(${data.email}, newsletterId = ${data.newsletterId}, " +
                    "isAgreementConfirmed = ${data.isAgreementConfirmed}, create = ${data.create})"
        )

        // Only EmailValidationException is caught. The marketing opt-in comes from
        // isAgreementConfirmed.
        return try {
            // Validate email before sending
            val validatedData = data.validate()

            registrationApi.queryPasswordless(
                QueryConfig.PasswordlessQueryConfig(
                    validatedData.email,
                    newsletterId = data.newsletterId,
                    optinMarketingEmails = data.isAgreementConfirmed,
                    create = data.create
                )
            )
        } catch (e: EmailValidationException) {
            return io.reactivex.Observable.just(DataLoadState.Failed(e))
        }
    }

    // Data classes for input parameters
    data class SCMPRegistrationData(
        val email: String,
        val password: String,
        val confirmPassword: String,
        val isAgreementConfirmed: Boolean
    ) {
        @Throws(EmptyMessageException::class)
        fun validate(): SCMPRegistrationData {
            // The checks run in order, so an invalid email is reported even when the passwords
            // also differ.
            if (!email.isValidEmail()) {
                throw EmptyMessageException(null, EmptyMessageException.invalidEmail())
            }
            // Only equality is checked, so two matching empty passwords pass.
            if (password != confirmPassword) {
                throw EmptyMessageException(null, EmptyMessageException.passwordMismatch())
            }
            return this
        }
    }

    /**
     * create defaults to true and is forwarded unchanged to the passwordless query.
     */
    data class SCMPPasswordlessData(
        val email: String,
        val newsletterId: String,
        val isAgreementConfirmed: Boolean,
        val create: Boolean = true
    ) {
        @Throws(EmailValidationException::class)
        fun validate(): SCMPPasswordlessData {
            // Only the email format is checked here; the newsletter id and flags are not.
            if (!email.isValidEmail()) {
                throw EmailValidationException(null, EmailValidationException.invalidEmailMessage, 716)
            }
            return this
        }
    }
}
