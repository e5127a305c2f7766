/*
 * Reflection view of a type: its raw list of type arguments and its classifier.
 */
package app.reflect;

import java.util.List;

import kotlin.reflect.KClassifier;

public interface KType extends KAnnotated {

  List getArguments();
  KClassifier getClassifier();
}
