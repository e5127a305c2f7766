/*
 * Holds the single Android resource id for the raw resource flexi_nav_tut.
 */
package com.daltavel.scmpapp;

public final class R$raw {
    public static int flexi_nav_tut = 2131755012;

    private R$raw() {
    }
}
