/*
 * Closed set of term kinds; only Redemption exists, as a singleton.
 */
package piano.license

sealed class PianoTermType {
    object Redemption : PianoTermType()
}
