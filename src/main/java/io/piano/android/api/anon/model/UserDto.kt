package io.piano.android.api.anon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Server representation of User data model.
 *
 * @param uid unique id
 * @param email email, optional
 * @param firstName first name, optional
 * @param lastName last name, optional
 * @param personalName personal name, optional
 * @param createDate creation date, optional
 */
@JsonClass(generateAdapter = true)
data class UserDto(
    @Json(name = "uid")
    val uid: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "personal_name")
    val personalName: String? = null,
    @Json(name = "create_date")
    val createDate: Date? = null,
)
