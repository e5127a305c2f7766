package app.compare

/**
 * Null-safe ordering for sortable values such as dates and row numbers: null sorts first.
 */
object DateComparison {
    fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int = compareValues(first, second)
}
