/*
 * Holds a related article's link, type and title. contentHash covers only articleType and title on
 * top of the base hash. equals and hashCode compare every constructor property. Accessors expose
 * two of the private fields.
 */
package app.ui.model

import java.util.Objects

data class RelatedArticleUIModel(
    override val entityUuid: String? = null,
    override val entityId: String? = null,
    private val urlAlias: String? = null,
    val articleType: ArticleTypeUIModel? = null,
    private val title: String? = null,
    private val doNotOpenInApp: Boolean = false,
    private val contentLock: Boolean = true
) : BaseContentUIModel() {
  /**
   * Changes to urlAlias, doNotOpenInApp or contentLock leave this hash unchanged.
   */
  override fun contentHash(): Int =
    Objects.hash(super.contentHash(), articleType, title)

  fun isDoNotOpenInApp(): Boolean = doNotOpenInApp
  fun getUrlAlias(): String? = urlAlias

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RelatedArticleUIModel) return false

    if (entityUuid != other.entityUuid) return false
    if (entityId != other.entityId) return false
    if (urlAlias != other.urlAlias) return false
    if (articleType != other.articleType) return false
    if (title != other.title) return false
    if (doNotOpenInApp != other.doNotOpenInApp) return false
    if (contentLock != other.contentLock) return false

    return true
  }

  /**
   * Nullable properties hash to 0 when they are null, through Kotlin's Any?.hashCode().
   */
  override fun hashCode(): Int {
    var result = entityUuid.hashCode()
    result = 31 * result + entityId.hashCode()
    result = 31 * result + urlAlias.hashCode()
    result = 31 * result + articleType.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (if (doNotOpenInApp) 1 else 0)
    result = 31 * result + (if (contentLock) 1 else 0)
    return result
  }
}
