/*
 * Reads a point as integer x and y coordinates.
 */
package geometry;

public interface Position {
    int getX();

    int getY();
}
