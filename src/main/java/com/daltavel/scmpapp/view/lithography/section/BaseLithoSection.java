/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package com.daltavel.scmpapp.view.lithography.section;

public abstract class BaseLithoSection {}
