package kj

/**
 * The plugin ids that the account server gives a linked social account (a SocialAuth entity's
 * pluginId), one for each provider that the app signs in with.
 */
object SocialAuthPlugin {
    const val facebookPluginId = "social_auth_facebook"
    const val googlePluginId = "social_auth_google"
}
