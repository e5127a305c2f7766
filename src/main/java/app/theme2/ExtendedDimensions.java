/*
 * Adds integer text-line metrics to the basic Dimensions getters listed there.
 */
package app.theme2;

public interface ExtendedDimensions extends Dimensions {
  int getLineHeight();

  int getBaseline();

  int getAscent();

  int getDescent();

  int getLeading();
}
