/*
 * Single integer getter for anything that reports how many items.
 */
package app.theme2;

public interface Countable {
  int getCount();
}
