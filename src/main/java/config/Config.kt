/*
 * Sealed hierarchy whose only subclass, Defaults, has an empty companion object that companion
 * extension functions can target.
 */
package config

sealed class Config {
    class Defaults : Config() {
        companion object
    }
}
