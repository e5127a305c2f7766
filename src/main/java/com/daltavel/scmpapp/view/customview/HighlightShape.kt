package com.daltavel.scmpapp.view.customview

/**
 * The outline HighlightOverlayView cuts around a highlighted view.
 */
enum class HighlightShape {
    CIRCLE,
    RECT
}
