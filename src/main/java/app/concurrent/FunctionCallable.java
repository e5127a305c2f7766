/*
 * Adapts a Kotlin no-argument function to Callable, so every call() reruns the function and
 * returns its result.
 */
package app.concurrent;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

// Not public
final class FunctionCallable implements Callable {

    @Override
    public final Object call() {
        return function.invoke();
    }
    private final Function0 function;

    FunctionCallable(Function0 function) {
        this.function = function;
    }
}
