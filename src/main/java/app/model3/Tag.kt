/*
 * Realm record for a tag, keyed uniquely by name, with an optional count.
 */
package app.model3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Tag : RealmObject() {
    @PrimaryKey
    var name: String = ""
    var description:String? = null
    var label:String? = null
    var count:Int? = null
}
