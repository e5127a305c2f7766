/*
 * Property read from one receiver; getDelegate and the Function1 getter both take that receiver.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface KProperty1 extends KProperty, Function1 {

    Object getDelegate(Object receiver);

    KProperty1.Getter getGetter();

    public interface Getter extends Accessor, Function1 {

    }
}
