/*
 * Extends Sized and Range with stride, depth, bit depth, count and offset getters.
 */
package geometry;

import app.theme2.Range;

public interface Viewport extends Sized, Range {
    int getStride();

    int getDepth();

    int getBitDepth();

    int getCount();

    int getOffset2();
}
