// Stand-in for the ZBar bar code reader (net.sourceforge.zbar), whose native library no registry
// serves. It hands the decoding on to ZXing (com.google.zxing:core, served).
package net.sourceforge.zbar;

public final class Config {
    public static final int ENABLE = 0;
    public static final int X_DENSITY = 256;
    public static final int Y_DENSITY = 257;

    private Config() {
    }
}
