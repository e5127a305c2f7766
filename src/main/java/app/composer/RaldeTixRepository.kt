/*
 * Wraps calls to the Piano API client for access checks, external and registration term
 * conversions, and listing a user's conversions. The handles for each API are taken from the
 * client once, and pianoAid is sent as the application id with each request. The callback-based
 * Retrofit calls are turned into RxJava Observables that emit one result and complete, or emit an
 * error. A blocking variant returns the conversion list directly instead.
 */
package app.composer

import io.piano.android.api.PianoClient
import io.piano.android.api.anon.api.AccessApi
import io.piano.android.api.anon.api.AnonUserApi
import io.piano.android.api.anon.api.ConversionApi
import io.piano.android.api.anon.api.ConversionExternalApi
import io.piano.android.api.anon.api.ConversionRegistrationApi
import io.piano.android.api.anon.api.SubscriptionApi
import io.piano.android.api.anon.model.AccessDTO
import io.piano.android.api.anon.model.TermConversion
import io.piano.android.api.common.ApiResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Piano Api Repository.
 */
class RaldeTixRepository(
    private val pianoClient: PianoClient,
    private val pianoAid: String
) {
    /**
     * These are read from the client once, when the repository is built. Each method then uses
     * only its own handle.
     */
    private val conversionExternalApi: ConversionExternalApi = pianoClient.conversionExternalApi
    private val subscriptionApi: SubscriptionApi = pianoClient.subscriptionApi
    private val anonUserApi: AnonUserApi = pianoClient.anonUserApi
    private val conversionApi: ConversionApi = pianoClient.conversionApi
    private val conversionRegistrationApi: ConversionRegistrationApi = pianoClient.conversionRegistrationApi
    private val accessApi: AccessApi = pianoClient.accessApi

    /**
     * Check Access.
     *
     * @return Observable of AccessDTO
     */
    fun checkAccess(userToken: String, rid: String): Observable<AccessDTO?> {
        // Observable.create defers the work, so the request is enqueued when someone subscribes.
        // Subscribing twice sends two requests.
        return Observable.create<AccessDTO?> { emitter ->
            accessApi.check(
                rid,
                pianoAid,
                userToken = userToken
            ).enqueue(object : Callback<Any?> {
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    // The body is read as ApiResponse and its data as AccessDTO. A missing body
                    // and missing data both give null here.
                    val res: AccessDTO? = (response.body() as ApiResponse<*>?)?.data as AccessDTO?
                    if (res != null) {
                        emitter.onNext(res)
                    } else {
                        // An empty reply is signalled as an error, not as a stream that completes
                        // with no item. Subscribers must handle onError to see it.
                        emitter.onError(Throwable("AccessDTO null"))
                    }
                    // After onNext this ends the stream with exactly one item. After onError the
                    // emitter is already terminated, so RxJava ignores this call.
                    emitter.onComplete()
                }

                // Transport failures, such as no network, arrive here rather than in onResponse.
                override fun onFailure(call: Call<Any?>, error: Throwable) {
                    emitter.onError(error)
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * Verify External Conversion.
     *
     * @param externalConversion ExternalConversion
     * @param logger ((String?) -> Unit?)?
     * @return TermConversion
     */
    fun verifyExternalConversion(
            externalConversion: ExternalConversion,
            logger: ((String?) -> Unit?)?
    ): Observable<TermConversion?> {
        // The conversion's email, drupalId and orderId are not sent. Only the term, the fields and
        // the three user values reach the request.
        return Observable.create { emitter ->
            conversionExternalApi.externalVerifiedCreate(
                    pianoAid,
                    externalConversion.termId,
                    externalConversion.fields,
                    externalConversion.userToken,
                    externalConversion.userProvider,
                    externalConversion.userRef,
            ).enqueue(object : Callback<Any?> {
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    // This is the same unwrapping as in checkAccess, but the data is read as
                    // TermConversion.
                    val res : TermConversion? = (response.body() as ApiResponse<*>?)?.data as TermConversion?
                    if (res != null) {
                        emitter.onNext(res)
                    } else {
                        val exception = Throwable("TermConversion null")
                        // The message is logged before the error is emitted, so it is recorded
                        // even if the subscriber ignores errors.
                        logger?.invoke(exception.localizedMessage)
                        emitter.onError(exception)
                    }
                    emitter.onComplete()
                }

                override fun onFailure(call: Call<Any?>, error: Throwable) {
                    // The logger is optional. With a null logger the failure is only reported
                    // through onError.
                    logger?.invoke(error.localizedMessage)
                    emitter.onError(error)
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * Register term.
     *
     * @return TermConversion
     */
    fun registerTerm(userToken: String, termId: String) : Observable<TermConversion?> {
        // The user token is sent, and null is passed for the three remaining arguments.
        return Observable.create { emitter ->
            conversionRegistrationApi.createRegistrationConversion(
                pianoAid,
                termId,
                userToken,
                null,
                null,
                null,
            ).enqueue(object : Callback<Any?> {
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    val res : TermConversion? = (response.body() as ApiResponse<*>?)?.data as TermConversion?
                    if (res != null) {
                        emitter.onNext(res)
                    } else {
                        // The error message is the same as in verifyExternalConversion, but
                        // nothing is logged here.
                        emitter.onError(Throwable("TermConversion null"))
                    }
                    emitter.onComplete()
                }

                override fun onFailure(call: Call<Any?>, error: Throwable) {
                    emitter.onError(error)
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * List subscriptions.
     *
     * @param logger function to log messages
     * @return List<*>
     */
    fun listSubscriptions(userToken: String, logger: ((String?) -> Unit?)?, ): Observable<List<*>> {
        // This sends the same fixed 0 and 100 arguments as retrieveUserSubscriptionSync, so both
        // return the same slice of the server's list.
        return Observable.create { emitter ->
            conversionApi.list(
                    pianoAid,
                    0,
                    100,
                    userToken,
                    null,
                    null
            ).enqueue(object : Callback<Any?> {
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    // A null body or null data becomes an empty list. This call therefore never
                    // errors on an empty reply, unlike the other methods.
                    val res : List<*> = (response.body() as ApiResponse<*>?)?.data as List<*>? ?: listOf<Any>()
                    emitter.onNext(res)
                    emitter.onComplete()
                }

                override fun onFailure(call: Call<Any?>, error: Throwable) {
                    // Only failed requests are logged and turned into errors.
                    logger?.invoke(error.localizedMessage)
                    emitter.onError(error)
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * Retrieve user subscription in sync way
     *
     * @param logger function to log messages
     * @return List<*>
     */
    fun retrieveUserSubscriptionSync(userToken: String, logger: ((String?) -> Unit?)?): List<*>? {
        // The debug log marks each blocking call in the logs.
        Timber.d("[piano-api] retrieveUserSubscriptionSync")
        // execute() blocks the calling thread until the response arrives. Android rejects network
        // calls on the main thread, so callers must run this elsewhere.
        return try {
            // This returns null both for an empty reply and for a failure. Callers cannot tell the
            // two cases apart.
            val res : List<*>? = (conversionApi.list(
                    pianoAid,
                    0,
                    100,
                    userToken,
                    null,
                    null
            ).execute().body() as ApiResponse<*>?)?.data as List<*>?
            res
        } catch (e: Exception) {
            // The exception is logged and swallowed, never rethrown.
            logger?.invoke(e.localizedMessage)
            null
        }
    }
}
