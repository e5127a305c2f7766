package qrcode;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import java.util.Map;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

public final class QRCodeWriter implements Writer {

  /**
   * Scales the matrix by one whole-number factor and centres it on a canvas at least as large as
   * the request.
   */
  private static BitMatrix renderResult(QRCode code, int width, int height, int quietZone) {
    ByteMatrix matrix = code.getMatrix();
    // Without a matrix there is nothing to size, so this fails before any arithmetic.
    if (matrix == null) {
      throw new IllegalStateException();
    }
    int inputWidth = matrix.getWidth();
    int inputHeight = matrix.getHeight();
    // The quiet zone lies on both sides, so each dimension grows by twice the margin.
    int qrWidth = inputWidth + (quietZone << 1);
    int qrHeight = inputHeight + (quietZone << 1);
    // A request smaller than the code plus its quiet zone is raised to that minimum, so a width or
    // height of 0 gives the smallest size.
    int outputWidth = Math.max(width, qrWidth);
    int outputHeight = Math.max(height, qrHeight);

    // The smaller ratio keeps square modules inside both dimensions; what is left over becomes
    // padding.
    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
    // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
    // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
    // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
    // handle all the padding from 100x100 (the actual QR) up to 200x160.
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;  

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        // Only cells equal to 1 are passed on, each as a multiple-by-multiple block at its scaled
        // corner.
        if (matrix.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }

    return output;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {

    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }

    // Zero is accepted here; renderResult raises it to the code's own size.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions are too small: " + width + 'x' + height);
    }

    // These defaults stay when hints is null or lacks the key; hints is still passed to the
    // encoder as given.
    ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
    // default quiet zone, in modules
    int quietZone = 4;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        String value = hints.get(EncodeHintType.ERROR_CORRECTION).toString();
        errorCorrectionLevel = ErrorCorrectionLevel.valueOf(value);
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        String value = hints.get(EncodeHintType.MARGIN).toString();
        // A margin hint that is not an integer makes parseInt throw NumberFormatException.
        quietZone = Integer.parseInt(value);
      }
    }

    QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
    return renderResult(code, width, height, quietZone);
  }

}
