package app.theme2;

/**
 * Colour and drawable resource ids of a round icon and its states.
 */
public interface IconStyle {
  int getPrimaryColor();

  int getSecondaryColor();

  int getStrokeColor();

  int getBackgroundColor();

  int getAccentColor();

  int getForegroundColor();

  int getRippleColor();

  int getPressedColor();

  int getActiveColor();

  int getIconDrawable();
}
