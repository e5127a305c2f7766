/*
 * Read-only integer getters for a height with minimum and spacing values.
 */
package app.theme2;

public interface Dimensions {
  int getHeight();

  int getMinimum();

  int getSpacing();
}
