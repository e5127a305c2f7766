// Stand-in for the ZBar bar code reader (net.sourceforge.zbar), whose native library no registry
// serves. It hands the decoding on to ZXing (com.google.zxing:core, served).
package net.sourceforge.zbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** Scans grey frames for bar codes; the results of the last scan stay until the next one. */
public class ImageScanner {
    private final MultiFormatReader reader = new MultiFormatReader();
    private SymbolSet results = new SymbolSet(Collections.<Symbol>emptyList());

    public ImageScanner() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    /** ZXing picks its own sampling, so the density settings are kept for their callers only. */
    public int setConfig(int symbology, int config, int value) {
        return 0;
    }

    /** Returns the number of symbols found (0 or 1). */
    public int scanImage(Image image) {
        byte[] data = image.getData();
        results = new SymbolSet(Collections.<Symbol>emptyList());
        if (data == null || data.length < image.getWidth() * image.getHeight()) {
            return 0;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, image.getWidth(), image.getHeight(),
                0, 0, image.getWidth(), image.getHeight(), false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            results = new SymbolSet(Collections.singletonList(new Symbol(result.getText())));
            return 1;
        } catch (NotFoundException e) {
            return 0;
        } finally {
            reader.reset();
        }
    }

    public SymbolSet getResults() {
        return results;
    }
}
