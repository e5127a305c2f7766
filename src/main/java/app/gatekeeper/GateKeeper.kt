/*
 * Holds one named boolean flag; registries key flags by name.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
