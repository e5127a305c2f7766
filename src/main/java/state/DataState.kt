package state

/**
 * The state of one request as a screen sees it: [Idle] before it starts, a [Loading] while it
 * runs, then a [Success] with the data, an [Empty] result or a [Failed] one, and [Completed] when
 * the stream ends. The names that other parts of the app give a state are kinds of these three:
 * [ResourceLoading] is a [Loading]; [DataSuccess] and [DataLoaded] are a [Success]; [Error],
 * [DataError] and [DataLoading] (a data request that ended without data) are a [Failed].
 */
sealed class DataState<out T> {

    class Idle : DataState<Nothing>()

    open class Loading : DataState<Nothing>()

    class ResourceLoading : Loading()

    open class Success<out T>(@JvmField val data: T? = null) : DataState<T>() {
        val value: T? get() = data
        fun data(): T? = data
        fun getData(): T? = data
    }

    class DataSuccess<out T>(data: T? = null) : Success<T>(data)

    class DataLoaded<out T>(data: T? = null) : Success<T>(data)

    class Empty : DataState<Nothing>()

    open class Failed(@JvmField val error: Throwable? = null) : DataState<Nothing>() {
        val cause: Throwable? get() = error
        val throwable: Throwable? get() = error
        val exception: Throwable? get() = error
        val e: Throwable? get() = error
        val message: String? get() = error?.message
        fun error(): Throwable? = error
        fun getError(): Throwable? = error
    }

    class Error(error: Throwable? = null) : Failed(error)

    class DataError(error: Throwable? = null) : Failed(error)

    class DataLoading(error: Throwable? = null) : Failed(error)

    class Completed : DataState<Nothing>()
}
