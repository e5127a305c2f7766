/*
 * Settable property with one receiver, whose setter takes two arguments as a Function2.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;

public interface KMutableProperty1 extends KProperty1, KProperty {

  KMutableProperty1.Setter getSetter();

  public interface Setter extends KFunctionBase, Function2 {

  }
}
