/*
 * Plain counter pairing an id with a mutable count, with value equality over both fields.
 */
package app.navigation

class SurveyArticleCount(
    val id: String = "",
    var count: Int = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyArticleCount) return false
        if (id != other.id) return false
        return count == other.count
    }

    /**
     * Since count is a var, changing it changes the hash, so don't mutate an instance used as a
     * set element or map key.
     */
    override fun hashCode(): Int = 31 * id.hashCode() + count

    override fun toString(): String {
        return "SurveyArticleCount(id=$id, count=$count)"
    }
}
