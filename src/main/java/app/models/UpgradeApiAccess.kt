package app.models

import com.google.gson.annotations.SerializedName

/**
 * The subscription upgrade API's login answer.
 */
data class UpgradeApiAccess(
    @SerializedName("access_token") val accessToken: String? = null
)
