/*
 * A Realm-stored note whose tag Document.noteTag reads; uid starts empty, createdAt at
 * construction.
 */
package app.model3

import io.realm.RealmObject
import java.util.Date

open class Note : RealmObject() {
    var uid: String
    var title: String? = null
    var body: String? = null
    var colour: String? = null
    var tag: String? = null
    var createdAt: Date? = null

    init {
        uid = ""
        createdAt = Date()
    }
}
