/*
 * Single integer getter for anything that reports a duration value.
 */
package app.theme2;

public interface Timed {
  int getDuration();
}
