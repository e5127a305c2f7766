/*
 * Settable property with no receiver, whose setter takes one argument as a Function1.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface KMutableProperty0 extends KProperty0, KProperty {

  KMutableProperty0.Setter getSetter();

  public interface Setter extends KFunctionBase, Function1 {

  }
}
