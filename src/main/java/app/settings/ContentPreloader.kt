package app.settings

import app.content.RailContentCache

/** The content that the home rails kept from an earlier load, to draw a page from at once. */
class ContentPreloader {
    val cache: RailContentCache get() = RailContentCache
}
