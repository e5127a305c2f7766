/*
 * Describes a section header made of a title, region and layout flags, two margins, and an
 * optional add button, term logo, article and logo entity id. equals and hashCode cover all nine
 * properties with null-safe handling, so two headers are equal only when every field matches.
 * Several properties are var, so changing one after the model is stored in a hash-based collection
 * changes its hash.
 */
package app.ui.model

class TextHeaderUIModel (
    val title: String?,
    val isGreaterBayArea: Boolean,
    val isUseOldHomeLayout: Boolean,
    val topMargin: Int,
    val leftMargin : Int,
    var myNewsAddButtonUIModel: MyNewsAddButtonUIModel? = null,
    var termLogo: String? = null,
    var articleUIModel: ArticleUIModel2? = null,
    var sectionLogoEntityId: String? = null
) : BaseContentUIModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextHeaderUIModel) return false

        if (title != other.title) return false
        if (isGreaterBayArea != other.isGreaterBayArea) return false
        if (isUseOldHomeLayout != other.isUseOldHomeLayout) return false
        if (topMargin != other.topMargin) return false
        if (leftMargin != other.leftMargin) return false
        // Nested models compare through their own equals, so this check goes only as deep as
        // theirs does.
        if (myNewsAddButtonUIModel != other.myNewsAddButtonUIModel) return false
        if (termLogo != other.termLogo) return false
        if (articleUIModel != other.articleUIModel) return false
        if (sectionLogoEntityId != other.sectionLogoEntityId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null contributes 0 and each boolean 1 or 0, and the running result is multiplied by
        // 31 per field in the same order that equals checks them.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (if (isGreaterBayArea) 1 else 0)
        result = 31 * result + (if (isUseOldHomeLayout) 1 else 0)
        result = 31 * result + topMargin
        result = 31 * result + leftMargin
        result = 31 * result + (myNewsAddButtonUIModel?.hashCode() ?: 0)
        result = 31 * result + (termLogo?.hashCode() ?: 0)
        result = 31 * result + (articleUIModel?.hashCode() ?: 0)
        result = 31 * result + (sectionLogoEntityId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextHeaderUIModel(title=$title, isGreaterBayArea=$isGreaterBayArea, isUseOldHomeLayout=$isUseOldHomeLayout, topMargin=$topMargin, leftMargin=$leftMargin, myNewsAddButtonUIModel=$myNewsAddButtonUIModel, termLogo=$termLogo, articleUIModel=$articleUIModel, sectionLogoEntityId=$sectionLogoEntityId)"
    }
}
