/*
 * Property read from two receivers; getDelegate and the Function2 getter both take those two
 * receivers.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;

public interface KProperty2 extends KProperty, Function2 {

  Object getDelegate(Object receiver1, Object receiver2);

  KProperty2.Getter getGetter();

  public interface Getter extends Accessor, Function2 {

  }
}
