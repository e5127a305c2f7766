/*
 * Realm record naming a resource with its url, keyed uniquely by name.
 */
package app.model3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Resource2 : RealmObject() {
    @PrimaryKey
    var name: String = ""
    var url: String = ""
    var summary:String? = null
}
