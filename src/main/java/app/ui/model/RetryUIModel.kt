/*
 * Placeholder row model whose equality and hash depend only on its height flag and layout type.
 */
package app.ui.model

class RetryUIModel(private val fullHeight: Boolean = true, private val pageLayoutType: String?) : BaseContentUIModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.ui.model.RetryUIModel) return false

        if (fullHeight != other.fullHeight) return false
        if (pageLayoutType != other.pageLayoutType) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: fullHeight true with a null pageLayoutType hashes to 31 * 1 + 0 = 31.
        var result = if (fullHeight) 1 else 0
        result = 31 * result + (pageLayoutType?.hashCode() ?: 0)
        return result
    }

    fun getPageLayoutType() = pageLayoutType
    fun isFullHeight() = fullHeight

    override fun toString(): String {
        return "RetryUIModel(isFullHeight=$fullHeight, pageLayoutType=$pageLayoutType)"
    }
}
