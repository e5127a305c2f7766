/*
 * Renders Piano access, user, resource, term and term-conversion models as brace-wrapped "key:
 * value" strings. Nested models go through the matching formatter, so formatTermConversion reaches
 * formatAccess, which in turn calls formatUser, formatResource and formatTerm. A null nested model
 * prints as the word null, and null scalar fields also print as null through string templates.
 */
package raldetix

import io.piano.android.api.anon.model.Access
import io.piano.android.api.anon.model.Resource
import io.piano.android.api.anon.model.Term
import io.piano.android.api.anon.model.TermConversion
import io.piano.android.api.anon.model.User

/**
 * Holds no state; every call builds a new string.
 */
object ModelFormatter {

    @JvmStatic
    fun formatAccess(access: Access): String =
        "{" +
                "accessId: ${access.accessId}, " +
                "parentAccessId: ${access.parentAccessId}, " +
                "granted: ${access.granted}, " +
                "user: ${access.user?.let { formatUser(it) } ?: "null"}, " +
                "resource: ${access.resource?.let { formatResource(it) } ?: "null"}, " +
                "expireDate: ${access.expireDate}, " +
                "startDate: ${access.startDate}, " +
                "canRevokeAccess: ${access.canRevokeAccess}, " +
                "term: ${access.term?.let { formatTerm(it) } ?: "null"}" +
                "}"

    /**
     * Writes the email and name fields exactly as they are stored.
     */
    @JvmStatic
    fun formatUser(user: User): String =
        "{" +
                "uid: ${user.uid}, " +
                "email: ${user.email}, " +
                "firstName: ${user.firstName}, " +
                "lastName: ${user.lastName}, " +
                "personalName: ${user.personalName}, " +
                "createDate: ${user.createDate}" +
                "}"

    /**
     * Has no nested models, so its output is a single flat brace group.
     */
    @JvmStatic
    fun formatResource(resource: Resource): String =
        "{" +
                "rid: ${resource.rid}, " +
                "aid: ${resource.aid}, " +
                "name: ${resource.name}, " +
                "description: ${resource.description}, " +
                "imageUrl: ${resource.imageUrl}" +
                "}"

    /**
     * Both formatAccess and formatTermConversion use this method, so a term looks the same in
     * either output.
     */
    @JvmStatic
    fun formatTerm(term: Term): String =
        "{" +
                "termId: ${term.termId}, " +
                "aid: ${term.aid}, " +
                "type: ${term.type}, " +
                "name: ${term.name}, " +
                "description: ${term.description}, " +
                "createDate: ${term.createDate}" +
                "}"

    /**
     * This is the deepest path. For example, a conversion with a null term and a null userAccess
     * renders "term: null" and "userAccess: null".
     */
    @JvmStatic
    fun formatTermConversion(conversion: TermConversion): String =
        "{" +
                "termConversionId: ${conversion.termConversionId}, " +
                "term: ${conversion.term?.let { formatTerm(it) } ?: "null"}, " +
                "type: ${conversion.type}, " +
                "aid: ${conversion.aid}, " +
                "userAccess: ${conversion.userAccess?.let { formatAccess(it) } ?: "null"}, " +
                "createDate: ${conversion.createDate}" +
                "}"
}
