package app.api.model

/**
 * How a user signs in: with an email account or through a social provider.
 */
enum class LoginType {
    EMAIL,
    FACEBOOK,
    GOOGLE
}
