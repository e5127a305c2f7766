package app.model2

/**
 * An edition the reader can switch to from the menu; code is "hk", "us", "asia" or "int".
 */
data class Edition(
    var id: String? = null,
    var code: String? = null,
    var name: String? = null,
    var displayName: String? = null,
    var isDefault: Boolean? = null,
    var isEnabled: Boolean? = null
)
