/*
 * Mutable holder of per-node rendering state, covering list index, margin resource, drop-cap,
 * bullet and prefix settings. It is compared, hashed and printed by value over all six fields.
 */
package app.model2

class ContentNodeState(
    var liIndex: Int = 0,
    private var isDropCapStyleRequired: Boolean = true,
    var contentMarginRes: Int = 0,
    var shouldAddLiIndex: Boolean = false,
    var isBulletPointLeadingAdded: Boolean = false,
    var prefixText: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentNodeState) return false
        if (liIndex != other.liIndex) return false
        if (isDropCapStyleRequired != other.isDropCapStyleRequired) return false
        if (contentMarginRes != other.contentMarginRes) return false
        if (shouldAddLiIndex != other.shouldAddLiIndex) return false
        if (isBulletPointLeadingAdded != other.isBulletPointLeadingAdded) return false
        if (prefixText != other.prefixText) return false
        return true
    }

    /**
     * Every field is a var and feeds this hash. Changing one while the object sits in a HashSet or
     * as a HashMap key leaves it stored under its old hash, so lookups miss it.
     */
    override fun hashCode(): Int {
        var result = liIndex
        result = 31 * result + (if (isDropCapStyleRequired) 1 else 0)
        result = 31 * result + contentMarginRes
        result = 31 * result + (if (shouldAddLiIndex) 1 else 0)
        result = 31 * result + (if (isBulletPointLeadingAdded) 1 else 0)
        result = 31 * result + (prefixText?.hashCode() ?: 0)
        return result
    }

    /**
     * The margin field is printed under the label setContentMarginRes.
     */
    override fun toString(): String {
        return "ContentNodeState(liIndex=$liIndex, isDropCapStyleRequired=$isDropCapStyleRequired, setContentMarginRes=$contentMarginRes, shouldAddLiIndex=$shouldAddLiIndex, isBulletPointLeadingAdded=$isBulletPointLeadingAdded, prefixText=$prefixText)"
    }
}
