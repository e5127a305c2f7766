/*
 * Persists a saved entry in Realm keyed by title, so two items with the same title cannot coexist.
 */
package app.model3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.RealmList
import java.util.Date

open class SavedItem : RealmObject() {
    @PrimaryKey
    var title: String = ""

    var pinned: Boolean? = null

    var note: String? = null

    var image: RealmList<*>? = null

    var savedAt: Date = Date()

    var read: Boolean = false
}
