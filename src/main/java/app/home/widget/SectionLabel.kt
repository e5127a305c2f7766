package app.home.widget

/** The titles a flexi unit widget falls back to, by the kind of its first article. */
enum class SectionLabel(val title: String) {
    PODCAST("Podcast"),
    SCMP_ORIGINALS("Originals"),
    VIDEO("Video"),
    INFOGRAPHICS("Infographics"),
    SERIES("Series"),
    OPINION("Opinion")
}
