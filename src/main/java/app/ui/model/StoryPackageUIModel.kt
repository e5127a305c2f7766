/*
 * Bundles a main article with its child articles and an optional reference term, exposed through
 * read-only getters.
 */
package app.ui.model

data class StoryPackageUIModel(
    private val mainPart: ArticleUIModel2,
    private val childList: List<ArticleUIModel2>,
    private val refTerm: RefTermUIModel?
) : BaseContentUIModel() {

    fun getChildList(): List<ArticleUIModel2> {
        return this.childList
    }
    fun getMainPart(): ArticleUIModel2 {
        return this.mainPart
    }
    fun getRefTerm(): RefTermUIModel? {
        return this.refTerm
    }
}
