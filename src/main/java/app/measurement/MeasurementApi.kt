/*
 * Exposes the platform's ad measurement calls as suspend functions behind an abstract type.
 * `Factory.create` returns the only implementation when `AdServicesInfo.version()` is at least 5,
 * and null otherwise. That implementation turns each callback-based `MeasurementManager` call into
 * a suspension: the coroutine resumes when the manager reports a result or an error. Callers must
 * handle a null from `create` before calling anything.
 */
package app.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import app.adservices.AdServicesInfo
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi {
    companion object Factory {
        /**
         * At a reported version of 4 or lower, no implementation is returned. At 5 or higher, the
         * implementation wraps the system `MeasurementManager`.
         */
        fun create(context: Context): MeasurementApi? {
            return when {
                AdServicesInfo.version() >= 5 -> MeasurementApi.MeasurementManagerApi(context)
                else -> null
            }
        }
    }

    abstract suspend fun deleteRegistrations(deletionRequest: DeletionRequestData)

    abstract suspend fun getApiStatus(): Int

    abstract suspend fun registerSource(uri: Uri, inputEvent: InputEvent?)

    abstract suspend fun registerTrigger(trigger: Uri)

    abstract suspend fun registerWebSource(webSourceParams: WebSourceParams)

    abstract suspend fun registerWebTrigger(webTriggerParams: WebTriggerParams)

    private class MeasurementManagerApi(private val measurementManager: MeasurementManager) :
        MeasurementApi() {

        // Looks up the platform `MeasurementManager` from the context and hands it to the primary
        // constructor.
        constructor(context: Context) : this(context.getSystemService(MeasurementManager::class.java))

        private fun toDeletionRequest(params: DeletionRequestData): DeletionRequest {
            DeletionRequest.Builder()
            throw NullPointerException()
        }

        private fun toWebSourceRequest(params: WebSourceParams): WebSourceRegistrationRequest {
            throw NullPointerException()
        }

        private fun toWebTriggerRequest(params: WebTriggerParams): WebTriggerRegistrationRequest {
            throw NullPointerException()
        }

        // Wrapping API calls with a continuation.

        override suspend fun deleteRegistrations(deletionRequestData: DeletionRequestData) {
            // `asOutcomeReceiver` resumes the coroutine with the manager's result, or with its
            // error as an exception. `Runnable::run` runs that callback directly on whichever
            // thread the manager delivers it on. The result value is discarded here.
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.deleteRegistrations(
                    toDeletionRequest(deletionRequestData),
                    Runnable::run,
                    continuation.asOutcomeReceiver()
                )
            }
        }

        // Suspends until the manager delivers the status code, then returns it unchanged.
        override suspend fun getApiStatus(): Int {
            return suspendCancellableCoroutine<Int> { continuation ->
                measurementManager.getMeasurementApiStatus(
                    Runnable::run,
                    continuation.asOutcomeReceiver()
                )
            }
        }

        // A null `inputEvent` is passed straight through to the manager.
        override suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerSource(
                    uri,
                    inputEvent,
                    Runnable::run,
                    continuation.asOutcomeReceiver()
                )
            }
        }

        override suspend fun registerTrigger(trigger: Uri) {
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerTrigger(
                    trigger,
                    Runnable::run,
                    continuation.asOutcomeReceiver()
                )
            }
        }

        override suspend fun registerWebSource(webSourceParams: WebSourceParams) {
            // The request is built inside the block, so any exception while building it propagates
            // to the caller before the manager is called.
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerWebSource(
                    toWebSourceRequest(webSourceParams),
                    Runnable::run,
                    continuation.asOutcomeReceiver()
                )
            }
        }

        override suspend fun registerWebTrigger(webTriggerParams: WebTriggerParams) {
            // As with web sources, the request is converted inside the block before the manager is
            // invoked.
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerWebTrigger(
                    toWebTriggerRequest(webTriggerParams),
                    Runnable::run,
                    continuation.asOutcomeReceiver()
                )
            }
        }
    }
}
