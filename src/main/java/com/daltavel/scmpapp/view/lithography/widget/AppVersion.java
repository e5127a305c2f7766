package com.daltavel.scmpapp.view.lithography.widget;

/**
 * Declares nothing; being abstract, it cannot be constructed directly.
 */
public abstract class AppVersion {
}
