package app.model3

import app.ui.model.ProductType
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class Document : RealmObject() {
    var links: RealmList<*>? = null
    var sharedList: RealmList<*>? = null
    var alias: String? = null
    var displayName: String? = null
    var flagged: Boolean? = null
    var locked: Boolean = false
    var archived: Boolean = false
    var createdAt: Date? = null
    var hidden: Boolean = false
    var owner: Profile? = null
    var summary: String? = null
    var sortLabel: String? = null
    var tags: RealmList<*>? = null
    var pinned: Boolean? = null
    var deleted: Boolean = false
    var favorites: RealmList<*>? = null
    var category: String? = null
    var frozen: Boolean = false
    var position: Int? = null
    var children: RealmList<*>? = null
    var attachments: RealmList<*>? = null
    var dirty: Boolean = false
    var settings: Article? = null
    var note: String? = null
    var description: String? = null
    var pending: RealmList<Resource2>? = null
    var uid: String
    var uuid: String = ""
    var hint: String? = null
    var label: String? = null
    var extra: String? = null
    var editable: Boolean = false
    var history: RealmList<*>? = null
    var name: String? = null
    var ready: Boolean = false
    /**
     * noteTag reads only the first section in this list and that section's first note.
     */
    var parent: RealmList<Section2>? = null
    var count: Int = 0
    var code: String? = null
    var reminder: RealmList<*>? = null
    var group: RealmList<*>? = null
    var rank: Int? = null
    var backup: RealmList<*>? = null
    var flag: Boolean = false
    var token: String? = null
    var url: String? = null
    var kind: String? = null
    var detail: String? = null
    var prefix: String? = null
    var shortName: String? = null
    var suffix: String? = null
    var enabled: Boolean? = null
    var modifiedAt: Date? = null
    var expiresAt: Date? = null
    var deadline: Date? = null
    var text: String? = null
    var preview: String? = null
    var visible: Boolean? = null
    var related: RealmList<*>? = null
    var memo: String? = null
    var draft: RealmList<*>? = null
    var sibling: RealmList<*>? = null
    /** True until the full article detail has replaced the list item's fields. */
    var partial: Boolean = true
    /** A search hit's images, types and authors, and whether it opens outside the app (mapper/ContentMappers). */
    var images: RealmList<Profile>? = null
    var types: RealmList<Section2>? = null
    var authors: RealmList<Article>? = null
    var doNotOpenInApp: Boolean = false

    /**
     * Runs after the property initializers above, so editable ends true despite its false default.
     * uid is set here because its declaration has no initializer, and createdAt takes the
     * construction time.
     */
    init {
        uid = ""
        editable = true
        createdAt = Date()
    }

    /**
     * True only when pending holds a Resource2 whose name equals the SCMP_PLUS entityId; a null or
     * empty list gives false.
     */
    fun hasPlusMember(): Boolean = pending?.let { pending ->
        !pending.isEmpty() && pending.any { it.name == ProductType.SCMP_PLUS.entityId }
    } ?: false

    // Tag of the first note in the first section, if any
    fun noteTag() = parent?.firstOrNull()?.items?.firstOrNull()?.tag

}
