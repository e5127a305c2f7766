/*
 * Stores a content record in Realm, keyed by queryParameters. Each internal field has a
 * realmGet$/realmSet$ pair, and the named getters and setters forward to those pairs rather than
 * touching the fields. The public properties from queryParameters down have no such pair here and
 * are read and written directly. init sets title to empty and updatedAt to the construction time
 * through the accessors.
 */
package app.model3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.internal.RealmObjectProxy
import io.realm.app_model3_ContentRealmRealmProxyInterface
import io.realm.RealmList
import java.util.Date

public open class ContentRealm : RealmObject(),
    app_model3_ContentRealmRealmProxyInterface {

    /**
     * These fields are internal, so code in the same module can assign them directly and skip the
     * realmSet$ accessors that the named setters use.
     */
    internal var title: String? = null
    internal var section: RealmList<Document>? = null
    internal var featured: Boolean = false
    internal var position: Int = 0
    /**
     * publishedAt starts null and is not set in init, unlike updatedAt.
     */
    internal var publishedAt: Date? = null
    /**
     * updatedAt has no named getter or setter, so the accessors are the only way to reach it. init
     * fills it with the construction time.
     */
    internal var updatedAt: Date? = null
    internal var author: String? = null
    internal var summary: String? = null
    internal var subtitle: String? = null
    /**
     * queryParameters is Realm's primary key, so each stored ContentRealm needs a distinct value.
     * init leaves it null.
     */
    @PrimaryKey
    var queryParameters: String? = null
    /**
     * hasNextPage and currentPage default to false and 0, and they change only by direct
     * assignment.
     */
    var hasNextPage: Boolean = false
    var currentPage: Int = 0
    /**
     * updatedDate is a separate property from updatedAt, so writing one does not change the other.
     */
    var updatedDate: Date? = null
    var labelStyle: String? = null
    var heroSubTitle: String? = null
    var heroCaption: String? = null

    init {
        // A managed proxy gets its Realm context before any field is set.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // The defaults go through the accessors, so overrides of realmSet$title or
        // realmSet$updatedAt receive them.
        `realmSet$title`("");
        `realmSet$updatedAt`(Date())
    }

    /**
     * setTitle takes a non-null String while realmSet$title accepts null, so a null title can only come
     * through realmSet$title.
     */
    fun setTitle(title: String) {
        `realmSet$title`(title)
    }

    fun getSection(): RealmList<Document>? {
        return `realmGet$section`()
    }

    fun setSection(section: RealmList<Document>?) {
        `realmSet$section`(section)
    }

    /**
     * This is the Boolean getter for featured, named with is; the field starts false.
     */
    fun isFeatured(): Boolean {
        return `realmGet$featured`()
    }

    fun setFeatured(featured: Boolean) {
        `realmSet$featured`(featured)
    }

    fun getSubtitle(): String? {
        return `realmGet$subtitle`()
    }

    fun setSubtitle(subtitle: String?) {
        `realmSet$subtitle`(subtitle)
    }

    fun getAuthor(): String? {
        return `realmGet$author`()
    }

    fun setAuthor(author: String?) {
        `realmSet$author`(author)
    }

    fun getSummary(): String? {
        return `realmGet$summary`()
    }

    fun setSummary(summary: String?) {
        `realmSet$summary`(summary)
    }

    fun getPublishedAt(): Date? {
        return `realmGet$publishedAt`()
    }

    fun setPublishedAt(publishedAt: Date?) {
        `realmSet$publishedAt`(publishedAt)
    }

    /**
     * position is an Int that defaults to 0, and no range is checked when it is set.
     */
    fun getPosition(): Int {
        return `realmGet$position`()
    }

    fun setPosition(position: Int) {
        `realmSet$position`(position)
    }

    public override fun `realmSet$title`(value: String?) {
        this.title = value
    }

    public override fun `realmGet$title`(): String? {
        return this.title
    }

    public override fun `realmSet$section`(value: RealmList<Document>?) {
        this.section = value
    }

    public override fun `realmGet$section`(): RealmList<Document>? {
        return this.section
    }

    public override fun `realmSet$featured`(value: Boolean) {
        this.featured = value
    }

    public override fun `realmGet$featured`(): Boolean {
        return this.featured
    }

    public override fun `realmSet$author`(value: String?) {
        this.author = value
    }

    public override fun `realmGet$author`(): String? {
        return this.author
    }

    public override fun `realmSet$summary`(value: String?) {
        this.summary = value
    }

    public override fun `realmGet$summary`(): String? {
        return this.summary
    }

    public override fun `realmSet$subtitle`(value: String?) {
        this.subtitle = value
    }

    public override fun `realmGet$subtitle`(): String? {
        return this.subtitle
    }

    public override fun `realmSet$publishedAt`(value: Date?) {
        this.publishedAt = value
    }

    public override fun `realmGet$publishedAt`(): Date? {
        return this.publishedAt
    }

    /**
     * realmSet$updatedAt and realmGet$updatedAt hold updatedAt, not publishedAt. publishedAt goes
     * through realmSet$publishedAt and realmGet$publishedAt.
     */
    public override fun `realmSet$updatedAt`(value: Date?) {
        this.updatedAt = value
    }

    public override fun `realmGet$updatedAt`(): Date? {
        return this.updatedAt
    }

    public override fun `realmSet$position`(value: Int) {
        this.position = value
    }

    public override fun `realmGet$position`(): Int {
        return this.position
    }
}
