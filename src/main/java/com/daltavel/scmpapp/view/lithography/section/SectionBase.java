/*
 * Declares an empty abstract class that carries no fields, methods or behavior.
 */
package com.daltavel.scmpapp.view.lithography.section;

public abstract class SectionBase {}
