/*
 * Holds an article's author and date data for display, and derives author names, locations and
 * date strings from nullable constructor values. Two private flags are computed once from
 * authorUIModels when the object is built. hasAuthors and isMultipleAuthors return those flags,
 * and getValidAuthorLocations relies on the first one. The date getters return an empty string
 * when no date is present. equals and hashCode are written by hand over every constructor
 * property, private ones included.
 */
package app.ui.model

import app.date.formatTimeDayMonthYear
import app.model2.ArticleType2
import java.util.Date
import java.util.Objects

data class ArticleAuthorUIModel(
  override val entityUuid: String? = null,
  override val entityId: String? = null,
  private val authorLocations: List<String?>? = null,
  val authorUIModels: List<AuthorUIModel>? = null,
  val publishedDate: Date? = null,
  val updatedDate: Date? = null,
  val createdDate: Date? = null,
  val articleType: ArticleTypeUIModel? = null,
  val articleSubTypeName: String? = null,
  private val isStyleArticle: Boolean? = false,
  private val isPlusArticle: Boolean = false,
) : BaseContentUIModel() {

  /**
   * Computed once at construction. This stays accurate because authorUIModels is a val.
   */
  private val hasAuthorUIModels = !authorUIModels.isNullOrEmpty()
  /**
   * A null list counts as size 0, so this is true only with two or more entries.
   */
  private val hasMultipleAuthors = (authorUIModels?.size ?: 0) > 1

  /**
   * Combines only the base class's content hash, so none of this class's own properties feed into
   * it.
   */
  override fun contentHash(): Int = Objects.hash(
    super.contentHash()
  )

  fun getPublishedDateString(): String {
    // If both dates are null, the method returns an empty string.
    val date = publishedDate ?: createdDate // if publish date not found, use created date
    return date?.formatTimeDayMonthYear() ?: ""
  }

  fun getFirstAuthor(): AuthorUIModel? {
    return authorUIModels?.firstOrNull()
  }

  fun getUpdatedDateString(): String {
    return updatedDate?.formatTimeDayMonthYear() ?: ""
  }

  /**
   * Authors whose name is null are dropped, so this list can be shorter than authorUIModels.
   */
  fun getAuthorNames(): List<String> = authorUIModels?.mapNotNull { it.name } ?: emptyList()

  /**
   * Turns null and every entry of ignoredLocations into an empty string, and returns any other
   * value unchanged.
   */
  private fun sanitizeLocation(location: String?): String {
    val ignoredLocations = listOf("Not available")
    return when {
      location == null -> ""
      ignoredLocations.contains(location) -> ""
      else -> location
    }
  }

  fun hasAuthors(): Boolean = hasAuthorUIModels
  /**
   * Returns null when there are no author models, when more than three named authors exist, or
   * when every location is blank or "Hong Kong". Otherwise it returns the full sanitized list,
   * blanks included. For example, ["Hong Kong", "Not available"] becomes ["Hong Kong", ""], the
   * filter leaves nothing, and the result is null.
   */
  fun getValidAuthorLocations(): List<String>? {
    if (!hasAuthorUIModels) return null
    // Do not show the location if there are > 3 authors in the list
    if (getAuthorNames().size > 3) return null
    // A null authorLocations becomes an empty list, which the check below then turns into null.
    val sanitizedLocations = authorLocations?.map { sanitizeLocation(it) } ?: mutableListOf()
    //Check location valid data before return the location, ex: single author without location
    //["Hong Kong"] ignore location,
    //["Hong Kong", "US"] display location
    //["San Francisco"] display location
    if (sanitizedLocations.filter { it != "Hong Kong" && it.isNotBlank() }.isEmpty()) return null
    return sanitizedLocations
  }

  fun isMultipleAuthors(): Boolean = hasMultipleAuthors

  fun isOpinionOrColumn(): Boolean {
    // A null articleType gives null here, which matches neither constant, so the result is false.
    val articleType = articleType?.articleType
    return articleType == ArticleType2.OPINION || articleType == ArticleType2.COLUMN
  }

  /**
   * check plus article
   */
  fun isPlusArticleFlag(): Boolean = isPlusArticle

  fun isScmpColumnist(): Boolean {
    // Returns false when there is no first author or its types are null.
    return getFirstAuthor()?.types?.contains(AuthorType.SCMP_COLUMNIST.value) ?: false
  }

  fun joinAuthorNames(separator: String): String = getAuthorNames().joinToString(separator)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArticleAuthorUIModel) return false

    if (entityUuid != other.entityUuid) return false
    if (entityId != other.entityId) return false
    if (authorLocations != other.authorLocations) return false
    if (authorUIModels != other.authorUIModels) return false
    if (publishedDate != other.publishedDate) return false
    if (updatedDate != other.updatedDate) return false
    if (createdDate != other.createdDate) return false
    if (articleType != other.articleType) return false
    if (articleSubTypeName != other.articleSubTypeName) return false
    if (isStyleArticle != other.isStyleArticle) return false
    if (isPlusArticle != other.isPlusArticle) return false

    return true
  }

  /**
   * Kotlin's Any?.hashCode() gives 0 for null, so the nullable ids are hashed without a null
   * check. The hash uses the same properties as equals, which keeps the two consistent.
   */
  override fun hashCode(): Int {
    var result = entityUuid.hashCode()
    result = 31 * result + entityId.hashCode()
    result = 31 * result + (authorLocations?.hashCode() ?: 0)
    result = 31 * result + (authorUIModels?.hashCode() ?: 0)
    result = 31 * result + (publishedDate?.hashCode() ?: 0)
    result = 31 * result + (updatedDate?.hashCode() ?: 0)
    result = 31 * result + (createdDate?.hashCode() ?: 0)
    result = 31 * result + (articleType?.hashCode() ?: 0)
    result = 31 * result + (articleSubTypeName?.hashCode() ?: 0)
    result = 31 * result + isStyleArticle.hashCode()
    result = 31 * result + (if (isPlusArticle) 1 else 0)
    return result
  }
}
