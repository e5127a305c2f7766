package app.model3

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A stored list of section entries (name, uid, uuid) that an article, gallery or video belongs to.
 */
open class ArticleListEntity : RealmObject() {
    var items: RealmList<ArticleBlock>? = null
}
