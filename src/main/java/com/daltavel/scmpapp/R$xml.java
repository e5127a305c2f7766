/*
 * Android resource ids for four XML resources, among them the network security config and the
 * widget info file.
 */
package com.daltavel.scmpapp;

public final class R$xml {
    public static int file_paths = 2132017153;
    public static int network_security_config = 2132017156;
    public static int remote_config_default = 2132017157;
    public static int scmpapp_widget_info = 2132017158;

    private R$xml() {
    }
}
