/*
 * Defines a sealed set of three Throwable types, each with an optional message.
 */
package app.remoteconfig

sealed class AppException(msg: String? = null) : Throwable(msg) {
    class ValidationException(msg: String? = null) : AppException(msg)
    class AuthException(msg: String? = null) : AppException(msg)
    class StorageException(msg: String? = null) : AppException(msg)
}
