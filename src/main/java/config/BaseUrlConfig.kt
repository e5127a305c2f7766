package config

/**
 * Base of the static JSON feeds (weather, covid rules). Empty by default, so the relative paths
 * resolve against the base URL of the Retrofit instance that serves the call; set baseUrl to point
 * them elsewhere.
 */
object BaseUrlConfig {
    @JvmStatic
    var baseUrl: String = ""

    @JvmStatic
    fun baseUrl(): String = baseUrl
}
