package com.daltavel.scmpapp.common.global

/** The hosts of embedded media, by the provider value of a media item. */
enum class MediaProvider(val value: String) {
    YOUTUBE("youtube"),
    VIMEO("vimeo"),
}

/** The part of the app that a reader opened a page from. */
enum class NavigationSource {
    HOME,
    SECTION,
    TOPIC,
    PUSH,
    DEEP_LINK,
}
