/*
 * Combines Sized and Position with width, height, top and left getters.
 */
package geometry;

public interface Frame extends Sized, Position {
    int getWidth();

    int getHeight();

    int getTop();

    int getLeft();
}
