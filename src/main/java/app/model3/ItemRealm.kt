package app.model3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.internal.RealmObjectProxy
import io.realm.app_model3_ItemRealmRealmProxyInterface
import java.util.Date

open class ItemRealm : RealmObject(), app_model3_ItemRealmRealmProxyInterface {
    private var date: Date? = null
    @PrimaryKey
    private var title: String? = null
    internal var body: String? = null

    init {
        // A managed proxy gets its Realm context before any field is set.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // A new item starts with an empty title and a date of construction. body stays null until
        // it is set.
        k("");
        a(Date())
    }

    public override fun p(): String? {
        return this.body
    }

    public override fun a(value: Date?) {
        this.date = value
    }

    public override fun b(): Date? {
        return this.date
    }


    public override fun k(value: String?) {
        this.title = value
    }

    public override fun l(): String? {
        return this.title
    }

    public override fun t(value: String?) {
        this.body = value
    }

    fun getBody(): String? {
        return p()
    }

    /**
     * setBody forwards to t and getBody to p, so overrides of those accessors take effect.
     */
    fun setBody(body: String?) {
        t(body)
    }

    fun setTitle(title: String) {
        k(title)
    }

}
