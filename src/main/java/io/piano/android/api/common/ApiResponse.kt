package io.piano.android.api.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * API response information.
 */
@JsonClass(generateAdapter = true)
data class ApiResponse<T>(
    /**
     * The status code of the response.
     */
    val code: Int,

    /**
     * Indicates when the response was generated.
     */
    @Json(name = "ts") val date: Date,

    /**
     * The payload returned by the API call.
     */
    val data: T,

    /**
     * The number of objects that are included in a response to a list request.
     */
    val count: Int? = null,

    /**
     * The number of objects requested.
     */
    val limit: Int? = null,

    /**
     * The index of the first object included in a response to a list request.
     */
    val offset: Int? = null,

    /**
     * The total number of objects in the entire data set.
     */
    val total: Int? = null
)
