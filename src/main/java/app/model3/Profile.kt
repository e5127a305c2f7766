/*
 * Holds a person's profile as a Realm object keyed by id; Article refers to it as author and
 * publisher.
 */
package app.model3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Profile : RealmObject() {
    /**
     * Each stored Profile must have a distinct id, since Realm enforces uniqueness on the primary
     * key.
     */
    @PrimaryKey
    var id: String = ""

    var firstName: String? = null

    var lastName: String? = null

    var email: String? = null

    var phone: String? = null

    var street: String? = null

    var city: String? = null

    var region: String? = null

    var postcode: String? = null

    var country: String? = null

    var language: String? = null

    var timezone: String? = null

    var avatarUrl: String? = null

    var bio: String? = null

    var website: String? = null

    var company: String? = null

    var jobTitle: String? = null

    var gender: String? = null

    var birthday: String? = null

    var nationality: String? = null

    var age: Int? = null

    var score: Int? = null

    /**
     * Nullable yet defaulting to false, so null here only arises when set explicitly; verified
     * below works the same way.
     */
    var subscribed: Boolean? = false

    var verified: Boolean? = false

    var notes: String? = null

    /** An image's address at its thumbnail and banner sizes (mapper/ContentMappers). */
    var thumbnailUrl: String? = null

    var bannerUrl: String? = null

    /**
     * Defaults to the moment the object is constructed.
     */
    var joinedAt: Date = Date()

}
