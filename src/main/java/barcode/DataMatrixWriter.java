package barcode;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * This object renders a Data Matrix code as a {@link BitMatrix}.
 */
public final class DataMatrixWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map hints) {

        // Checked first, so empty contents fail even when the format is also wrong. Null contents
        // fail here too, on the isEmpty call.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        // Zero is allowed: scaleMatrix then falls back to the matrix's own size at scale 1.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
        }

        // Try to get force shape & min / max size
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        if (hints != null) {
            // A value under this key that is not a SymbolShape throws ClassCastException.
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
        }

        //1. step: Data encodation
        String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, null, null);

        // The symbol size is picked from the encoded length, so this must come before ECC
        // generation, which depends on symbolInfo.
        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, null, null, true);

        //2. step: ECC generation
        String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

        //3. step: Module placement in Matrix
        DefaultPlacement placement =
                new DefaultPlacement(codewords,
                        symbolInfo.getSymbolDataWidth(),
                        symbolInfo.getSymbolDataHeight());
        // Must run before buildMatrix, which only reads the placed bits.
        placement.place();

        //4. step: low-level encoding
        return buildMatrix(placement, symbolInfo, width, height);
    }

    /**
     * Builds the symbol matrix with its alignment patterns from the placement and scales it.
     *
     * @param original        place encoded into
     * @param symbolInfo      symbol info to determine (uniscaled) size
     * @param targetMatrixWidth  width of the matrix to render to
     * @param targetMatrixHeight height of the matrix to render to
     * @return BitMatrix of the scaled symbol
     */
    private static BitMatrix buildMatrix(DefaultPlacement original,
                                         SymbolInfo symbolInfo,
                                         int targetMatrixWidth,
                                         int targetMatrixHeight) {

        int symbolWidth = symbolInfo.getSymbolDataWidth();
        int symbolHeight = symbolInfo.getSymbolDataHeight();

        // Matrix width / height includes padding + interleaved finder pattern modules, when relevant
        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

        int matrixY = 0;

        // Each run of blockHeight data rows gets an alternating top row and a solid bottom row.
        // Each run of blockWidth columns gets a solid left column and an alternating right column.
        // For example, one 8x8 block becomes a 10x10 matrix.
        for (int y = 0; y < symbolHeight; y++) {
            // Fill the top edge with alternate 0 / 1
            int matrixX;
            if ((y % symbolInfo.matrixHeight) == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.matrixWidth) == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, original.getBit(x, y));
                matrixX++;
                // Fill the right edge with alternate 0 / 1
                if ((x % symbolInfo.matrixWidth) == symbolInfo.matrixWidth - 1) {
                    // Parity comes from the data row y, not from matrixY.
                    matrix.set(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((y % symbolInfo.matrixHeight) == symbolInfo.matrixHeight - 1) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }

        //convert byte matrix to bit matrix
        return scaleMatrix(matrix, targetMatrixWidth, targetMatrixHeight);
    }


    /**
     * Takes matrix built at uni-dimensional size, and scale it upwards to the requested size, if any.
     *
     * @param matrix    Matrix of bytes to convert
     * @param width  target width
     * @param height target height
     * @return BitMatrix scaled bit matrix, at desired size and scale
     */
    private static BitMatrix scaleMatrix(ByteMatrix matrix,
                                         int width,
                                         int height) {

        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();

        // The scaled area is at least as large as the input matrix
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // Measure scale ratios for matrices in both X and Y direction; find final scale
        int uniScale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);

        // Find offset required to place matrix into the center of the target
        int outputLeftPadding = (outputWidth - (matrixWidth * uniScale)) / 2;
        int outputTopPadding = (outputHeight - (matrixHeight * uniScale)) / 2;

        // If either side is too small, uniScale is already 1. Any padding on the other axis is
        // dropped: 5x100 for a 10x10 matrix gives top padding 45, reset to 0.
        BitMatrix output;

        // Check if the requested output size is smaller than the matrix
        if (height < matrixHeight || width < matrixWidth) {
            // Insufficient specified size; return 1:1 without padding
            output = new BitMatrix(matrixWidth, matrixHeight);

            // Pad back to origin offsets
            outputLeftPadding = 0;
            outputTopPadding = 0;
        } else {
            // Keeps the exact requested size, with the symbol centered and any remainder left as
            // blank border.
            output = new BitMatrix(width, height);
        }

        // Make sure we start with an empty place
        output.clear();
        for (int inputY = 0, outputY = outputTopPadding; inputY < matrixHeight; inputY++, outputY += uniScale) {
            // Write the contents of this row of bytes 'uniScale' times
            for (int inputX = 0, outputX = outputLeftPadding; inputX < matrixWidth; inputX++, outputX += uniScale) {
                // Only cells equal to 1 are drawn; every other cell stays cleared.
                if (matrix.get(inputX, inputY) == 1) {
                    // Set bit at target position, scaled up by 'uniScale'
                    output.setRegion(outputX, outputY, uniScale, uniScale);
                }
            }
        }

        return output;
    }
}
