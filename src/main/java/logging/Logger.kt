package logging

import timber.log.Timber

/**
 * The app's logger. Messages go to Timber, formatted with their arguments the way Timber formats
 * them; the debug-level ones only while [debugEnabled] is on, errors and warnings always.
 * [instance], [printer] and [logger] are this logger, for the callers that reach it through them.
 */
object Logger {

    @JvmField
    var debugEnabled = true

    val instance: Logger get() = this
    val printer: Logger get() = this
    val logger: Logger get() = this

    /** Tags the next message, as Timber.tag does. */
    fun tag(tag: String): Logger {
        Timber.tag(tag)
        return this
    }

    @JvmStatic
    fun log(message: String?, vararg args: Any?) {
        if (debugEnabled) Timber.d(message, *args)
    }

    @JvmStatic
    fun log(tag: String, message: String?) = tag(tag).log(message)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = log(message, *args)

    @JvmStatic
    fun d(tag: String, message: String?) = tag(tag).log(message)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = log(message, *args)

    @JvmStatic
    fun debug(tag: String, message: String?) = tag(tag).log(message)

    fun logD(message: String?) = log(message)

    fun print(message: String?) = log(message)

    @JvmStatic
    fun v(message: String?, vararg args: Any?) {
        if (debugEnabled) Timber.v(message, *args)
    }

    @JvmStatic
    fun i(message: String?, vararg args: Any?) {
        if (debugEnabled) Timber.i(message, *args)
    }

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = i(message, *args)

    @JvmStatic
    fun info(tag: String, message: String?) = tag(tag).i(message)

    fun logi(message: String?) = i(message)

    fun warn(throwable: Throwable?, message: String?, vararg args: Any?) = Timber.w(throwable, message, *args)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun e(tag: String, message: String?) = tag(tag).e(message)

    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)

    fun error(throwable: Throwable?) = Timber.e(throwable)

    fun logError(message: String?) = error(message)

    fun logException(throwable: Throwable?) = Timber.e(throwable)
}
