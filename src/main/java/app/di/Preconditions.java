/*
 * Null checks that return their argument so a check and an assignment fit in one expression;
 * checkNotNull names the value in its exception.
 */
package app.di;

public abstract class Preconditions {
  public static Object checkNotNullValue(Object value) {
    // Throws NullPointerException when value is null
    value.getClass();
    return value;
  }
  
  public static <T> T checkNotNull(T value, String name) {
    if (value == null) {
      throw new NullPointerException(name);
    }
    return value;
  }
}
