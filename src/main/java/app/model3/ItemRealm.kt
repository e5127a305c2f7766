/*
 * Stores an item record in Realm, keyed by title, with body text and a date. The named methods
 * forward to realmGet$ and realmSet$ accessors. init sets title to empty and date to the
 * construction time through those accessors.
 */
package app.model3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.internal.RealmObjectProxy
import io.realm.app_model3_ItemRealmRealmProxyInterface
import java.util.Date

open class ItemRealm : RealmObject(), app_model3_ItemRealmRealmProxyInterface {
    /**
     * date has no named wrapper, so only realmGet$date and realmSet$date reach it.
     */
    private var date: Date? = null
    @PrimaryKey
    private var title: String? = null
    internal var body: String? = null

    init {
        // A managed proxy gets its Realm context before any field is set.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$title`("");
        `realmSet$date`(Date())
    }

    public override fun `realmGet$body`(): String? {
        return this.body
    }

    public override fun `realmSet$date`(value: Date?) {
        this.date = value
    }

    public override fun `realmGet$date`(): Date? {
        return this.date
    }


    public override fun `realmSet$title`(value: String?) {
        this.title = value
    }

    public override fun `realmGet$title`(): String? {
        return this.title
    }

    public override fun `realmSet$body`(value: String?) {
        this.body = value
    }

    fun getBody(): String? {
        return `realmGet$body`()
    }

    /**
     * setBody forwards to realmSet$body and getBody to realmGet$body, so overrides of those accessors take effect.
     */
    fun setBody(body: String?) {
        `realmSet$body`(body)
    }

    fun setTitle(title: String) {
        `realmSet$title`(title)
    }

}
