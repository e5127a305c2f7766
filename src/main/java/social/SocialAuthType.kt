package social

/**
 * A social account that can be connected to the user's profile.
 */
enum class SocialAuthType(private val typeName: String) {
    FACEBOOK("Facebook"),
    GOOGLE("Google");

    fun getSocialTypeName(): String = typeName

    companion object {
        /** Label of the social connect analytics events, e.g. "Facebook". */
        @JvmStatic
        fun labelOf(type: SocialAuthType): String = type.typeName

        /** Login method sent with the login parameters, e.g. "facebook". */
        @JvmStatic
        fun getLoginMethod(type: SocialAuthType): String = type.typeName.lowercase()
    }
}
