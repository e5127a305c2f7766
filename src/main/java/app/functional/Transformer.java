package app.functional;

import kotlin.reflect.KProperty;

public interface Transformer<T, V> {

    /**
     * Returns the value that the property of source holds, typed by the implementer.
     */
    public abstract V apply(T source, KProperty<?> mutation);
}
