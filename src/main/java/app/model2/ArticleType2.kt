/*
 * Enumerates article types, each pairing a numeric type id with a type name, a display label and a
 * display flag, and resolves an id or a name back to a constant, falling back to ARTICLE when
 * nothing matches.
 */
package app.model2

/**
 * displayName can differ from typeName or be empty (PHOTO_ESSAY, ARTICLE), so callers need to
 * check it before showing it.
 */
enum class ArticleType2(val typeId: String, val typeName: String, val displayName: String, val shouldDisplay: kotlin.Boolean) {
        OPINION("328587", "Opinion", "Opinion", false),
        COLUMN("783", "Column", "Column", false),
        EXPLAINER("328386", "Explainer", "Explainer", true),
        ANALYSIS("328387", "Analysis", "Analysis", true),
        REVIEW("318341", "Review", "Review", true),
        LIVE("27556", "Live", "Live", false),
        FACTCHECK("328388", "Fact-Check", "Fact-Check", true),
        OBITUARY("328389", "Obituary", "Obituary", true),
        QA("16560", "Q&A", "Q&A", true),
        LETTER("329083", "Letter", "Letter", true),
        DEBATE("328051", "Debate", "Debate", false),
        LONG_READS("328194", "Long Read", "Long Read", false),
        PHOTO_ESSAY("328710", "Photo Essay", "", false),
        MORNING_STUDIO("328367", "Morning Studio", "Morning Studio", false),
        SERIES("506855", "Series", "Series", false),
        ARTICLE("", "Article", "", false),
        PROFILE("509368", "Profile", "Profile", true),
        INFOGRAPHICS("27557", "Infographics", "Infographics", false),
        BLOGS("328515", "Blogs", "Blogs", false),
        DAILY_PULSE("517498", "Daily Pulse Briefing", "Daily Pulse", false),
        FACT_SHEET("517499", "Fact Sheet", "FactSheet", false),
        QUICK_DIGEST("517593", "Quick Digest", "Quick Digest", false),
        SERIES_DEFAULT("509605", "Series", "Series", false),
        PLUS_EXCLUSIVE("", "Plus Exclusive", "Plus Exclusive", false),
        CHINA_FUTURE_TECH_BRIEFING("520178", "China Future Tech Briefing", "China Future Tech Briefing", false);

    companion object {
        /**
         * Scans entries in declaration order with an exact, case-sensitive typeId comparison; an
         * unknown id such as "0" yields ARTICLE rather than null.
         */
        fun fromTypeId(typeId: kotlin.String): ArticleType2 {
            entries.forEach {
                if (it.typeId == typeId) {
                    return it
                }
            }
            return ARTICLE
        }

        /**
         * Case-insensitive typeName match where the first declared entry wins: "series" returns
         * SERIES, never SERIES_DEFAULT, and unmatched names fall back to ARTICLE.
         */
        fun fromTypeName(typeName: kotlin.String): app.model2.ArticleType2 {
            entries.forEach {
                if (it.typeName.equals(typeName, ignoreCase = true)) {
                    return it
                }
            }
            return ARTICLE
        }

        /**
         * True only when entityId equals the INFOGRAPHICS id exactly, with no trimming or case
         * folding.
         */
        fun isInfographics(entityId: kotlin.String): kotlin.Boolean = entityId == INFOGRAPHICS.typeId
    }
}
