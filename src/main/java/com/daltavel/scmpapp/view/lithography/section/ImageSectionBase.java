/*
 * Declares an empty abstract class with no members.
 */
package com.daltavel.scmpapp.view.lithography.section;

public abstract class ImageSectionBase {
}
