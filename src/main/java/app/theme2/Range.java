/*
 * Read-only integer getters describing a span by bounds, length, offset.
 */
package app.theme2;

public interface Range {
  int getStart();

  int getEnd();

  int getLength();

  int getOffset();
}
