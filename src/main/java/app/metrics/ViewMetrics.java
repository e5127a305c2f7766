/*
 * Combines Sized, Triple and Prioritized with int getters for offset, count, item maximum and
 * limit.
 */
package app.metrics;

import app.theme2.Prioritized;
import app.theme2.Triple;
import geometry.Sized;

public interface ViewMetrics extends Sized, Triple, Prioritized {
    int getOffset();
    int getCount();
    int getMaxItems();
    int getLimit();
}
