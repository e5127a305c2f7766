// Part of the Piano SDK stand-in (io.piano.android.api), which no registry serves: a Retrofit call
// that is answered on this device instead of by the Piano API. Its body is computed when the call
// runs; an ApiException from that answer reaches the callback's onFailure (or leaves execute()).
// As Retrofit on Android does, enqueue hands the result to the callback later, on the main thread.
package io.piano.android.api.common

import android.os.Handler
import android.os.Looper
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LocalCall<T>(private val request: Request, private val answer: () -> T) : Call<T> {
    @Volatile private var executed = false
    @Volatile private var canceled = false

    override fun execute(): Response<T> {
        executed = true
        return Response.success(answer())
    }

    override fun enqueue(callback: Callback<T>) {
        executed = true
        val result = runCatching(answer)
        Handler(Looper.getMainLooper()).post {
            result.fold(
                { callback.onResponse(this, Response.success(it)) },
                { callback.onFailure(this, it) }
            )
        }
    }

    override fun isExecuted(): Boolean = executed

    override fun cancel() {
        canceled = true
    }

    override fun isCanceled(): Boolean = canceled

    override fun clone(): Call<T> = LocalCall(request, answer)

    override fun request(): Request = request

    override fun timeout(): Timeout = Timeout.NONE
}
