/*
 * Exposes a minimum and a maximum as int values.
 */
package geometry;

public interface Sized {
    int getMinimum2();

    int getMaximum();
}
