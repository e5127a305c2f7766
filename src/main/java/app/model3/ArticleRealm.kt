package app.model3

import io.realm.RealmObject
import io.realm.app_model3_ArticleRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList
import java.util.Date

/**
 * Stores an article record in Realm. Every named getter and setter forwards to a realmGet$ or
 * realmSet$ accessor, and those accessors read and write the private fields. The init block fills
 * the defaults through the same accessors, so after construction name is empty and date is set.
 */
public open class ArticleRealm : RealmObject(), app_model3_ArticleRealmRealmProxyInterface {

    private var name: String? = null
    private var summary: String? = null
    private var slug: String? = null
    private var url: String? = null
    private var section: RealmList<*>? = null
    /**
     * date starts null at the field, but init replaces it with the construction time. It has no
     * named wrapper, so only realmGet$date and realmSet$date reach it.
     */
    private var date: Date? = null

    init {
        // A managed proxy gets its Realm context before any field is set.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // The defaults go through the accessors rather than the fields, so an override of
        // realmSet$name or realmSet$date receives these values.
        `realmSet$name`("")
        `realmSet$date`(Date())
    }

    /**
     * setName takes a non-null String, although realmSet$name and the field accept null. name has
     * no named getter, so reads go through realmGet$name.
     */
    fun setName(name: String) {
        `realmSet$name`(name)
    }

    fun getSummary(): String? {
        return `realmGet$summary`()
    }

    fun getUrl(): String? {
        return `realmGet$url`()
    }

    fun setSection(section: RealmList<*>?) {
        `realmSet$section`(section)
    }

    fun setSummary(summary: String?) {
        `realmSet$summary`(summary)
    }

    fun setUrl(url: String?) {
        `realmSet$url`(url)
    }

    public override fun `realmSet$date`(value: Date?) {
        this.date = value
    }

    public override fun `realmGet$date`(): Date? {
        return this.date
    }

    public override fun `realmSet$name`(value: String?) {
        this.name = value
    }

    public override fun `realmGet$name`(): String? {
        return this.name
    }

    public override fun `realmSet$summary`(value: String?) {
        this.summary = value
    }

    public override fun `realmGet$summary`(): String? {
        return this.summary
    }

    /**
     * slug has no named wrapper in this class, so realmSet$slug and realmGet$slug are its accessors here.
     */
    public override fun `realmSet$slug`(value: String?) {
        this.slug = value
    }

    public override fun `realmGet$slug`(): String? {
        return this.slug
    }

    public override fun `realmSet$section`(value: RealmList<*>?) {
        this.section = value
    }

    public override fun `realmGet$section`(): RealmList<*>? {
        return this.section
    }

    public override fun `realmSet$url`(value: String?) {
        this.url = value
    }

    public override fun `realmGet$url`(): String? {
        return this.url
    }

}
