/*
 * Read-only integer getters for the color slots of a palette.
 */
package app.theme2;

public interface Palette {
  int getForeground();

  int getPrimary();

  int getSecondary();

  int getAccent();

  int getBackground();
}
