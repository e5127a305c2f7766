/*
 * Gson model for account API replies carrying identity strings and a message.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its JSON key is absent from the reply.
 */
data class GeneralAccountApiResponse(
    @Expose
    @SerializedName("uid")
    var uid: String? = null,

    @Expose
    @SerializedName("uuid")
    var uuid: String? = null,

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("username")
    var username: String? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null
)
