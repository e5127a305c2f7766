/*
 * Index and value of one Google Analytics custom dimension; toString labels the index as the key
 * in log lines.
 */
package analytics

data class GaCustomDimension(val index: Int, val value: String) {
    override fun toString() = "GACustomDimension(key=$index, value=$value)"
}
