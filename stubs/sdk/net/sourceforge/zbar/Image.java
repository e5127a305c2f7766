// Stand-in for the ZBar bar code reader (net.sourceforge.zbar), whose native library no registry
// serves. It hands the decoding on to ZXing (com.google.zxing:core, served).
package net.sourceforge.zbar;

/** A grey frame ("Y800": one byte a pixel, as a camera preview's first plane). */
public class Image {
    private final int width;
    private final int height;
    private byte[] data;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
