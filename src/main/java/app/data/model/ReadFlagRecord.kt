/*
 * Persists a name paired with an optional string value in Realm.
 */
package app.data.model

import io.realm.RealmObject

open class ReadFlagRecord : RealmObject() {

    var name: String = ""

    var value: String? = null
}
