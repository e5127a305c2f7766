/*
 * Holds a social link's type as a plain string, along with its url and title. Equals and hashCode
 * cover all three fields, and url is never null, defaulting to an empty string.
 */
package app.ui.model

class SocialLinkUIModel constructor(
    val type: String? = null,
    val url: String = "",
    val title: String? = null
) : BaseContentUIModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialLinkUIModel) return false

        if (type != other.type) return false
        if (url != other.url) return false
        if (title != other.title) return false

        return true
    }

    /**
     * url needs no null guard, since its type is non-null.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + url.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SocialLinkUIModel(type=$type, url=$url, title=$title)"
    }

}
