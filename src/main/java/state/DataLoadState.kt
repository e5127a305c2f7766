package state

/**
 * The state of one load: a stream of these starts with [Loading], carries a [Success] or a
 * [Failed] and may end with [Completed]. Only [Success] carries data, so the other states fit a
 * stream of any data type.
 */
sealed class DataLoadState<out T> {

    /** A load has started; [data] is what the load was started with, when the caller passes it. */
    class Loading(val data: Any? = null) : DataLoadState<Nothing>()

    open class Success<out T>(val data: T? = null) : DataLoadState<T>()

    /** A load that found nothing to report, which is not a failure. */
    class Empty : Success<Nothing>()

    class Failed(val error: Throwable? = null) : DataLoadState<Nothing>() {
        val throwable: Throwable? get() = error
        val cause: Throwable? get() = error
        val err: Throwable? get() = error
        val e: Throwable? get() = error
    }

    class Completed : DataLoadState<Nothing>()
}

/** The loaded data of a success, under the name the splash screen reads it by. */
val <T> DataLoadState.Success<T>.value: T? get() = data
