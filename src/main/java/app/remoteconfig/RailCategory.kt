package app.remoteconfig

/** The index of each of the four rail lists, in the order they are stored and shown. */
enum class RailCategory(val category: Int) {
    PINNED_DISPLAYED(0),
    DISPLAYED(1),
    HIDDEN_PAGES(2),
    HIDDEN_SECTIONS(3)
}
