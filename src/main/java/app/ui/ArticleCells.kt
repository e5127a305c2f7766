/*
 * Builds the header cell for an article and inserts it at the front of a list of cell models.
 * Title, logo and logo entity id come from the first section that has a logo for home-section
 * stories, or otherwise from the caption, headline and reference term. A follow button is attached
 * only when it is allowed and a reference term exists.
 */
package app.ui

import app.model2.ItemType
import io.reactivex.Observable
import app.ui.model.ArticleUIModel2
import app.ui.model.ContentEntryUIModel
import app.ui.model.ContentSubtype
import app.ui.model.HomeSlotType
import app.ui.model.ListItemModel
import app.ui.model.MyNewsAddButtonUIModel
import app.ui.model.TextHeaderUIModel
import com.daltavel.scmpapp.R

fun MutableList<ListItemModel>.addArticleToList(
    entity: ArticleUIModel2,
    top: Int = R.dimen.cell_padding_vertical,
    left: Int = R.dimen.cell_padding_horizontal,
    position: Int = 0,
    isMyNewsObs: Observable<Boolean> = Observable.empty(),
    followFrom: HomeSlotType = HomeSlotType.DEFAULT,
    isMyNewsDisabled: Boolean = false,
    storyType: String? = null
) {
    // Flattens the nested section lists, skipping null inner lists, and takes the first section
    // with a logo; the result is null when none has one.
    val logoSection = entity.sections?.filterNotNull()?.flatten()?.firstOrNull {
        it.logo != null
    }
    val titleText: String?
    val logoImage: String?
    val logoEntityId: String?
    if (storyType == ContentSubtype.HOME_SECTION.value) {
        titleText = logoSection?.name
        logoImage = logoSection?.logoUrl
        logoEntityId = logoSection?.entityId
    } else {
        // A blank caption text falls through to the social headline; if both are blank or null,
        // the title is null.
        titleText = entity.firstImageCaption?.customText?.takeIf {
            it.isNotBlank()
        } ?: entity.socialHeadline?.takeIf {
            it.isNotBlank()
        }
        logoImage = entity.refTerm?.imageUrl
        logoEntityId = null
    }
    val textHeaderUIModel = TextHeaderUIModel(
        title = titleText,
        isGreaterBayArea = entity.isNewsletterEnabled(),
        isUseOldHomeLayout = entity.isFirstInWidget(),
        topMargin = top,
        leftMargin = left,
        termLogo = logoImage,
        articleUIModel = entity,
        sectionLogoEntityId = logoEntityId
    )
    textHeaderUIModel.position = position
    val refTerm = entity.refTerm
    // The button is skipped when My News is disabled or the slot is HOME_GBA; even when allowed,
    // it is attached only if refTerm is non-null.
    val disableHomeGbaButton = followFrom == HomeSlotType.HOME_GBA
    if (!isMyNewsDisabled && !disableHomeGbaButton) {
        val myNewsAddButtonUIModel = MyNewsAddButtonUIModel(
            isMyNewsObs = isMyNewsObs,
            followFrom = followFrom
        )
        refTerm?.let { term ->
            textHeaderUIModel.myNewsAddButtonUIModel = myNewsAddButtonUIModel
            textHeaderUIModel.myNewsAddButtonUIModel?.personalizationUIModel = ContentEntryUIModel(term.entityId, "", term.name, null, type = ItemType.TOPIC)
        }
    }
    // The header always goes in at index 0, whatever position holds; position is only stored on
    // the model.
    this.add(0, textHeaderUIModel)
}
