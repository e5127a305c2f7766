/*
 * Settable property with two receivers, whose setter takes three arguments as a Function3.
 */
package app.reflect;

import kotlin.jvm.functions.Function3;

public interface KMutableProperty2 extends KProperty2, KProperty {

  KMutableProperty2.Setter getSetter();

  public interface Setter extends KFunctionBase, Function3 {

  }
}
