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
    internal var parent: RealmList<*>? = null
    private var date: Date? = null
    init {
        // A managed proxy gets its Realm context before any field is set.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // A new section starts with an empty name instead of null, and its date is set to the
        // moment of construction.
        k("")
        a(Date())
    }
    fun getParent(): RealmList<*>? {
        return H()
    }

    fun setName(name: String) {
        k(name)
    }

    /**
     * A null parent is accepted and stored as is, through S.
     */
    fun setParent(parent: RealmList<*>?) {
        S(parent)
    }

    public override fun a(value: Date?) {
        this.date = value
    }

    public override fun b(): Date? {
        return this.date
    }

    public override fun k(value: String?) {
        this.name = value
    }

    public override fun l(): String? {
        return this.name
    }

    public override fun S(value: RealmList<*>?) {
        this.parent = value
    }

    public override fun H(): RealmList<*>? {
        return this.parent
    }

}
