/*
 * Error whose message embeds configName, which reads "null" when no name is given.
 */
package app.error

class QueryConfigException(
    private val configName: String? = null,
    private val throwable: Throwable? = null
) :
    Throwable("[Error] The provided config is not match to the required query config for $configName")
