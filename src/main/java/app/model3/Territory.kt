/*
 * Realm record for a territory keyed uniquely by code; name and description are non-null, the rest
 * optional.
 */
package app.model3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Territory : RealmObject() {

    @PrimaryKey
    var code: String = ""

    var name: String = ""

    var description: String = ""

    var icon : String?  = ""

    var color : String? = ""

    var region : String? = ""

}
