package app.model3

import io.realm.RealmObject
import io.realm.app_model3_ArticleRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList
import java.util.Date

/**
 * The named getters and setters forward to the overridable accessors instead of touching fields. A
 * subclass that overrides an accessor therefore sees every read and write made through them.
 */
public open class ArticleRealm : RealmObject(), app_model3_ArticleRealmRealmProxyInterface {

    private var name: String? = null
    private var summary: String? = null
    private var slug: String? = null
    private var url: String? = null
    private var section: RealmList<*>? = null
    private var date: Date? = null

    init {
        // A managed proxy gets its Realm context before any field is set.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // A new article starts with an empty name instead of null, and its date is set to the
        // moment of construction.
        c("")
        a(Date())
    }

    fun setName(name: String) {
        c(name)
    }

    fun getSummary(): String? {
        return h()
    }

    fun getUrl(): String? {
        return w()
    }

    fun setSection(section: RealmList<*>?) {
        o(section)
    }

    fun setSummary(summary: String?) {
        g(summary)
    }

    fun setUrl(url: String?) {
        x(url)
    }

    public override fun a(value: Date?) {
        this.date = value
    }

    public override fun b(): Date? {
        return this.date
    }

    public override fun c(value: String?) {
        this.name = value
    }

    public override fun d(): String? {
        return this.name
    }

    public override fun g(value: String?) {
        this.summary = value
    }

    public override fun h(): String? {
        return this.summary
    }

    /**
     * slug has no named wrapper in this class, so i and j are its accessors here.
     */
    public override fun i(value: String?) {
        this.slug = value
    }

    public override fun j(): String? {
        return this.slug
    }

    public override fun o(value: RealmList<*>?) {
        this.section = value
    }

    public override fun s(): RealmList<*>? {
        return this.section
    }

    public override fun x(value: String?) {
        this.url = value
    }

    public override fun w(): String? {
        return this.url
    }

}
