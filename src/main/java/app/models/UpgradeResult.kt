package app.models

/**
 * The subscription upgrade API's answer to a posted upgrade; status is "created" on success.
 */
data class UpgradeResult(
    val status: String? = null,
    val message: String? = null
)
