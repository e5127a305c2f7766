/*
 * Carries a highlight's position, color resource, size and shape (circle by default).
 */
package com.daltavel.scmpapp.view.customview

class HighlightParams(val location: IntArray,val color: Int, val width: Int, val height: Int, val shape: HighlightShape = HighlightShape.CIRCLE)
