package app.article.listener

/**
 * A data class that defines the validation response
 * to include Boolean, input, and an errorMessage
 */
data class Validation(val isValid: Boolean, val input: String?, val errorMsg: String?)
