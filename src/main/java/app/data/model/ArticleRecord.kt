/*
 * Defines a Realm article entity that links to a SyncedItem parent and stores slug, publication
 * date, body, title and author; slug, parent, date and body pass through private backing fields,
 * while title defaults to empty.
 */
package app.data.model

import io.realm.RealmObject
import java.util.Date

open class ArticleRecord : RealmObject() {
    var slug: String?
        get() = mSlug
        set(slug) {
            mSlug = slug
        }
    var parent: SyncedItem?
        get() = mParent
        set(parent) {
            mParent = parent
        }

    var publishedDate: Date?
        get() = mPublishedDate
        set(date) {
            mPublishedDate = date
        }

    var body: String?
        get() = mBody
        set(value) {
            mBody = value
        }

    var title: String = ""

    var author: String? = null

    private var mSlug: String? = null

    private var mParent: SyncedItem? = null

    private var mPublishedDate: Date? = null

    private var mBody: String? = null
}
