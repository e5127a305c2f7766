package app.model3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.internal.RealmObjectProxy
import io.realm.app_model3_ContentRealmRealmProxyInterface
import io.realm.RealmList
import java.util.Date

/**
 * The named getters and setters forward to the overridable accessors, never to the fields. A
 * subclass that overrides an accessor sees every call made through them.
 */
public open class ContentRealm : RealmObject(),
    app_model3_ContentRealmRealmProxyInterface {

    internal var title: String? = null
    internal var section: RealmList<Document>? = null
    internal var featured: Boolean = false
    internal var position: Int = 0
    internal var publishedAt: Date? = null
    internal var updatedAt: Date? = null
    internal var author: String? = null
    internal var summary: String? = null
    internal var subtitle: String? = null
    @PrimaryKey
    var queryParameters: String? = null
    var hasNextPage: Boolean = false
    var currentPage: Int = 0
    var updatedDate: Date? = null
    var labelStyle: String? = null
    var heroSubTitle: String? = null
    var heroCaption: String? = null

    init {
        // A managed proxy gets its Realm context before any field is set.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // A new item gets an empty title, and updatedAt is set to the construction time.
        // publishedAt stays null, featured false and position 0 until they are set.
        k("");
        a(Date())
    }

    /**
     * setTitle takes a non-null String while k accepts null, so a null title can only come through
     * k.
     */
    fun setTitle(title: String) {
        k(title)
    }

    fun getSection(): RealmList<Document>? {
        return C()
    }

    fun setSection(section: RealmList<Document>?) {
        A(section)
    }

    fun isFeatured(): Boolean {
        return b0()
    }

    fun setFeatured(featured: Boolean) {
        J(featured)
    }

    fun getSubtitle(): String? {
        return h3()
    }

    fun setSubtitle(subtitle: String?) {
        L3(subtitle)
    }

    fun getAuthor(): String? {
        return T3()
    }

    fun setAuthor(author: String?) {
        V2(author)
    }

    fun getSummary(): String? {
        return X3()
    }

    fun setSummary(summary: String?) {
        u0(summary)
    }

    fun getPublishedAt(): Date? {
        return a1()
    }

    fun setPublishedAt(publishedAt: Date?) {
        n1(publishedAt)
    }

    fun getPosition(): Int {
        return i2()
    }

    fun setPosition(position: Int) {
        r4(position)
    }

    public override fun k(value: String?) {
        this.title = value
    }

    public override fun l(): String? {
        return this.title
    }

    public override fun A(value: RealmList<Document>?) {
        this.section = value
    }

    public override fun C(): RealmList<Document>? {
        return this.section
    }

    public override fun J(value: Boolean) {
        this.featured = value
    }

    public override fun b0(): Boolean {
        return this.featured
    }

    public override fun V2(value: String?) {
        this.author = value
    }

    public override fun T3(): String? {
        return this.author
    }

    public override fun u0(value: String?) {
        this.summary = value
    }

    public override fun X3(): String? {
        return this.summary
    }

    public override fun L3(value: String?) {
        this.subtitle = value
    }

    public override fun h3(): String? {
        return this.subtitle
    }

    public override fun n1(value: Date?) {
        this.publishedAt = value
    }

    public override fun a1(): Date? {
        return this.publishedAt
    }

    /**
     * Here a and b hold updatedAt, not publishedAt. publishedAt goes through n1 and a1.
     */
    public override fun a(value: Date?) {
        this.updatedAt = value
    }

    public override fun b(): Date? {
        return this.updatedAt
    }

    public override fun r4(value: Int) {
        this.position = value
    }

    public override fun i2(): Int {
        return this.position
    }
}
