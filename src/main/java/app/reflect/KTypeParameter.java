/*
 * Reflection view of a named type parameter and its variance.
 */
package app.reflect;

import kotlin.reflect.KClassifier;

public interface KTypeParameter extends KClassifier {

  String getName();
  KVariance getVariance();
}
