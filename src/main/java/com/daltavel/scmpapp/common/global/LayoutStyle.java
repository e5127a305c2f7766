/*
 * Three layout choices for showing an item: vertical, horizontal or image only.
 */
package com.daltavel.scmpapp.common.global;

public enum LayoutStyle {
    VERTICAL,
    HORIZONTAL,
    IMAGE_ONLY,
}
