/*
 * Gallery type constants, each paired with its string value.
 */
package com.daltavel.scmpapp.common.global

enum class GalleryType(val value: String) {
    PHOTO_GALLERY("scmp-photo-gallery"),
    UNKNOWN("unknown");

    companion object {

    }
}
