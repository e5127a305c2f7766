package com.daltavel.scmpapp.datamodel

import kj.a_2 as SocialAuthType

/**
 * Only the auth type is required; the id and username may each be null.
 */
data class SocialConnectInfo(
    val socialAuthType: SocialAuthType,
    val socialAuthId: String?,
    val socialUsername: String?
)
