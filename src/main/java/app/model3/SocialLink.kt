package app.model3

import io.realm.RealmObject

/**
 * A stored social link of an author, as the author query's socialLinks give it.
 */
open class SocialLink : RealmObject() {
    var className: String? = null
    var title: String? = null
    var url: String? = null
}
