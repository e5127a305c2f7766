/*
 * A Realm-stored folder record with title, owner, permissions, vault and lock details; newsAgenda
 * is @Ignore, so Realm never persists it and it exists only on the in-memory object.
 */
package app.model3

import app.data.model.Vault
import app.home.widget.NewsAgendaUIModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.util.Date

open class Folder : RealmObject() {
    var uid: String
    var label: String? = null
    var key: String? = null
    var title: String? = null
    var owner: Profile? = null
    var permissions: ArticleRealm? = null
    var origin: String? = null
    var updatedAt: Date? = null
    var pending: RealmList<*>? = null
    var locked: Boolean = false
    var token: String? = null
    var vault: Vault? = null
    var pin: String? = null
    /** A news agenda topic's agenda (mapper/NewsAgendaMappers), which its list item shows. */
    @Ignore
    var newsAgenda: NewsAgendaUIModel? = null
    
    /**
     * Each new Folder starts with an empty uid and updatedAt set to its construction time.
     */
    init {
        uid = ""
        updatedAt = Date()
    }
}
