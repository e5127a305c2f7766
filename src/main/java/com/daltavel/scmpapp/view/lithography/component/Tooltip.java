/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.daltavel.scmpapp.view.lithography.component;

public abstract class Tooltip {}
