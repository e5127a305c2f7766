package app.model3

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * One section entry of an article, gallery or video, as the content mappers fill it.
 */
open class ArticleBlock : RealmObject() {
    var uid: String? = null
    var uuid: String? = null
    var name: String? = null
    var url: String? = null
    var fullSectionPath: RealmList<ContactRecord>? = null

    /**
     * RealmCache.clearStaleContent removes rows whose rowUpdated is older than its cutoff.
     */
    var rowUpdated: Date = Date()
}
