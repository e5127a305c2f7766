/*
 * Read-only integer getters describing a box's size, margin and padding.
 */
package app.theme2;

public interface Box {
  int getWidth();

  int getDepth();

  int getMargin();

  int getLeftPadding();

  int getRightPadding();

  int getBottomPadding();
}
