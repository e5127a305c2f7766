/*
 * Persists a Realm entity keyed by a string, carrying an optional summary, label and untyped
 * RealmList link plus a flagged boolean, each exposed through a property backed by a private
 * field.
 */
package app.data.model

import io.realm.RealmObject
import io.realm.RealmList

open class SyncedItem : RealmObject() {
    var key: String = ""

    var summary: String?
        get() = mSummary
        set(summary) {
            mSummary = summary
        }
    var flagged: Boolean
        get() = mFlagged
        set(flagged) {
            mFlagged = flagged
        }
    var link: RealmList<*>?
        get() = mLink
        set(link) {
            mLink = link
        }
    var label: String?
        get() = mLabel
        set(label) {
            mLabel = label
        }

    /**
     * Backs flagged, which reads false until set.
     */
    private var mFlagged: Boolean = false

    private var mLabel: String? = null

    private var mLink: RealmList<*>? = null

    private var mSummary: String? = null
}
