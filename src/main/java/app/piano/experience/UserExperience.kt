/*
 * Carries user and article context for an experience; referer and the content strings default to
 * empty rather than null, topics to an empty list, and both content flags to true.
 */
package app.piano.experience

data class UserExperience(
    val userToken: String? = null,
    val articleUrl: String? = null,
    val referer: String? = "",
    val contentCreatedDate: String? = "",
    val contentAuthor: String? = "",
    val contentSection: String? = "",
    val contentTopics: List<String>? = emptyList(),
    val contentIsNative: Boolean = true,
    val contentLock: Boolean = true,
    val articleType: String? = null,
    val category: String? = null,
    val uuid: String? = null
)
