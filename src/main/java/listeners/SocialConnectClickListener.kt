package listeners

import social.SocialAuthType

/** What a row of the account-connect page asks for: connecting a social account, or disconnecting the one with [socialAuthId]. */
interface SocialConnectClickListener {
    fun onConnectClick(accountConnectType: SocialAuthType)

    fun onDisconnectClick(accountConnectType: SocialAuthType, socialAuthId: String)
}
