/*
 * Merges Sized, Dimensions, Position, Triple and Prioritized into one layout contract, adding int
 * getters for size, depth, flags and four colors.
 */
package app.metrics;

import app.theme2.Dimensions;
import app.theme2.Position;
import app.theme2.Prioritized;
import app.theme2.Triple;
import geometry.Sized;

public interface Layout2 extends Sized, Dimensions, Position, Triple, Prioritized {
    int getSize();
    int getDepth();
    int getFlags();
    int getHeadlineColor();
    int getIndicatorColor();
    int getSponsorTopicBackground();
    int getSectionColor();
}
