package app.reflect;

public interface KTypeParameter extends KClassifier {

  String getName();
  /**
   * Returns one of INVARIANT, IN or OUT.
   */
  KVariance getVariance();
}
