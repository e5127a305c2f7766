/*
 * Holds an optional list of article corrections and a style flag as a content item, with equality
 * and hash built from both fields.
 */
package app.ui.model

import app.model2.ArticleCorrection

class CorrectionUIModel(

    val corrections: List<ArticleCorrection?>? = null,
    var styleArticle: Boolean = false

) : BaseContentUIModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CorrectionUIModel) return false

        // Lists compare element by element in order, and a null list equals only another null
        // list.
        if (corrections != other.corrections) return false
        if (styleArticle != other.styleArticle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = corrections?.hashCode() ?: 0
        result = 31 * result + (if (styleArticle) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CorrectionUIModel(corrections=$corrections, isStyleArticle=$styleArticle)"
    }
}
