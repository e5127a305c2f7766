/*
 * Property with no receiver that is read by invoking it as a Function0.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface KProperty0 extends KProperty, Function0 {

    Object getDelegate();

    KProperty0.Getter getGetter();

    public interface Getter extends Accessor, Function0 {

    }
}
