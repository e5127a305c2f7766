/*
 * Android resource ids for launcher icons and logo images, one static int per mipmap name; the
 * class cannot be instantiated.
 */
package com.daltavel.scmpapp;

public final class R$mipmap {
    public static int author_icon = 2131623936;
    public static int ic_launcher = 2131623937;
    public static int ic_launcher_round = 2131623938;
    public static int scmplogo = 2131623939;
    public static int scmplogo_dark = 2131623940;

    private R$mipmap() {
    }
}
