/*
 * Callable property that adds the lateinit and const flags; Accessor is the base of getters.
 */
package app.reflect;

public interface KProperty extends KCallable {

    boolean isLateinit();
    boolean isConst();

    public interface Accessor extends KFunction {
    }
  }
