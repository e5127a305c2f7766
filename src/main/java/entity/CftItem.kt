package entity

/**
 * One China Future Tech briefing entry: its title, its link and, for cards, its image.
 */
data class CftItem(
    val title: String? = null,
    val url: String? = null,
    val imageUrl: String? = null
)
