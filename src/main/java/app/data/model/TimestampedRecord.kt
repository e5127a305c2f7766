package app.data.model

import io.realm.RealmObject
import io.realm.v0_2
import java.util.Date

open class TimestampedRecord : RealmObject() {
    var identifier: String = ""

    var owner: v0_2?
        get() = mOwner
        set(owner) {
            mOwner = owner
        }

    var createdAt: Date?
        get() = mCreatedAt
        set(createdAt) {
            mCreatedAt = createdAt
        }

    private var mOwner: v0_2? = null

    private var mCreatedAt: Date? = null

    /**
     * Must stay below the mCreatedAt declaration, or that field's null initializer would run later
     * and erase this timestamp.
     */
    init {
        createdAt = Date()
    }
}
