/*
 * Value model for a comment tag: count, publication date, status, an optional carousel and a style
 * flag, with equality, hashing and text form built from exactly those five fields.
 */
package app.ui.model

import java.util.Date

class CommentTagUiModel(
    val commentCount: Int?,
    val publishedDate: Date?,
    private val status: String? = null,
    val carouselWidgetUIModel: CarouselWidgetUIModel? = null,
    val isStyle: Boolean = false
) : BaseContentUIModel() {
    /**
     * Inherited state from BaseContentUIModel is not compared, so tags that differ only there are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CommentTagUiModel &&
            commentCount == other.commentCount &&
            publishedDate == other.publishedDate &&
            status == other.status &&
            carouselWidgetUIModel == other.carouselWidgetUIModel &&
            isStyle == other.isStyle
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value returns 0, so any of the nullable fields may be null
        // here.
        var result = commentCount.hashCode()
        result = 31 * result + publishedDate.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + carouselWidgetUIModel.hashCode()
        result = 31 * result + (if (isStyle) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CommentTagUIModel(" +
            "commentCount=$commentCount, " +
            "publishedDate=$publishedDate, " +
            "status=$status, " +
            "carouselWidgetUIModel=$carouselWidgetUIModel, " +
            "isStyle=$isStyle" +
            ")"
    }
}
