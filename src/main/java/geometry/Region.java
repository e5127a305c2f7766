/*
 * Adds scale and spacing integers to the Sized getters.
 */
package geometry;

public interface Region extends Sized {
    int getScale();

    int getSpacing();
}
