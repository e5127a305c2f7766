/*
 * Extends Sized with integer left and top coordinates.
 */
package app.metrics;

import geometry.Sized;

public interface Position extends Sized {
    int getLeft();
    int getTop();
}
