package result

/**
 * A value read from a cache, or none when the cache holds nothing for the key.
 */
class CacheResult<T> private constructor(internal val value: T?) {

    fun isPresent(): Boolean = value != null

    fun getValue(): T? = value

    /** Whether the cache held a value: the loaders' name for isPresent. */
    val hit: Boolean get() = isPresent()

    fun hasData(): Boolean = isPresent()

    fun data(): T? = value

    companion object {
        @JvmStatic
        fun <T> of(value: T?): CacheResult<T> = CacheResult(value)

        @JvmStatic
        fun <T> empty(): CacheResult<T> = CacheResult(null)
    }
}
