package analytics

/**
 * A Google Analytics event: each subclass fixes its category and the parts it reports; the parts
 * it leaves out are null and are not sent. An event that gives a name and no action reports the
 * name as its action.
 */
abstract class AnalyticsEvent {
    abstract val category: String?

    open val action: String? get() = name

    open val label: String? get() = null

    open val value: Long? get() = null

    open val name: String? get() = null

    open val subtitle: String? get() = null

    open val value2: Long? get() = null

    open val duration: Long? get() = null

    open val time: Long? get() = null
}
