/*
 * Mutable pair of strings, both empty by default, that supports Java serialization.
 */
package app.navigation

import java.io.Serializable

class StringHolder : Serializable{
    var first: String = ""
    var second: String = ""
}
