package network

import nc.b_2

/**
 * Process-wide holder that each parsed response date is pushed into.
 */
object ServerTimeHolder {
    // Latest server timestamp; -1 until one has been received.
    val serverTimeSubject = b_2.S0(-1L)
}
