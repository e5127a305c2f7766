/*
 * Wraps a javax.inject Provider so get() calls the delegate only once and returns that same object
 * from then on, using double-checked locking on volatile fields.
 */
package app.di;

import javax.inject.Provider;

/**
 * Caches the first value returned by the wrapped provider.
 */
public final class ScopedProvider implements Provider {
  /**
   * A sentinel rather than null marks the not-yet-computed state, so a delegate that returns null
   * has that null cached too.
   */
  private static final Object UNINITIALIZED = new Object();
  
  private volatile Provider provider;
  private volatile Object instance = UNINITIALIZED;
  
  private ScopedProvider(Provider delegate) {
    this.provider = delegate;
  }
  
  public static Provider of(Provider delegate) {
    Preconditions.checkNotNullValue(delegate);
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    return new ScopedProvider(delegate);
  }
  
  public static Object checkNonReentrant(Object previous, Object result) {
    if (previous != UNINITIALIZED && previous != result) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + previous
              + " & "
              + result
              + ". This is likely due to a circular dependency.");
    }
    return result;
  }
  
  @Override
  public Object get() {
    Object t = instance;
    if (t == UNINITIALIZED) {
      synchronized (this) {
        t = instance;
        if (t == UNINITIALIZED) {
          t = provider.get();
          // If the delegate re-entered get() and stored a different object first,
          // checkNonReentrant throws; clearing provider afterwards lets the delegate be garbage
          // collected.
          instance = checkNonReentrant(instance, t);
          provider = null;
        }
      }
    }
    return t;
  }
}
