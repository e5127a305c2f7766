// Stand-in for the ZBar bar code reader (net.sourceforge.zbar), whose native library no registry
// serves. It hands the decoding on to ZXing (com.google.zxing:core, served).
package net.sourceforge.zbar;

public class Symbol {
    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
