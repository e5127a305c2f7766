package app.analytics

object SectionPathResolver {
    // Returns [path] when it is not blank; otherwise derives the path from the page type and edition,
    // falling back to "/<edition>" (empty edition for unsupported ones).
    fun buildPath(editionId: String, currPageType: String, path: String? = null): String {
        // Only asia, us and hk get a region segment; every other edition gets an empty one.
        val regionPath = when (editionId) {
            "asia", "us", "hk" -> editionId
            else               -> ""
        }
        if (path.isNullOrBlank()) {
            // Opinion example: "us" gives "/us/opinion" and "int" gives "/opinion".
            when (currPageType) {
                "live" -> return "/live"
                "opinion" -> return "${if (regionPath.isEmpty()) "" else "/"}${regionPath}/opinion"
                "personalization" -> return "/mynews"
            }
        } else {
            return path
        }
        // Other page types fall through here, e.g. "us" gives "/us" and "int" gives "/".
        return "/$regionPath"
    }

    enum class PromotionType(val value: String) {
        GENERAL("/general-promotion"),
        BOOKMARK("/promotion-bookmark"),
        HISTORY("/promotion-readingHistory"),
        PERSONALISATION("/promotion-personalisation"),
        CORONAVIRUS("/promotion-coronavirus")
    }
}
