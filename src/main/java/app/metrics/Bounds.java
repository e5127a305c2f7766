/*
 * Interface joining Sized and Range, with second start/end bounds and a text color resource.
 */
package app.metrics;

import app.theme2.Range;
import geometry.Sized;

public interface Bounds extends Sized, Range {
    int getStart2();
    int getEnd2();
    int getTextColorRes();
}
