/*
 * Pairs optional correction text with an optional timestamp, both defaulting null.
 */
package app.model2

import java.util.Date

data class ArticleCorrection(var correction: String? = null, var timestamp: Date? = null)
