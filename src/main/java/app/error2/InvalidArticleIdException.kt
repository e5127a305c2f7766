/*
 * Defines an error that names the rejected article ID and keeps the underlying cause.
 */
package app.error2

internal class InvalidArticleIdException(private val throwable: Throwable? = null, articleId: String?) : Throwable("[Error] Invalid article ID (id = $articleId).", throwable)
