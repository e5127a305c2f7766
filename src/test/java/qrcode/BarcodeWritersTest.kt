/*
 * Tests the QRCodeWriter, AztecWriter and DataMatrixWriter. Each writer's output is compared
 * module by module with a reference symbol: the one ZXing's encoders give for the same text, or
 * for Data Matrix the writer's own unscaled output. Each module must be scaled by a whole factor
 * and centred in the requested size. assertScaled does the comparison, given the padding, the
 * scale and a function that gives each module's expected value.
 */
package qrcode

import barcode.DataMatrixWriter
import barcode2.AztecWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.aztec.encoder.Encoder as AztecEncoder
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder as QrEncoder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class BarcodeWritersTest {

    /** Checks that every module of the symbol fills its scale-by-scale square at the offset. */
    private fun assertScaled(output: BitMatrix, left: Int, top: Int, scale: Int, width: Int, height: Int, module: (Int, Int) -> Boolean) {
        // Module x,y covers pixels left + x * scale through left + x * scale + scale - 1, and
        // likewise downward; pixels in the padding are not checked.
        for (y in 0 until height) for (x in 0 until width) {
            val expected = module(x, y)
            for (dy in 0 until scale) for (dx in 0 until scale) {
                assertEquals("module $x,$y", expected, output.get(left + x * scale + dx, top + y * scale + dy))
            }
        }
    }

    @Test
    fun qrCodesScaleByAWholeFactorAndCentreInTheRequestedSize() {
        // ZXing's encoder gives the bare 21x21 symbol, with no quiet zone, that the writer's
        // output must scale.
        val code = QrEncoder.encode("hello", ErrorCorrectionLevel.L).matrix
        assertEquals(21, code.width)
        // 21 modules plus a quiet zone of 4 on each side: 200x160 gives scale 5, padding 47 and 27.
        val output = QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 200, 160)
        assertEquals(200, output.width)
        assertEquals(160, output.height)
        assertScaled(output, 47, 27, 5, 21, 21) { x, y -> code.get(x, y).toInt() == 1 }
        // enclosingRectangle gives the left, top, width and height of the set pixels: 47, 27 and
        // 105 = 21 * 5 on each side, so nothing is drawn in the padding or the quiet zone.
        assertArrayEquals(intArrayOf(47, 27, 105, 105), output.enclosingRectangle)
        // Too small a request grows to the code plus its quiet zone; a margin hint replaces the zone.
        assertEquals(29, QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 0, 0).width)
        assertEquals(21, QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 0)).width)
    }

    @Test
    fun qrCodesRejectEmptyContentOtherFormatsAndNegativeSizes() {
        // Each of these throws IllegalArgumentException: empty content, a format other than
        // QR_CODE, and a negative width.
        assertThrows(IllegalArgumentException::class.java) { QRCodeWriter().encode("", BarcodeFormat.QR_CODE, 10, 10) }
        assertThrows(IllegalArgumentException::class.java) { QRCodeWriter().encode("a", BarcodeFormat.AZTEC, 10, 10) }
        assertThrows(IllegalArgumentException::class.java) { QRCodeWriter().encode("a", BarcodeFormat.QR_CODE, -1, 10) }
    }

    @Test
    fun aztecCodesScaleFromTheEncodedSymbol() {
        // The reference symbol uses 33 as the minimum error-correction percent and 0 layers, which
        // lets ZXing choose; the checks use its width rather than a fixed size.
        val symbol = AztecEncoder.encode("A".toByteArray(Charsets.ISO_8859_1), 33, 0).matrix
        val size = symbol.width
        val output = AztecWriter().encode("A", BarcodeFormat.AZTEC, 100, 80)
        // The scale is the largest whole factor that fits both sides. For example, a 15-module
        // symbol would give min(6, 5) = 5, with padding (100 - 75) / 2 = 12 and (80 - 75) / 2 = 2,
        // and no quiet zone.
        val scale = minOf(100 / size, 80 / size)
        assertEquals(100, output.width)
        assertEquals(80, output.height)
        assertScaled(output, (100 - size * scale) / 2, (80 - size * scale) / 2, scale, size, size) { x, y -> symbol.get(x, y) }
        assertThrows(IllegalArgumentException::class.java) { AztecWriter().encode("A", BarcodeFormat.QR_CODE, 100, 80) }
    }

    @Test
    fun dataMatricesGetFinderEdgesAndFallBackToOneToOneWhenTooSmall() {
        // A width and height of 0 ask for the natural size, which is 10x10 for ABC.
        val natural = DataMatrixWriter().encode("ABC", BarcodeFormat.DATA_MATRIX, 0, 0)
        assertEquals(10, natural.width)
        // Solid left column and bottom row; the top row and right column alternate.
        for (i in 0 until 10) {
            assertTrue(natural.get(0, i))
            assertTrue(natural.get(i, 9))
            // The top row starts with a set module at x = 0 and then alternates.
            assertEquals(i % 2 == 0, natural.get(i, 0))
        }
        // A side below the symbol's size keeps it 1:1 without padding.
        val narrow = DataMatrixWriter().encode("ABC", BarcodeFormat.DATA_MATRIX, 5, 100)
        assertEquals(10, narrow.width)
        assertEquals(10, narrow.height)
        // For 45x40 the scale is min(45 / 10, 40 / 10) = 4, so the 40-pixel symbol sits (45 - 40)
        // / 2 = 2 pixels from the left, rounded down, and flush with the top.
        val scaled = DataMatrixWriter().encode("ABC", BarcodeFormat.DATA_MATRIX, 45, 40)
        assertEquals(45, scaled.width)
        assertScaled(scaled, 2, 0, 4, 10, 10) { x, y -> natural.get(x, y) }
        assertThrows(IllegalArgumentException::class.java) { DataMatrixWriter().encode("", BarcodeFormat.DATA_MATRIX, 0, 0) }
    }
}
