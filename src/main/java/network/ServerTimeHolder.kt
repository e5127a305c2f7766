package network

import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Process-wide holder that each parsed response date is pushed into.
 */
object ServerTimeHolder {
    // Latest server timestamp; -1 until one has been received.
    val serverTimeSubject = BehaviorRelay.createDefault(-1L)
}
