/*
 * Variance of a type parameter: invariant, in or out.
 */
package app.reflect;

public enum KVariance {
  INVARIANT,
  IN,
  OUT
}
