/*
 * Error signalling that layout config data is missing, with optional cause.
 */
package app.error

class LayoutConfigException(private val throwable: Throwable? = null) :
    Throwable("[Error] No Layout Config Data.", throwable)
