package coroutines

import hn.a0_2
import hn.y1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import mn.c0_2
import mn.k0_2

object CoroutineHelpers {

    // Runs the block at once on the intercepted continuation and resumes it unless the block suspended
    fun startCoroutine(
                       block: Function1<Continuation<Any?>, Any?>,
                       completion: Continuation<Any?>) {
        val result: Any?
        val continuation = completion.intercepted()
        try {
            val context = completion.context
            // The previous value is kept so the finally below restores it even when the block
            // throws.
            val oldValue = k0_2.c(context, null)
            try {
                result = block(continuation)
            } finally {
                k0_2.a(context, oldValue)
            }
            // A suspended block resumes the continuation itself later, so resuming here would
            // resume twice.
            if (result === COROUTINE_SUSPENDED) return
        } catch (e: Throwable) {
            continuation.resumeWith(Result.failure(e))
            return
        }
        // Kept outside the try so a failure thrown while resuming is not caught and resumed a
        // second time.
        continuation.resumeWith(Result.success(result))
    }

    // Same as startCoroutine, for a block that also takes a value
    fun <T> startCoroutineWithValue(block: Function2<T, Continuation<Any?>, Any?>,
                                    value: T,
                                    completion: Continuation<Any?>) {
        val result: Any?
        val continuation = completion.intercepted()
        try {
            val context = completion.context
            val oldValue = k0_2.c(context, null)
            try {
                result = (block as Function2<Any?, Continuation<Any?>, Any?>)(value, continuation)
            } finally {
                k0_2.a(context, oldValue)
            }
            if (result === COROUTINE_SUSPENDED) return
        } catch (e: Throwable) {
            continuation.resumeWith(Result.failure(e))
            return
        }
        continuation.resumeWith(Result.success(result))
    }

    // Runs the block in the scope and returns its completed value, rethrowing a failure,
    // or COROUTINE_SUSPENDED when the scope is still waiting
    fun runInScope(
        scope: c0_2,
        receiver: Any?,
        block: Function2<Any?, c0_2, Any?>
    ): Any? {
        val result: Any? = try {
            block(receiver, scope)
        } catch (e: Throwable) {
            // A thrown exception is wrapped rather than propagated, so the scope still receives the
            // outcome.
            a0_2(e)
        }
        return if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val finalResult: Any? = scope.l0(result)
            if (finalResult === y1_2.b) {
                COROUTINE_SUSPENDED
            } else {
                // A failed result carries the failure, which is rethrown to the caller here.
                if (finalResult is a0_2) {
                    throw finalResult.a
                }
                y1_2.h(finalResult)
            }
        }
    }
}
