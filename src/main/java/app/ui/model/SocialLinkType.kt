/*
 * Maps each social link kind to the lowercase string it stands for.
 */
package app.ui.model

enum class SocialLinkType(val value: String) {
    EMAIL("email"),
    TWITTER("twitter"),
    FACEBOOK("facebook"),
    INTAGRAM("instagram"),
    UNKNOWN("unknown");

    companion object

}
