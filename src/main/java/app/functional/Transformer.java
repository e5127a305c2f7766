package app.functional;

import app.reflect.k_2;

public interface Transformer {

    /**
     * The result is typed Object, so callers cast it to the type they expect.
     */
    public abstract Object apply(Object source, k_2 mutation);
}
