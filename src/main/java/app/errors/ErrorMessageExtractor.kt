/*
 * Turns a failure into a message string. Both Retrofit HttpException classes have their error body
 * parsed. A missing network maps to a fixed key string. Any other throwable gives its localized
 * message, or null.
 */
package app.errors

import network.NetworkUnavailableException
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

object ErrorMessageExtractor {

    fun extractMessage(e: Throwable?): String? {
        return when (e) {
            is HttpException -> {
                val errorBody = e.response()?.errorBody()
                val code = e.code()
                val originalMessage = e.localizedMessage
                parseErrorBody(errorBody, code, originalMessage)
            }

            is retrofit2.adapter.rxjava2.HttpException -> {
                val errorBody = e.response()?.errorBody()
                val code = e.code()
                val originalMessage = e.localizedMessage
                parseErrorBody(errorBody, code, originalMessage)
            }

            is NetworkUnavailableException -> "NetworkStateException.NetworkNotFoundException"
            else -> e?.localizedMessage
        }
    }

    fun parseErrorBody(
        body: ResponseBody? = null,
        code: Int? = null,
        message: String? = null
    ): String? {
        // The body is read once here as a string. A null body becomes empty text, which falls
        // through to the last branch.
        val bodyText = body?.string() ?: ""
        val contentType = body?.contentType()?.let { "${it.type}/${it.subtype}" } ?: ""
        return when {
            bodyText.startsWith("[") && bodyText.endsWith("]") -> {
                val jsonArray = JSONArray(bodyText)
                // Only the first array element is used, e.g. ["Bad token","x"] gives Bad token.
                return jsonArray.optString(0)
            }

            bodyText.startsWith("{") && bodyText.endsWith("}") -> {
                val json = JSONObject(bodyText)
                // Falls back to the exception message if there is no "message" key.
                return json.opt("message")?.toString() ?: message
            }

            // Raw text is returned only for 4xx responses that are not HTML, e.g. code 404 with a
            // plain-text body. A 5xx response or an HTML page falls back to the exception message.
            bodyText.isNotBlank() && contentType != "text/html" && code != null && code < 500 && code >= 400 -> {
                return bodyText
            }

            else -> message
        }
    }
}
