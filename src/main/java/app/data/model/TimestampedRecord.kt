/*
 * Persists a Realm record with a primary-key identifier, an optional owner string list and a
 * creation date.
 */
package app.data.model

import io.realm.RealmObject
import io.realm.RealmList
import io.realm.annotations.PrimaryKey
import java.util.Date

open class TimestampedRecord : RealmObject() {
    @PrimaryKey
    var identifier: String = ""

    var owner: RealmList<String>?
        get() = mOwner
        set(owner) {
            mOwner = owner
        }

    var createdAt: Date?
        get() = mCreatedAt
        set(createdAt) {
            mCreatedAt = createdAt
        }

    private var mOwner: RealmList<String>? = null

    private var mCreatedAt: Date? = null

    /**
     * Declared after mCreatedAt's null initializer, so this construction-time timestamp is not
     * overwritten by it.
     */
    init {
        createdAt = Date()
    }
}
