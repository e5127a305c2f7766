/*
 * Realm record for a subscription, keyed uniquely by name, with optional text fields and two
 * independent flags, enabled and active.
 */
package app.model3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Subscription : RealmObject() {
    @PrimaryKey
    var name: String = ""
    var description: String? = null
    var title : String? = null
    var type: String? = null
    var label: String? = null
    var link: String? = null
    var icon: String? = null
    var hint: String? = null
    var note: String? = null
    var kind: String? = null
    /**
     * Has no default, unlike updatedAt, which starts at construction time.
     */
    var createdAt: Date? = null
    var enabled: Boolean = false
    var updatedAt: Date = Date()
    var active : Boolean = false
}
