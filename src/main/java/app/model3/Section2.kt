/*
 * A Realm-stored group of Note items; uid starts empty, modifiedAt at construction.
 */
package app.model3

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class Section2 : RealmObject() {
    var uid: String
    var items: RealmList<Note>? = null
    var modifiedAt: Date? = null

    init {
        uid = ""
        modifiedAt = Date()
    }
}
