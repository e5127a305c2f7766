package network

import s7.a_2

/**
 * The message is fixed, whatever the wrapped error is.
 */
class NetworkUnavailableException(
    private val error: Throwable? = null,
    observingStrategy: a_2?) : Throwable("[Error] Network is not available. Please check the network connectivity.") {

    companion object
}
