/*
 * Holds a comment author's profile fields and turns them into two display strings: a name chosen
 * between email and full name, and a subtitle joined from location, role and company. Instances
 * are compared and hashed by value over all ten constructor fields, including the private ones
 * that have no getter.
 */
package app.model2

class CommentAuthor(
    private val entityId: String? = null,
    val image: String? = null,
    private val firstName: String? = null,
    private val lastName: String? = null,
    private val email: String? = null,
    private val isSocialConnected: Boolean,
    val jobTitle: String? = null,
    private val position: String? = null,
    val companyName: String? = null,
    private val location: String? = null
) {
    // Uses the full name when there is no email or the account is social-connected.
    val displayName: String? = when {
        email.isNullOrEmpty() || isSocialConnected -> {
            // The full name needs a first name. If firstName is null or empty the result is null
            // even when lastName is set, and a null lastName turns ("Ann", null) into "Ann " with
            // a trailing space.
            if (firstName.isNullOrEmpty())
                null
            else
                firstName + " " + (lastName ?: "")
        }
        else -> email
    }

    /**
     * Builds the line with a bullet before the role and a comma before the company. For example,
     * location "Paris", jobTitle "Editor" and companyName "Acme" give "Paris • Editor, Acme", and
     * the result is an empty string when all four are blank.
     */
    fun getSubtitle(): String {
        val subtitle = StringBuilder()
        if (!location.isNullOrBlank()) {
            subtitle.append(location)
        }
        when {
            !jobTitle.isNullOrBlank() -> {
                subtitle.append(" " + "\u2022" + " ")
                subtitle.append(jobTitle)
            }
            // position is only a fallback, used when jobTitle is null or blank.
            !position.isNullOrBlank() -> {
                subtitle.append(" " + "\u2022" + " ")
                subtitle.append(position)
            }
        }
        if (!companyName.isNullOrBlank()) {
            subtitle.append(", ")
            subtitle.append(companyName)
        }
        return subtitle.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentAuthor) return false
        if (entityId != other.entityId) return false
        if (image != other.image) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (isSocialConnected != other.isSocialConnected) return false
        if (jobTitle != other.jobTitle) return false
        if (position != other.position) return false
        if (companyName != other.companyName) return false
        if (location != other.location) return false
        return true
    }

    /**
     * Folds every field into a 31-multiplied sum, counting null as 0 and the flag as 1 or 0, so
     * objects that equals() accepts always hash the same.
     */
    override fun hashCode(): Int {
        var result = entityId?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (if (isSocialConnected) 1 else 0)
        result = 31 * result + (jobTitle?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommentAuthor(entityId=$entityId, image=$image, firstName=$firstName, lastName=$lastName, email=$email, isSocialConnected=$isSocialConnected, jobTitle=$jobTitle, position=$position, companyName=$companyName, location=$location)"
    }
}
