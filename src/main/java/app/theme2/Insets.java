/*
 * Read-only integer getters for the four edge offsets of something.
 */
package app.theme2;

public interface Insets {
  int getTop();

  int getBottom();

  int getLeft();

  int getRight();
}
