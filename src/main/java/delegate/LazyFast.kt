package delegate

/**
 * A lazy value for objects read on one thread only (view models): built on first access, with no
 * locking.
 */
fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
