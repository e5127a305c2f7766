/*
 * Models a follow or add button placed in a home slot. Every slot predicate reads only followFrom.
 * isMyNews and myNewsObs expose a fixed flag and a stream.
 */
package app.ui.model

import io.reactivex.Observable as Observable2

data class MyNewsAddButtonUIModel(
  var personalizationUIModel: ContentEntryUIModel? = null,
  private val isMyNewsObs: Observable2<Boolean> = Observable2.empty(),
  private val isMyNews: Boolean = false,
  val pageName: String? = null,
  val followFrom: HomeSlotType = HomeSlotType.DEFAULT
) : BaseContentUIModel() {

  fun isArticleTopicWidget(): Boolean {
    return followFrom == HomeSlotType.ARTICLE_TOPIC_WIDGET
  }

  fun isHomeFeaturePackage(): Boolean {
    return followFrom == HomeSlotType.HOME_FEATURE_PACKAGE
  }

  /**
   * The DEFAULT slot never enables following, whatever enableFollow is.
   */
  fun isFollowEnabled(enableFollow: Boolean): Boolean {
    return followFrom != HomeSlotType.DEFAULT && enableFollow
  }

  fun isHomeGba(): Boolean {
    return followFrom == HomeSlotType.HOME_GBA
  }

  fun isHomeGbaOrFeaturePackage(): Boolean {
    return isHomeGba() || isHomeFeaturePackage()
  }

  fun isHomeHero(): Boolean {
    return followFrom == HomeSlotType.HOME_HERO
  }

  fun isMyNews(): Boolean = isMyNews
  fun myNewsObs(): Observable2<Boolean> = isMyNewsObs
}
