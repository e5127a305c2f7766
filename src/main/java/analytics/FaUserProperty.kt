/*
 * Key and nullable value for one Firebase user property; toString fixes the form printed in log
 * lines.
 */
package analytics

data class FaUserProperty(val key: String, val value: String?) {
    override fun toString() = "FAUserProperty(key=$key, value=$value)"
}
