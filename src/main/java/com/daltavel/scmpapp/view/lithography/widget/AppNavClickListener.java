/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.daltavel.scmpapp.view.lithography.widget;

public abstract class AppNavClickListener {
}
