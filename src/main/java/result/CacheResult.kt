package result

/**
 * A value read from a cache, or none when the cache holds nothing for the key.
 */
class CacheResult<T> private constructor(private val value: T?) {

    fun isPresent(): Boolean = value != null

    fun getValue(): T? = value

    companion object {
        @JvmStatic
        fun <T> of(value: T?): CacheResult<T> = CacheResult(value)

        @JvmStatic
        fun <T> empty(): CacheResult<T> = CacheResult(null)
    }
}
