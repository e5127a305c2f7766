/*
 * Describes one row of a settings list: its type, menu item, label, and section and line flags. It
 * also carries observables for saved articles, billing state and e-paper visibility, each
 * defaulting to Observable.empty(). The content hash covers only the first six constructor fields
 * and leaves out the base hash. Equals and hashCode also take in the right icon, the observables
 * and the billing state.
 */
package app.ui.model

import app.model2.BillingPurchaseState
import io.reactivex.Observable
import java.util.Objects
import app.settings.SettingMenuItem as SettingItem

class SettingItemUIModel(
  val itemType: Int,
  val item: SettingItem,
  val label: Int?,
  val isSection: Boolean = false,
  val showSeparator: Boolean = false,
  val showTopLine: Boolean = false,
  val rightIconRes: Int? = null,
  val savedArticle: Observable<List<String>> = Observable.empty(),
  val billingPurchaseStateObs: Observable<BillingPurchaseState> = Observable.empty(),
  val billingPurchaseState: BillingPurchaseState = BillingPurchaseState(),
  val ePaperShowObs: Observable<Boolean> = Observable.empty()
) : ListItemModel() {
  /**
   * Omits rightIconRes, the observables and billingPurchaseState, so a change to any of those
   * alone leaves this hash unchanged.
   */
  override fun contentHash(): Int {
    return Objects.hash(
      itemType,
      item,
      label,
      isSection,
      showSeparator,
      showTopLine
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SettingItemUIModel) return false

    if (itemType != other.itemType) return false
    // item is matched by identity, not by equals. hashCode still uses item.hashCode, which stays
    // consistent because the same instance always gives the same hash.
    if (item !== other.item) return false
    if (label != other.label) return false
    if (isSection != other.isSection) return false
    if (showSeparator != other.showSeparator) return false
    if (showTopLine != other.showTopLine) return false
    if (rightIconRes != other.rightIconRes) return false
    // Observable fields compare through Observable's own equals.
    if (savedArticle != other.savedArticle) return false
    if (billingPurchaseStateObs != other.billingPurchaseStateObs) return false
    if (billingPurchaseState != other.billingPurchaseState) return false
    if (ePaperShowObs != other.ePaperShowObs) return false

    return true
  }

  override fun hashCode(): Int {
    var result = itemType
    result = 31 * result + item.hashCode()
    // A non-null label adds its own value; for example, label 5 adds 5 before the next multiply,
    // and null adds 0.
    result = 31 * result + (label ?: 0)
    result = 31 * result + (if (isSection) 1 else 0)
    result = 31 * result + (if (showSeparator) 1 else 0)
    result = 31 * result + (if (showTopLine) 1 else 0)
    result = 31 * result + (rightIconRes?.hashCode() ?: 0)
    result = 31 * result + (savedArticle.hashCode())
    result = 31 * result + (billingPurchaseStateObs.hashCode())
    result = 31 * result + (billingPurchaseState.hashCode())
    result = 31 * result + (ePaperShowObs.hashCode())
    return result
  }

  override fun toString(): String {
    return "SettingItemUIModel(itemType=$itemType, item=$item, label=$label, " +
        "isSection=$isSection, showSeparator=$showSeparator, showTopLine=$showTopLine, " +
        "rightIconRes=$rightIconRes, " +
        "savedArticle=$savedArticle, billingPurchaseStateObs=$billingPurchaseStateObs, " +
        "billingPurchaseState=$billingPurchaseState, ePaperShowObs=$ePaperShowObs)"
  }
}
