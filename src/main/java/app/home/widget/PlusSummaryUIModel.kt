/*
 * Wraps a summary's dates, text, sections, topics and types, and derives display values from the
 * first entries of the nested lists. Equality comes from the data class and covers every
 * constructor value, private ones included, but not theme.
 */
package app.home.widget

import app.ui.model.ArticleTypeUIModel
import app.ui.model.BaseContentUIModel
import app.ui.model.SectionUIModel
import app.ui.model.TopicUIModel
import java.util.Date

data class PlusSummaryUIModel(
    val displayTitle: String? = null,
    val lastUpdateDate: Date? = null,
    private val nextUpdateDate: Date? = null,
    val summary: String? = null,
    private val sections: List<List<SectionUIModel>>? = null,
    val topics: List<TopicUIModel>? = null,
    val urlAlias: String? = null,
    private val types: List<List<ArticleTypeUIModel>>? = null,
    private val publishedDate: Date? = null
) : BaseContentUIModel() {

    /**
     * From the first section list, picks the second-to-last entry, or the only entry when the list
     * holds one; e.g. [A, B, C] reversed is [C, B, A], giving B.
     */
    val primarySection: SectionUIModel?
        get() = sections?.firstOrNull()?.let {
            if (it.size < 2) {
                it.lastOrNull()
            } else {
                it.reversed()[1]
            }
        } ?: sections?.firstOrNull()?.lastOrNull()

    val primarySectionTitle: String?
        get() = primarySection?.name

    val firstTopicTitle: String?
        get() = topics?.firstOrNull()?.getName()

    val firstType: ArticleTypeUIModel?
        get() = types?.firstOrNull()?.firstOrNull()

    /** The colours of the widget that shows this, as the page's layout config sets them. */
    var theme: com.daltavel.scmpapp.home.viewmodel.RailTheme? = null
        private set

    fun setTheme(theme: com.daltavel.scmpapp.home.viewmodel.RailTheme?) {
        this.theme = theme
    }

}
