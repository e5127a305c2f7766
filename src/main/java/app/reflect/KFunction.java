/*
 * Callable that is also a Kotlin Function and reports function-only modifiers such as inline and
 * infix.
 */
package app.reflect;

import kotlin.Function;

public interface KFunction extends KCallable, Function {

    boolean isInline();
    boolean isExternal();
    boolean isOperator();
    boolean isInfix();
    @Override
    boolean isSuspend();
}
