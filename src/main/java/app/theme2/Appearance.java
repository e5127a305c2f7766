/*
 * Read-only integer getters for visual appearance settings, with no behavior here.
 */
package app.theme2;

public interface Appearance {
  int getAlpha();

  int getGravity();

  int getStyle();

  int getScale();
}
