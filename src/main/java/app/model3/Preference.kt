/*
 * Stores one key-value setting in Realm, unique by key, with optional display fields.
 */
package app.model3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Preference : RealmObject() {

    @PrimaryKey
    var key: String = ""

    var value: String = ""

    var label: String? = null

    var color: String? = null

    var icon: String? = null

}
