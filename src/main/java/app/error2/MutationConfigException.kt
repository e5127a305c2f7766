/*
 * Defines an error for a config that does not fit the named mutation.
 */
package app.error2

internal class MutationConfigException(private val mutationName: String? = null, private val throwable: Throwable? = null): Throwable("[Error] The provided config is not match to the required mutation config for $mutationName")
