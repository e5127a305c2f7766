package app.factory;

/**
 * The colour theme that a screen or component is drawn in.
 */
public enum ColorThemeMode {
    LIGHT,
    DARK
}
