/*
 * Stores a section record in Realm, keyed by name and holding a parent list and a date. The named
 * methods forward to realmGet$ and realmSet$ accessors. init sets name to empty and date to the
 * construction time through those accessors.
 */
package app.model3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.internal.RealmObjectProxy
import io.realm.app_model3_SectionRealmRealmProxyInterface
import io.realm.RealmList
import java.util.Date

public open class SectionRealm : RealmObject(),
    app_model3_SectionRealmRealmProxyInterface {

    @PrimaryKey
    internal var name: String? = null
    /**
     * The list is star-projected, so any RealmList can be stored, and elements read back are typed
     * Any?.
     */
    internal var parent: RealmList<*>? = null
    /**
     * date is private with no named wrapper, so only its accessors read or change it.
     */
    private var date: Date? = null
    init {
        // A managed proxy gets its Realm context before any field is set.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$name`("")
        `realmSet$date`(Date())
    }
    fun getParent(): RealmList<*>? {
        return `realmGet$parent`()
    }

    fun setName(name: String) {
        `realmSet$name`(name)
    }

    /**
     * A null parent is accepted and stored as is, through realmSet$parent.
     */
    fun setParent(parent: RealmList<*>?) {
        `realmSet$parent`(parent)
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

    public override fun `realmSet$parent`(value: RealmList<*>?) {
        this.parent = value
    }

    public override fun `realmGet$parent`(): RealmList<*>? {
        return this.parent
    }

}
