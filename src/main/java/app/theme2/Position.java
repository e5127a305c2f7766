/*
 * Read-only integer getters locating an item by index or grid.
 */
package app.theme2;

public interface Position {
  int getIndex();

  int getColumn();

  int getRow();
}
