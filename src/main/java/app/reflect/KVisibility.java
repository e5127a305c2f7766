package app.reflect;

/**
 * Visibility levels that a reflected callable can report.
 */
public enum KVisibility {
  PUBLIC,
  PROTECTED,
  INTERNAL,
  PRIVATE
}
