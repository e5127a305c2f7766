package app.reflect;

import app.runtime.FunctionMarker;

public interface KFunction extends KCallable, FunctionMarker {

    boolean isInline();
    boolean isExternal();
    boolean isOperator();
    boolean isInfix();
    /**
     * Redeclares the isSuspend inherited from KCallable without changing its signature.
     */
    @Override
    boolean isSuspend();
}
