/*
 * Declares an empty abstract class holding no members or behavior.
 */
package com.daltavel.scmpapp.view.lithography.section;

public abstract class CarouselSectionBase {
}
