package app.model3

import io.realm.RealmObject

/**
 * Where an article came from; stored on Article.source.
 */
open class ArticleSource : RealmObject()
