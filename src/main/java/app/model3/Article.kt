/*
 * Defines an article stored in Realm with no primary key. It links to Profile records as author
 * and publisher, and to an ArticleSource.
 */
package app.model3

import io.realm.RealmObject
import io.realm.RealmList
import java.util.Date

open class Article : RealmObject() {

    var title: String = ""

    /** An author's entity id and uuid (mapper/ContentMappers). */
    var uid: String? = null

    var uuid: String? = null

    var subtitle: String? = null

    var image: RealmList<*>? = null

    var url: String? = null

    var author: Profile? = null

    var source: ArticleSource? = null

    var publisher: Profile? = null

    var category: String? = null

    var slug: String? = null

    var byline: String? = null

    var summary: String? = null

    var rank: Int? = null

    var body: String? = null

    var caption: String? = null

    var credit: String? = null

    var thumbnail: RealmList<*>? = null

    var banner: RealmList<*>? = null

    /**
     * Defaults to the moment the object is constructed, so an unset value reads as creation time
     * rather than null.
     */
    var publishedAt: Date = Date()

}
