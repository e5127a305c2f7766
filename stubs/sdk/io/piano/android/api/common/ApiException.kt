// Stand-in for the Piano SDK's ApiException (io.piano.android.api.common), which no registry
// serves: an error answer of the Piano API, with its error code.
package io.piano.android.api.common

class ApiException(val errorCode: Int, message: String?) : Exception(message)
