/*
 * Immutable value pairing a social auth type with a nullable id and username, compared by value as
 * a data class.
 */
package com.daltavel.scmpapp.datamodel

import social.SocialAuthType

data class SocialConnectInfo(
    val socialAuthType: SocialAuthType,
    val socialAuthId: String?,
    val socialUsername: String?
)
